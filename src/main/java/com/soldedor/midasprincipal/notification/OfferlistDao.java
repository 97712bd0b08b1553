/*
 * Maps Offerlist entities to rows of a seven-column SQLite table for greenDAO. Properties names
 * each column, createTable and dropTable manage the schema, and the two bindValues methods write
 * an entity into an insert or update statement. readKey and the two readEntity methods read the
 * same column order back from a cursor. Columns 0 to 6 keep one order across the CREATE statement,
 * Properties, the bind index (one higher) and the cursor offset, so a change to one must be made
 * in all four. After an insert without a recordid, the new row id is copied back into the entity.
 */
package com.soldedor.midasprincipal.notification;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFERLIST". recordid maps to "_id", so a notification fetched again replaces its
 * cached row. The "new" mark of Offerlist is not stored.
 */
public class OfferlistDao extends AbstractDao<Offerlist, Long> {

    /**
     * Bare table name; the SQL in createTable and dropTable writes it quoted as "OFFERLIST".
     */
    public static final String TABLENAME = "OFFERLIST";

    /**
     * Properties of entity Offerlist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Recordid is the only primary key and uses Android's conventional "_id" column.
         */
        public final static Property Recordid = new Property(0, Long.class, "recordid", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property Datetime = new Property(5, String.class, "datetime", false, "DATETIME");
        public final static Property Datapostdatetime = new Property(6, String.class, "datapostdatetime", false, "DATAPOSTDATETIME");
    }


    /**
     * config carries the table metadata built from Properties; both arguments are handed unchanged
     * to AbstractDao.
     */
    public OfferlistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so an insert with
        // no recordid bound gets a fresh id, which updateKeyAfterInsert then stores in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFERLIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: recordid
                "\"TYPE\" TEXT," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"IMAGE\" TEXT," + // 4: image
                "\"DATETIME\" TEXT," + // 5: datetime
                "\"DATAPOSTDATETIME\" TEXT);"); // 6: datapostdatetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFERLIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Offerlist entity) {
        // Statements are reused and null fields are skipped rather than bound, so without
        // clearing, a value from the previous entity would stay bound in that slot.
        stmt.clearBindings();

        Long recordid = entity.getRecordid();
        // A null field leaves its parameter NULL after clearBindings; a null recordid therefore
        // lets SQLite assign the row id.
        if (recordid != null) {
            // Statement parameters count from 1, so each index is the column number plus one:
            // recordid at column 0 binds at 1, datapostdatetime at column 6 binds at 7.
            stmt.bindLong(1, recordid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }

        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(6, datetime);
        }

        String datapostdatetime = entity.getDatapostdatetime();
        if (datapostdatetime != null) {
            stmt.bindString(7, datapostdatetime);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; it must stay identical to the
     * DatabaseStatement version above so both statement paths store the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Offerlist entity) {
        stmt.clearBindings();

        Long recordid = entity.getRecordid();
        if (recordid != null) {
            stmt.bindLong(1, recordid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }

        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(6, datetime);
        }

        String datapostdatetime = entity.getDatapostdatetime();
        if (datapostdatetime != null) {
            stmt.bindString(7, datapostdatetime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key sits at offset + 0
        // even when the cursor carries more columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Offerlist readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; each isNull check turns an SQL NULL into Java
        // null instead of relying on what getLong or getString return for NULL.
        Offerlist entity = new Offerlist( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Offerlist entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor call
        // above.
        entity.setRecordid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDatetime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDatapostdatetime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Offerlist entity, long rowId) {
        // rowId is SQLite's rowid, which equals "_id" here because INTEGER PRIMARY KEY aliases it.
        entity.setRecordid(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Offerlist entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getRecordid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Offerlist entity) {
        // An entity with no recordid counts as not yet stored, so greenDAO's save inserts it
        // rather than updating it.
        return entity.getRecordid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because the table has a primary key, so rows can be updated and refreshed by
        // recordid.
        return true;
    }

}
