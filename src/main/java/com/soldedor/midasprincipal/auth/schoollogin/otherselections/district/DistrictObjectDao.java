/*
 * Maps DistrictObject entities to the DISTRICT_OBJECT SQLite table for greenDAO. Each Properties
 * constant gives a column's index, Java type and name. Those indexes must match the column order
 * in createTable, the bind positions (index plus one) in bindValues and the cursor offsets in
 * readEntity. districtid is the key and is stored in the _id INTEGER PRIMARY KEY column, so an
 * insert with a null id takes the row id SQLite assigns.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.district;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "DISTRICT_OBJECT".
*/
public class DistrictObjectDao extends AbstractDao<DistrictObject, Long> {

    public static final String TABLENAME = "DISTRICT_OBJECT";

    /**
     * Properties of entity DistrictObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks this as the primary key, and its column is _id rather than
         * DISTRICTID.
         */
        public final static Property Districtid = new Property(0, Long.class, "districtid", true, "_id");
        public final static Property Districtname = new Property(1, String.class, "districtname", false, "DISTRICTNAME");
        public final static Property Latitude = new Property(2, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, String.class, "longitude", false, "LONGITUDE");
    }


    public DistrictObjectDao(DaoConfig config) {
        super(config);
    }
    
    public DistrictObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DISTRICT_OBJECT"
        // (...), so running it against an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISTRICT_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: districtid
                "\"DISTRICTNAME\" TEXT," + // 1: districtname
                "\"LATITUDE\" TEXT," + // 2: latitude
                "\"LONGITUDE\" TEXT);"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRICT_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DistrictObject entity) {
        // Bindings are cleared first because the statement is reused; a null field is then left
        // unbound and stored as NULL, so a null districtid lets SQLite choose the key.
        stmt.clearBindings();
 
        Long districtid = entity.getDistrictid();
        if (districtid != null) {
            stmt.bindLong(1, districtid);
        }
 
        String districtname = entity.getDistrictname();
        if (districtname != null) {
            stmt.bindString(2, districtname);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(3, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for the platform SQLiteStatement; the
     * two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DistrictObject entity) {
        stmt.clearBindings();
 
        Long districtid = entity.getDistrictid();
        if (districtid != null) {
            stmt.bindLong(1, districtid);
        }
 
        String districtname = entity.getDistrictname();
        if (districtname != null) {
            stmt.bindString(2, districtname);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(3, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset+0, and a NULL there reads as null rather than the 0 that getLong
        // would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DistrictObject readEntity(Cursor cursor, int offset) {
        // offset allows reading from a row where this entity's columns do not start at 0; the
        // argument order must follow the DistrictObject constructor.
        DistrictObject entity = new DistrictObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // districtid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // districtname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // longitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistrictObject entity, int offset) {
        // Refreshes an existing instance in place instead of creating a new one, using the same
        // offsets as above.
        entity.setDistrictid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDistrictname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DistrictObject entity, long rowId) {
        // Called after an insert so that an entity stored with a null id picks up the row id
        // SQLite assigned, which for an INTEGER PRIMARY KEY is the key itself.
        entity.setDistrictid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DistrictObject entity) {
        // A null entity gives a null key here instead of throwing.
        if(entity != null) {
            return entity.getDistrictid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DistrictObject entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException.
        return entity.getDistrictid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
