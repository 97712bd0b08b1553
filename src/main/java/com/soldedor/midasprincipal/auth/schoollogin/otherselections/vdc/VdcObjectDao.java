/*
 * Maps VdcObject to the VDC_OBJECT SQLite table for greenDAO. vdcid is stored as the integer
 * primary key column _id, and vdcname and districtid are stored as text. The bindValues overloads
 * copy an entity into a prepared statement. readKey and readEntity read a row back from a cursor
 * starting at a column offset. The key methods let AbstractDao find rows for insertOrReplace and
 * update. Property ordinals 0 to 2, the createTable column order, the bind indexes and the cursor
 * offsets must all stay in step.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VDC_OBJECT".
*/
public class VdcObjectDao extends AbstractDao<VdcObject, Long> {

    public static final String TABLENAME = "VDC_OBJECT";

    /**
     * Properties of entity VdcObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, type, field name, primary-key flag and column name;
         * Vdcid is the only key and maps to _id.
         */
        public final static Property Vdcid = new Property(0, Long.class, "vdcid", true, "_id");
        public final static Property Vdcname = new Property(1, String.class, "vdcname", false, "VDCNAME");
        public final static Property Districtid = new Property(2, String.class, "districtid", false, "DISTRICTID");
    }


    public VdcObjectDao(DaoConfig config) {
        super(config);
    }
    
    public VdcObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so an entity inserted with a null vdcid
        // receives a generated id.
        db.execSQL("CREATE TABLE " + constraint + "\"VDC_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: vdcid
                "\"VDCNAME\" TEXT," + // 1: vdcname
                "\"DISTRICTID\" TEXT);"); // 2: districtid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VDC_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VdcObject entity) {
        // Bindings are cleared first so a null field leaves its parameter NULL rather than keeping
        // the previous entity's value. Statement indexes are 1-based: index 1 holds ordinal 0, and
        // so on.
        stmt.clearBindings();
 
        Long vdcid = entity.getVdcid();
        if (vdcid != null) {
            stmt.bindLong(1, vdcid);
        }
 
        String vdcname = entity.getVdcname();
        if (vdcname != null) {
            stmt.bindString(2, vdcname);
        }
 
        String districtid = entity.getDistrictid();
        if (districtid != null) {
            stmt.bindString(3, districtid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VdcObject entity) {
        // Same mapping as the DatabaseStatement overload, for a plain Android SQLiteStatement.
        stmt.clearBindings();
 
        Long vdcid = entity.getVdcid();
        if (vdcid != null) {
            stmt.bindLong(1, vdcid);
        }
 
        String vdcname = entity.getVdcname();
        if (vdcname != null) {
            stmt.bindString(2, vdcname);
        }
 
        String districtid = entity.getDistrictid();
        if (districtid != null) {
            stmt.bindString(3, districtid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset allows reading when this entity's columns start further along a wider cursor; a
        // NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VdcObject readEntity(Cursor cursor, int offset) {
        VdcObject entity = new VdcObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // vdcid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vdcname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // districtid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VdcObject entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, using the same
        // column offsets as the constructor path.
        entity.setVdcid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVdcname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDistrictid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VdcObject entity, long rowId) {
        // After an insert without a vdcid, the rowid SQLite assigned is written back into the
        // entity and returned as its key.
        entity.setVdcid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VdcObject entity) {
        if(entity != null) {
            return entity.getVdcid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VdcObject entity) {
        // An entity counts as keyed only when vdcid is non-null.
        return entity.getVdcid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update stored VdcObject rows.
        return true;
    }
    
}
