/*
 * Maps LocationObject entities to rows of the LOCATION_OBJECT table for greenDAO. It can create
 * and drop that table. It writes entities through statement bindings and reads them back from
 * cursors. Every method relies on one fixed column order: name, _id, latitude, longitude,
 * regionid, regionname, vdcid, vdcname. Each statement bind index is the column position plus one,
 * and each cursor read is offset plus the column position. When a new row is inserted, the key
 * SQLite assigns is written back into the entity.
 */
package com.soldedor.midasprincipal.auth.location;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LocationObjectDao extends AbstractDao<LocationObject, Long> {

    public static final String TABLENAME = "LOCATION_OBJECT";

    /**
     * Each Property's ordinal must match the column's position in createTable and in the cursor
     * reads below. Id is the only Property marked as the primary key, and it maps to the "_id"
     * column.
     */
    public static class Properties {
        public static final Property Name = new Property(0, String.class, "name", false, "NAME");
        public static final Property Id = new Property(1, Long.class, "id", true, "_id");
        public static final Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public static final Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public static final Property Regionid = new Property(4, String.class, "regionid", false, "REGIONID");
        public static final Property Regionname = new Property(5, String.class, "regionname", false, "REGIONNAME");
        public static final Property Vdcid = new Property(6, String.class, "vdcid", false, "VDCID");
        public static final Property Vdcname = new Property(7, String.class, "vdcname", false, "VDCNAME");
    }


    public LocationObjectDao(DaoConfig config) {
        super(config);
    }

    public LocationObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_OBJECT\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: id
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"REGIONID\" TEXT," + // 4: regionid
                "\"REGIONNAME\" TEXT," + // 5: regionname
                "\"VDCID\" TEXT," + // 6: vdcid
                "\"VDCNAME\" TEXT);"); // 7: vdcname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationObject entity) {
        // Bindings are cleared first so that a reused statement leaves skipped null fields as SQL
        // NULL, not values left from the previous entity.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        Long id = entity.getId();
        // A null id stays unbound, so the insert gets a new row id, which updateKeyAfterInsert
        // then copies into the entity.
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());

        String regionid = entity.getRegionid();
        if (regionid != null) {
            stmt.bindString(5, regionid);
        }

        String regionname = entity.getRegionname();
        if (regionname != null) {
            stmt.bindString(6, regionname);
        }

        String vdcid = entity.getVdcid();
        if (vdcid != null) {
            stmt.bindString(7, vdcid);
        }

        String vdcname = entity.getVdcname();
        if (vdcname != null) {
            stmt.bindString(8, vdcname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationObject entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());

        String regionid = entity.getRegionid();
        if (regionid != null) {
            stmt.bindString(5, regionid);
        }

        String regionname = entity.getRegionname();
        if (regionname != null) {
            stmt.bindString(6, regionname);
        }

        String vdcid = entity.getVdcid();
        if (vdcid != null) {
            stmt.bindString(7, vdcid);
        }

        String vdcname = entity.getVdcname();
        if (vdcname != null) {
            stmt.bindString(8, vdcname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 1 relative to offset. With offset 0 it reads cursor column 1; when
        // this entity's columns start at cursor column 8, it reads column 9.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public LocationObject readEntity(Cursor cursor, int offset) {
        // Builds a new entity from cursor columns offset+0 through offset+7, in constructor order.
        // Null text or id columns become null fields.
        LocationObject entity = new LocationObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.getDouble(offset + 2), // latitude
            cursor.getDouble(offset + 3), // longitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // regionid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // regionname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vdcid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // vdcname
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationObject entity, int offset) {
        // Refills an existing entity in place from the same columns, instead of allocating a new
        // one.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setRegionid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRegionname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVdcid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVdcname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocationObject entity, long rowId) {
        // Stores the SQLite row id in the entity, so an inserted entity can then be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocationObject entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LocationObject entity) {
        // An entity with no id counts as not yet stored. Passing a null entity throws here,
        // whereas getKey returns null for it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run update operations on this entity type.
        return true;
    }
    
}
