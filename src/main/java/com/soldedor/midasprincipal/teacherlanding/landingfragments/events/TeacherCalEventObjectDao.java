/*
 * Maps TeacherCalEventObject entities to and from the CALENDAR_OBJECTS SQLite table on top of
 * greenDAO's AbstractDao. The table has sixteen TEXT columns, and the same position runs through
 * every method: Property ordinals 0–15, statement parameters 1–16 in bindValues, and cursor
 * offsets offset+0 to offset+15 in readEntity. The entity has no primary key, so the key type is
 * Void, readKey and getKey return null and hasKey returns false. createTable must have run on the
 * database before rows are inserted or queried. The E_ID column is UNIQUE, so SQLite rejects a
 * second row with the same non-null e_id.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TeacherCalEventObjectDao extends AbstractDao<TeacherCalEventObject, Void> {

    /**
     * The same table name is written out inside createTable and dropTable, so all three must be
     * changed together.
     */
    public static final String TABLENAME = "CALENDAR_OBJECTS";

    /**
     * Properties of entity TeacherCalEventObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the bind and read methods, and the
         * last argument is the SQL column name; for example, Fulldate has ordinal 3, is bound at
         * parameter 4 and is read at offset+3.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Nptitle = new Property(1, String.class, "nptitle", false, "NPTITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Fulldate = new Property(3, String.class, "fulldate", false, "FULLDATE");
        public final static Property Day = new Property(4, String.class, "day", false, "DAY");
        public final static Property Flag = new Property(5, String.class, "flag", false, "FLAG");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
        public final static Property Datemnth = new Property(7, String.class, "datemnth", false, "DATEMNTH");
        public final static Property Dateyr = new Property(8, String.class, "dateyr", false, "DATEYR");
        public final static Property Orgid = new Property(9, String.class, "orgid", false, "ORGID");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Nepaliyear = new Property(11, String.class, "nepaliyear", false, "NEPALIYEAR");
        public final static Property Nepalimonth = new Property(12, String.class, "nepalimonth", false, "NEPALIMONTH");
        public final static Property Nepaliday = new Property(13, String.class, "nepaliday", false, "NEPALIDAY");
        public final static Property Image = new Property(14, String.class, "image", false, "IMAGE");
        /**
         * E_ID carries the table's only constraint (UNIQUE), yet it is still marked as not being
         * the primary key.
         */
        public final static Property E_id = new Property(15, String.class, "e_id", false, "E_ID");
    }


    public TeacherCalEventObjectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the DaoSession in addition to the config and passes both to AbstractDao.
     */
    public TeacherCalEventObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call leaves an existing table untouched instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals, the bind indexes and the
        // readEntity offsets. SQLite allows several rows whose E_ID is NULL, because the UNIQUE
        // check ignores NULL values.
        db.execSQL("CREATE TABLE " + constraint + "\"CALENDAR_OBJECTS\" (" + //
                "\"TITLE\" TEXT," + // 0: title
                "\"NPTITLE\" TEXT," + // 1: nptitle
                "\"DESC\" TEXT," + // 2: desc
                "\"FULLDATE\" TEXT," + // 3: fulldate
                "\"DAY\" TEXT," + // 4: day
                "\"FLAG\" TEXT," + // 5: flag
                "\"DATE\" TEXT," + // 6: date
                "\"DATEMNTH\" TEXT," + // 7: datemnth
                "\"DATEYR\" TEXT," + // 8: dateyr
                "\"ORGID\" TEXT," + // 9: orgid
                "\"TYPE\" TEXT," + // 10: type
                "\"NEPALIYEAR\" TEXT," + // 11: nepaliyear
                "\"NEPALIMONTH\" TEXT," + // 12: nepalimonth
                "\"NEPALIDAY\" TEXT," + // 13: nepaliday
                "\"IMAGE\" TEXT," + // 14: image
                "\"E_ID\" TEXT UNIQUE );"); // 15: e_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALENDAR_OBJECTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherCalEventObject entity) {
        // The statement is reused for each entity, and a null field skips its bind. Without
        // clearing first, the previous entity's value would stay at that index instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so each index is the Property ordinal plus one; title
        // has ordinal 0 and is bound at parameter 1.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String nptitle = entity.getNptitle();
        if (nptitle != null) {
            stmt.bindString(2, nptitle);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String fulldate = entity.getFulldate();
        if (fulldate != null) {
            stmt.bindString(4, fulldate);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(5, day);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(6, flag);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String datemnth = entity.getDatemnth();
        if (datemnth != null) {
            stmt.bindString(8, datemnth);
        }
 
        String dateyr = entity.getDateyr();
        if (dateyr != null) {
            stmt.bindString(9, dateyr);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(10, orgid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String nepaliyear = entity.getNepaliyear();
        if (nepaliyear != null) {
            stmt.bindString(12, nepaliyear);
        }
 
        String nepalimonth = entity.getNepalimonth();
        if (nepalimonth != null) {
            stmt.bindString(13, nepalimonth);
        }
 
        String nepaliday = entity.getNepaliday();
        if (nepaliday != null) {
            stmt.bindString(14, nepaliday);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(15, image);
        }
 
        String e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindString(16, e_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherCalEventObject entity) {
        // Same binding for Android's SQLiteStatement. Both overloads must use the same indexes and
        // null skipping, or rows written through one path would differ from rows written through
        // the other.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String nptitle = entity.getNptitle();
        if (nptitle != null) {
            stmt.bindString(2, nptitle);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String fulldate = entity.getFulldate();
        if (fulldate != null) {
            stmt.bindString(4, fulldate);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(5, day);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(6, flag);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String datemnth = entity.getDatemnth();
        if (datemnth != null) {
            stmt.bindString(8, datemnth);
        }
 
        String dateyr = entity.getDateyr();
        if (dateyr != null) {
            stmt.bindString(9, dateyr);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(10, orgid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String nepaliyear = entity.getNepaliyear();
        if (nepaliyear != null) {
            stmt.bindString(12, nepaliyear);
        }
 
        String nepalimonth = entity.getNepalimonth();
        if (nepalimonth != null) {
            stmt.bindString(13, nepalimonth);
        }
 
        String nepaliday = entity.getNepaliday();
        if (nepaliday != null) {
            stmt.bindString(14, nepaliday);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(15, image);
        }
 
        String e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindString(16, e_id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields a null key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TeacherCalEventObject readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway along a wider cursor row. Each column
        // is checked with isNull so that an SQL NULL becomes a Java null, and the values are
        // passed in column order 0–15.
        TeacherCalEventObject entity = new TeacherCalEventObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nptitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fulldate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // day
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // flag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // datemnth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dateyr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // orgid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // nepaliyear
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nepalimonth
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nepaliday
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // image
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // e_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TeacherCalEventObject entity, int offset) {
        // Overwrites every field of an existing entity, including setting a field to null when its
        // column is NULL.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNptitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFulldate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDay(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDatemnth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDateyr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrgid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNepaliyear(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNepalimonth(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNepaliday(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setE_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TeacherCalEventObject entity, long rowId) {
        // The SQLite rowId is not stored anywhere on the entity.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TeacherCalEventObject entity) {
        // No field serves as the key, so no entity can be looked up or deleted by key through this
        // DAO.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TeacherCalEventObject entity) {
        // Every entity reports that it has no key, whatever it holds.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that loaded entities may be modified and written back.
        return true;
    }
    
}
