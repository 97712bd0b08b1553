/*
 * Maps TeacherTable objects to and from rows of the SQLite table TEACHER_TABLE through greenDAO's
 * AbstractDao. Properties fixes the column order 0 to 14, and four places depend on it:
 * createTable declares the columns in that order, both bindValues methods bind each field at
 * position index plus one, and both readEntity methods read it at cursor offset plus index. The
 * key is userid, stored in the _id INTEGER PRIMARY KEY column; after an insert,
 * updateKeyAfterInsert writes the new row id back into the entity. Null fields are left unbound,
 * so they are stored as SQL NULL and read back as null.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEACHER_TABLE".
*/
public class TeacherTableDao extends AbstractDao<TeacherTable, Long> {

    /**
     * createTable and dropTable spell out the table name literally instead of using this constant,
     * so a rename must change all three places.
     */
    public static final String TABLENAME = "TEACHER_TABLE";

    /**
     * Properties of entity TeacherTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal that the bind positions and cursor offsets are built
         * from, and the fourth marks the primary key. Only Userid sets it to true.
         */
        public final static Property Firstname = new Property(0, String.class, "firstname", false, "FIRSTNAME");
        public final static Property Lastname = new Property(1, String.class, "lastname", false, "LASTNAME");
        /**
         * Userid maps to the _id key column at index 2, which is why readKey reads cursor column
         * offset + 2.
         */
        public final static Property Userid = new Property(2, Long.class, "userid", true, "_id");
        public final static Property Mobileno = new Property(3, String.class, "mobileno", false, "MOBILENO");
        public final static Property Profileimage = new Property(4, String.class, "profileimage", false, "PROFILEIMAGE");
        public final static Property Orgid = new Property(5, String.class, "orgid", false, "ORGID");
        public final static Property Staffid = new Property(6, Long.class, "staffid", false, "STAFFID");
        public final static Property Subjectclass = new Property(7, String.class, "subjectclass", false, "SUBJECTCLASS");
        public final static Property Subjectclassnep = new Property(8, String.class, "subjectclassnep", false, "SUBJECTCLASSNEP");
        public final static Property Gender = new Property(9, String.class, "gender", false, "GENDER");
        public final static Property Serialno = new Property(10, String.class, "serialno", false, "SERIALNO");
        public final static Property Active = new Property(11, String.class, "active", false, "ACTIVE");
        /**
         * This is the only Boolean property. It is stored in an INTEGER column as 1 or 0 and
         * converted back when read.
         */
        public final static Property Isadmin = new Property(12, Boolean.class, "isadmin", false, "ISADMIN");
        public final static Property Iscomanagement = new Property(13, String.class, "iscomanagement", false, "ISCOMANAGEMENT");
        public final static Property Comgmttillvalid = new Property(14, String.class, "comgmttillvalid", false, "COMGMTTILLVALID");
    }


    public TeacherTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also takes the DaoSession that the DAO belongs to; the other constructor
     * passes only the config.
     */
    public TeacherTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // does nothing. With false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid alias. An insert
        // that leaves _id NULL gets a new id assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_TABLE\" (" +
                "\"FIRSTNAME\" TEXT," + // 0: firstname
                "\"LASTNAME\" TEXT," + // 1: lastname
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: userid
                "\"MOBILENO\" TEXT," + // 3: mobileno
                "\"PROFILEIMAGE\" TEXT," + // 4: profileimage
                "\"ORGID\" TEXT," + // 5: orgid
                "\"STAFFID\" INTEGER," + // 6: staffid
                "\"SUBJECTCLASS\" TEXT," + // 7: subjectclass
                "\"SUBJECTCLASSNEP\" TEXT," + // 8: subjectclassnep
                "\"GENDER\" TEXT," + // 9: gender
                "\"SERIALNO\" TEXT," + // 10: serialno
                "\"ACTIVE\" TEXT," + // 11: active
                "\"ISADMIN\" INTEGER," + // 12: isadmin
                "\"ISCOMANAGEMENT\" TEXT," + // 13: iscomanagement
                "\"COMGMTTILLVALID\" TEXT);"); // 14: comgmttillvalid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true builds DROP TABLE IF EXISTS "TEACHER_TABLE", which does not
        // fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherTable entity) {
        // The statement is reused across entities and null fields are skipped rather than bound.
        // Without clearing, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String firstname = entity.getFirstname();
        if (firstname != null) {
            // Bind positions are one-based, so firstname at property index 0 goes to position 1,
            // and comgmttillvalid at index 14 goes to position 15.
            stmt.bindString(1, firstname);
        }
 
        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(2, lastname);
        }
 
        Long userid = entity.getUserid();
        if (userid != null) {
            // A null userid leaves _id unbound (NULL), so SQLite assigns the row id, which then
            // reaches updateKeyAfterInsert.
            stmt.bindLong(3, userid);
        }
 
        String mobileno = entity.getMobileno();
        if (mobileno != null) {
            stmt.bindString(4, mobileno);
        }
 
        String profileimage = entity.getProfileimage();
        if (profileimage != null) {
            stmt.bindString(5, profileimage);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(6, orgid);
        }
 
        Long staffid = entity.getStaffid();
        if (staffid != null) {
            stmt.bindLong(7, staffid);
        }
 
        String subjectclass = entity.subjectclass; // the field, as getSubjectclass() gives the Nepali text in Nepali
        if (subjectclass != null) {
            stmt.bindString(8, subjectclass);
        }
 
        String subjectclassnep = entity.getSubjectclassnep();
        if (subjectclassnep != null) {
            stmt.bindString(9, subjectclassnep);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(10, gender);
        }
 
        String serialno = entity.getSerialno();
        if (serialno != null) {
            stmt.bindString(11, serialno);
        }
 
        String active = entity.getActive();
        if (active != null) {
            stmt.bindString(12, active);
        }
 
        Boolean isadmin = entity.getIsadmin();
        if (isadmin != null) {
            // true is written as 1 and false as 0. readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(13, isadmin ? 1L: 0L);
        }
 
        String iscomanagement = entity.getIscomanagement();
        if (iscomanagement != null) {
            stmt.bindString(14, iscomanagement);
        }
 
        String comgmttillvalid = entity.getComgmttillvalid();
        if (comgmttillvalid != null) {
            stmt.bindString(15, comgmttillvalid);
        }
    }

    /**
     * This binds the same fields in the same order as the DatabaseStatement version, but on
     * Android's own SQLiteStatement. Any change must be made to both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherTable entity) {
        // Cleared for the same reason as in the other bindValues: null fields are skipped and must
        // not inherit earlier bindings.
        stmt.clearBindings();
 
        String firstname = entity.getFirstname();
        if (firstname != null) {
            stmt.bindString(1, firstname);
        }
 
        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(2, lastname);
        }
 
        Long userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(3, userid);
        }
 
        String mobileno = entity.getMobileno();
        if (mobileno != null) {
            stmt.bindString(4, mobileno);
        }
 
        String profileimage = entity.getProfileimage();
        if (profileimage != null) {
            stmt.bindString(5, profileimage);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(6, orgid);
        }
 
        Long staffid = entity.getStaffid();
        if (staffid != null) {
            stmt.bindLong(7, staffid);
        }
 
        String subjectclass = entity.subjectclass; // the field, as getSubjectclass() gives the Nepali text in Nepali
        if (subjectclass != null) {
            stmt.bindString(8, subjectclass);
        }
 
        String subjectclassnep = entity.getSubjectclassnep();
        if (subjectclassnep != null) {
            stmt.bindString(9, subjectclassnep);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(10, gender);
        }
 
        String serialno = entity.getSerialno();
        if (serialno != null) {
            stmt.bindString(11, serialno);
        }
 
        String active = entity.getActive();
        if (active != null) {
            stmt.bindString(12, active);
        }
 
        Boolean isadmin = entity.getIsadmin();
        if (isadmin != null) {
            stmt.bindLong(13, isadmin ? 1L: 0L);
        }
 
        String iscomanagement = entity.getIscomanagement();
        if (iscomanagement != null) {
            stmt.bindString(14, iscomanagement);
        }
 
        String comgmttillvalid = entity.getComgmttillvalid();
        if (comgmttillvalid != null) {
            stmt.bindString(15, comgmttillvalid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start. With offset 0 the key is
        // column 2, and with offset 15 it is column 17. The isNull check returns null instead of
        // the 0 that getLong gives for NULL.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    
 
    /** @inheritdoc */
    @Override
    public TeacherTable readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order 0 to 14. Each column is checked with isNull first,
        // so a NULL becomes null instead of 0 or false.
        TeacherTable entity = new TeacherTable(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // firstname
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastname
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobileno
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // profileimage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orgid
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // staffid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subjectclass
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subjectclassnep
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // serialno
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // active
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isadmin
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // iscomanagement
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // comgmttillvalid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TeacherTable entity, int offset) {
        // This fills an existing entity in place, using the same offsets as the constructor-based
        // readEntity. Every field is overwritten, including with null when its column is NULL.
        entity.setFirstname(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMobileno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProfileimage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrgid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStaffid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSubjectclass(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubjectclassnep(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSerialno(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setActive(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // A stored 1 gives true, 0 gives false and NULL gives null, the reverse of the 1L/0L
        // binding.
        entity.setIsadmin(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setIscomanagement(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setComgmttillvalid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TeacherTable entity, long rowId) {
        // Since _id is the rowid alias, the rowId returned by the insert equals the stored _id. It
        // becomes the entity's userid and is also returned as the key.
        entity.setUserid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TeacherTable entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getUserid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TeacherTable entity) {
        // Unlike getKey, there is no null check here, so a null entity throws
        // NullPointerException. A null userid means the entity has no key yet.
        return entity.getUserid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place by
        // key, not only inserted and deleted.
        return true;
    }
    
}
