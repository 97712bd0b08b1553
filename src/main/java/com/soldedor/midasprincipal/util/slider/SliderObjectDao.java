/*
 * Maps SliderObject to and from the SLIDER_OBJECT table for greenDAO. createTable and dropTable
 * build the SQL, the two bindValues methods fill insert and update statements, and readKey and
 * both readEntity methods rebuild objects from a cursor. All of them rely on one column order,
 * indexes 0 to 5 in Properties, so a column change must be made in the Properties, the CREATE
 * statement, the bind positions and the cursor offsets together.
 */
package com.soldedor.midasprincipal.util.slider;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of SliderObject to table SLIDER_OBJECT, keyed by id in column _id. The column
 * order follows SliderObject's full constructor (title, nepalititle, id, pos, type, sliderId).
 */
public class SliderObjectDao extends AbstractDao<SliderObject, Long> {

    public static final String TABLENAME = "SLIDER_OBJECT";

    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Nepalititle = new Property(1, String.class, "nepalititle", false, "NEPALITITLE");
        /**
         * Id is the only primary-key property and is a boxed Long, so it is null until the row is
         * first inserted.
         */
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
        public final static Property Pos = new Property(3, int.class, "pos", false, "POS");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property SliderId = new Property(5, String.class, "sliderId", false, "SLIDER_ID");
    }

    public SliderObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SLIDER_OBJECT\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"NEPALITITLE\" TEXT," + // 1: nepalititle
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: id
                "\"POS\" INTEGER NOT NULL ," + // 3: pos
                "\"TYPE\" TEXT," + // 4: type
                "\"SLIDER_ID\" TEXT);"); // 5: sliderId
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLIDER_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SliderObject entity) {
        // The statement is reused, so it is cleared first: a field that is null now is skipped
        // below, and without the clear it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }

        String nepalititle = entity.getNepalititle();
        if (nepalititle != null) {
            stmt.bindString(2, nepalititle);
        }

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one more than the Properties index, so id (index 2) goes
            // to position 3. A null id leaves the column NULL, and SQLite then assigns a row id to
            // the INTEGER PRIMARY KEY.
            stmt.bindLong(3, id);
        }
        stmt.bindLong(4, entity.getPos());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        String sliderId = entity.getSliderId();
        if (sliderId != null) {
            stmt.bindString(6, sliderId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SliderObject entity) {
        // Does the same binding as the DatabaseStatement version, for a raw SQLiteStatement; the
        // two have to stay identical.
        stmt.clearBindings();

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }

        String nepalititle = entity.getNepalititle();
        if (nepalititle != null) {
            stmt.bindString(2, nepalititle);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
        stmt.bindLong(4, entity.getPos());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        String sliderId = entity.getSliderId();
        if (sliderId != null) {
            stmt.bindString(6, sliderId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset + 2, matching Id's index.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    @Override
    public SliderObject readEntity(Cursor cursor, int offset) {
        // The arguments follow SliderObject's constructor order, which is the column order. pos
        // uses getInt without a null check because its column is NOT NULL.
        SliderObject entity = new SliderObject(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nepalititle
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
                cursor.getInt(offset + 3), // pos
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // sliderId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SliderObject entity, int offset) {
        // Fills an existing object in place, using the same offsets as the constructor-based
        // readEntity above.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNepalititle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPos(cursor.getInt(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSliderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SliderObject entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so an object inserted with
        // a null id holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SliderObject entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SliderObject entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
