/*
 * Maps SchoolObject to the SQLite table SCHOOL_OBJECT with greenDAO, storing organizationid as the
 * integer primary key "_id" and the other seven fields as TEXT columns. Each Properties entry's
 * index fixes its column's position: statement parameters use index + 1 and cursor reads use
 * offset + index. createTable and dropTable manage the schema; bindValues writes an entity,
 * readEntity rebuilds one, and updateKeyAfterInsert copies the new row id back. Null fields are
 * left unbound, so their columns store NULL, and NULL columns read back as null.
 */
package com.soldedor.midasprincipal.auth.school;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCHOOL_OBJECT".
*/
public class SchoolObjectDao extends AbstractDao<SchoolObject, Long> {

    /**
     * The unquoted table name; createTable and dropTable quote the same name.
     */
    public static final String TABLENAME = "SCHOOL_OBJECT";

    /**
     * Properties of entity SchoolObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the key: the true flag marks the primary key and "_id" is its column.
         * Reordering these indexes needs the same change in createTable, both bindValues and both
         * readEntity methods.
         */
        public final static Property Organizationid = new Property(0, Long.class, "organizationid", true, "_id");
        public final static Property Organizationname = new Property(1, String.class, "organizationname", false, "ORGANIZATIONNAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Districtname = new Property(3, String.class, "districtname", false, "DISTRICTNAME");
        public final static Property Districtid = new Property(4, String.class, "districtid", false, "DISTRICTID");
        public final static Property Vdcid = new Property(5, String.class, "vdcid", false, "VDCID");
        public final static Property Vdcname = new Property(6, String.class, "vdcname", false, "VDCNAME");
        public final static Property Uid = new Property(7, String.class, "uid", false, "UID");
    }


    public SchoolObjectDao(DaoConfig config) {
        super(config);
    }
    
    public SchoolObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes "CREATE TABLE IF NOT EXISTS", so a repeated call
        // on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column in SQLite aliases the rowid, so an insert with a null id
        // gets a fresh row id, which updateKeyAfterInsert then stores on the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHOOL_OBJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: organizationid
                "\"ORGANIZATIONNAME\" TEXT," + // 1: organizationname
                "\"ADDRESS\" TEXT," + // 2: address
                "\"DISTRICTNAME\" TEXT," + // 3: districtname
                "\"DISTRICTID\" TEXT," + // 4: districtid
                "\"VDCID\" TEXT," + // 5: vdcid
                "\"VDCNAME\" TEXT," + // 6: vdcname
                "\"UID\" TEXT);"); // 7: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the statement becomes "DROP TABLE IF EXISTS", so dropping a missing table
        // does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHOOL_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SchoolObject entity) {
        // Clearing first stops a reused statement from keeping an earlier entity's value where
        // this entity's field is null.
        stmt.clearBindings();
 
        Long organizationid = entity.getOrganizationid();
        if (organizationid != null) {
            // Bind positions are 1-based, one above the Properties index: organizationid at index
            // 0 binds at position 1, uid at index 7 at position 8.
            stmt.bindLong(1, organizationid);
        }
 
        String organizationname = entity.getOrganizationname();
        if (organizationname != null) {
            stmt.bindString(2, organizationname);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String districtname = entity.getDistrictname();
        if (districtname != null) {
            stmt.bindString(4, districtname);
        }
 
        String districtid = entity.getDistrictid();
        if (districtid != null) {
            stmt.bindString(5, districtid);
        }
 
        String vdcid = entity.getVdcid();
        if (vdcid != null) {
            stmt.bindString(6, vdcid);
        }
 
        String vdcname = entity.getVdcname();
        if (vdcname != null) {
            stmt.bindString(7, vdcname);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SchoolObject entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must keep the same positions.
        stmt.clearBindings();
 
        Long organizationid = entity.getOrganizationid();
        if (organizationid != null) {
            stmt.bindLong(1, organizationid);
        }
 
        String organizationname = entity.getOrganizationname();
        if (organizationname != null) {
            stmt.bindString(2, organizationname);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String districtname = entity.getDistrictname();
        if (districtname != null) {
            stmt.bindString(4, districtname);
        }
 
        String districtid = entity.getDistrictid();
        if (districtid != null) {
            stmt.bindString(5, districtid);
        }
 
        String vdcid = entity.getVdcid();
        if (vdcid != null) {
            stmt.bindString(6, vdcid);
        }
 
        String vdcname = entity.getVdcname();
        if (vdcname != null) {
            stmt.bindString(7, vdcname);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(SchoolObject entity, long rowId) {
        // After an insert the generated row id becomes the entity's id, e.g. an entity inserted
        // with a null id that receives row 42 now reports id 42.
        entity.setOrganizationid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SchoolObject entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getOrganizationid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SchoolObject entity) {
        // False means the entity has no id yet.
        return entity.getOrganizationid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows for this entity to be updated, not only inserted and
        // read.
        return true;
    }
    
    @Override
    public SchoolObject readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 7, each NULL column becoming null.
        SchoolObject entity = new SchoolObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // organizationid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // organizationname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // districtname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // districtid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vdcid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vdcname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SchoolObject entity, int offset) {
        // Fills an existing entity in place with the same column order and null handling as the
        // constructor path.
        entity.setOrganizationid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrganizationname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDistrictname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDistrictid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVdcid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVdcname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
}
