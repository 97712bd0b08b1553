/*
 * Maps RegionObject to the REGION_OBJECT table for greenDAO, with regionid as the INTEGER PRIMARY
 * KEY column "_id" and regionname as the REGIONNAME text column. The bindValues methods write the
 * fields to statement parameters 1 and 2, and readEntity reads them back from cursor columns
 * offset and offset+1. Both follow the ordinals in Properties. The entity key is regionid, so
 * insertOrReplace with an id already stored overwrites that row.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.region;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RegionObjectDao extends AbstractDao<RegionObject, Long> {

    public static final String TABLENAME = "REGION_OBJECT";

    /**
     * Properties of entity RegionObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the first column, and the true flag makes it the primary key stored in
         * "_id".
         */
        public final static Property Regionid = new Property(0, Long.class, "regionid", true, "_id");
        public final static Property Regionname = new Property(1, String.class, "regionname", false, "REGIONNAME");
    }


    public RegionObjectDao(DaoConfig config) {
        super(config);
    }
    
    public RegionObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: regionid
                "\"REGIONNAME\" TEXT);"); // 1: regionname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionObject entity) {
        // greenDAO reuses statements, so bindings are cleared first; a null field then goes in as
        // NULL instead of keeping the last entity's value.
        stmt.clearBindings();
 
        Long regionid = entity.getRegionid();
        // A null id is left unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY and assigns
        // a new rowid itself.
        if (regionid != null) {
            stmt.bindLong(1, regionid);
        }
 
        String regionname = entity.getRegionname();
        if (regionname != null) {
            stmt.bindString(2, regionname);
        }
    }

    /**
     * Same binding as above, for the platform's SQLiteStatement rather than greenDAO's wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionObject entity) {
        stmt.clearBindings();
 
        Long regionid = entity.getRegionid();
        if (regionid != null) {
            stmt.bindLong(1, regionid);
        }
 
        String regionname = entity.getRegionname();
        if (regionname != null) {
            stmt.bindString(2, regionname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset lets them start later in a joined
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public RegionObject readEntity(Cursor cursor, int offset) {
        // The argument order must match the column ordinals in Properties: id first, then name.
        RegionObject entity = new RegionObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // regionid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // regionname
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RegionObject entity, int offset) {
        entity.setRegionid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRegionname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RegionObject entity, long rowId) {
        // Because "_id" is the INTEGER PRIMARY KEY, the new rowId is the key, and it is written
        // back into the entity.
        entity.setRegionid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RegionObject entity) {
        if(entity != null) {
            return entity.getRegionid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RegionObject entity) {
        // An entity with no regionid counts as having no key yet.
        return entity.getRegionid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows.
        return true;
    }
    
}
