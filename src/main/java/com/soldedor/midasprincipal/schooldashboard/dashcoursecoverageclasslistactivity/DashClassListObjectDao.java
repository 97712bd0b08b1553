/*
 * Defines the greenDAO mapping between DashClassListObject and the DASH_CLASS_LIST_OBJECT SQLite
 * table. It creates and drops the table, copies an entity's ten fields into insert or update
 * statements, and builds or refreshes entities from cursor rows. Column positions are fixed by the
 * Properties ordinals, so the CREATE TABLE order, the 1-based bind indices and the cursor offsets
 * must all change together. Classid, stored in "_id", is the key and is filled in from the SQLite
 * row id after an insert.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DASH_CLASS_LIST_OBJECT".
*/
public class DashClassListObjectDao extends AbstractDao<DashClassListObject, Long> {

    /**
     * Table name used by the DROP statement and by greenDAO queries; it must match the literal
     * name written into createTable.
     */
    public static final String TABLENAME = "DASH_CLASS_LIST_OBJECT";

    /**
     * Properties of entity DashClassListObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column's position, which readEntity adds to the
         * cursor offset and bindValues adds one to. Classid at position 3 is the only property
         * flagged as primary key and maps to the "_id" column.
         */
        public final static Property Classname = new Property(0, String.class, "classname", false, "CLASSNAME");
        public final static Property Classcode = new Property(1, String.class, "classcode", false, "CLASSCODE");
        public final static Property Sectionname = new Property(2, String.class, "sectionname", false, "SECTIONNAME");
        public final static Property Classid = new Property(3, Long.class, "classid", true, "_id");
        public final static Property Sectionid = new Property(4, String.class, "sectionid", false, "SECTIONID");
        public final static Property Orgid = new Property(5, String.class, "orgid", false, "ORGID");
        public final static Property Completevalue = new Property(6, String.class, "completevalue", false, "COMPLETEVALUE");
        public final static Property Completelabel = new Property(7, String.class, "completelabel", false, "COMPLETELABEL");
        public final static Property Total = new Property(8, String.class, "total", false, "TOTAL");
        /**
         * Declared as primitive int, so it can never be null; this matches the NOT NULL column and
         * is why it is bound and read without a null check.
         */
        public final static Property Completepercent = new Property(9, int.class, "completepercent", false, "COMPLETEPERCENT");
    }


    public DashClassListObjectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also receives the session, which greenDAO uses when this DAO is registered
     * through a DaoSession.
     */
    public DashClassListObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left alone instead of making the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is an alias of the row id, so inserting a row
        // with a null _id makes SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"DASH_CLASS_LIST_OBJECT\" (" + //
                "\"CLASSNAME\" TEXT," + // 0: classname
                "\"CLASSCODE\" TEXT," + // 1: classcode
                "\"SECTIONNAME\" TEXT," + // 2: sectionname
                "\"_id\" INTEGER PRIMARY KEY ," + // 3: classid
                "\"SECTIONID\" TEXT," + // 4: sectionid
                "\"ORGID\" TEXT," + // 5: orgid
                "\"COMPLETEVALUE\" TEXT," + // 6: completevalue
                "\"COMPLETELABEL\" TEXT," + // 7: completelabel
                "\"TOTAL\" TEXT," + // 8: total
                "\"COMPLETEPERCENT\" INTEGER NOT NULL );"); // 9: completepercent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DASH_CLASS_LIST_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DashClassListObject entity) {
        // The statement is reused across entities, so old bindings are cleared first; otherwise a
        // null field would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind index is the property position plus one because SQL parameters start at 1, e.g.
        // classname at position 0 binds to index 1.
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(1, classname);
        }
 
        String classcode = entity.getClasscode();
        if (classcode != null) {
            stmt.bindString(2, classcode);
        }
 
        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(3, sectionname);
        }
 
        // A null classid is left unbound, so the _id column gets NULL and SQLite chooses the row
        // id on insert.
        Long classid = entity.getClassid();
        if (classid != null) {
            stmt.bindLong(4, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(5, sectionid);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(6, orgid);
        }
 
        String completevalue = entity.getCompletevalue();
        if (completevalue != null) {
            stmt.bindString(7, completevalue);
        }
 
        String completelabel = entity.getCompletelabel();
        if (completelabel != null) {
            stmt.bindString(8, completelabel);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(9, total);
        }
        // Always bound because the int field has no null state and the column rejects NULL.
        stmt.bindLong(10, entity.getCompletepercent());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DashClassListObject entity) {
        // Same binding as the DatabaseStatement overload for a raw SQLiteStatement; both must keep
        // identical indices.
        stmt.clearBindings();
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(1, classname);
        }
 
        String classcode = entity.getClasscode();
        if (classcode != null) {
            stmt.bindString(2, classcode);
        }
 
        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(3, sectionname);
        }
 
        Long classid = entity.getClassid();
        if (classid != null) {
            stmt.bindLong(4, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(5, sectionid);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(6, orgid);
        }
 
        String completevalue = entity.getCompletevalue();
        if (completevalue != null) {
            stmt.bindString(7, completevalue);
        }
 
        String completelabel = entity.getCompletelabel();
        if (completelabel != null) {
            stmt.bindString(8, completelabel);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(9, total);
        }
        stmt.bindLong(10, entity.getCompletepercent());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 3; with offset 0 that is the fourth column, "_id".
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public DashClassListObject readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider row; each nullable column
        // yields null instead of a value when the cursor holds NULL there.
        DashClassListObject entity = new DashClassListObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // classname
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionname
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // classid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orgid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // completevalue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // completelabel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // total
            cursor.getInt(offset + 9) // completepercent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DashClassListObject entity, int offset) {
        // Overwrites every field of an existing entity in place from the row, using the same
        // offsets as the constructor path.
        entity.setClassname(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClasscode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSectionid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrgid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompletevalue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompletelabel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTotal(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompletepercent(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DashClassListObject entity, long rowId) {
        // After an insert the new SQLite row id becomes the entity's classid, e.g. row id 7 gives
        // classid 7, and is returned as the key.
        entity.setClassid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DashClassListObject entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getClassid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DashClassListObject entity) {
        // A null classid means the entity has no row yet.
        return entity.getClassid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue updates for entities of this type.
        return true;
    }
    
}
