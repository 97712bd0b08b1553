/*
 * Maps StudentTable objects to rows of the SQLite table STUDENT_TABLE through greenDAO's
 * AbstractDao, keyed by the text studentid. createTable and dropTable run the DDL. The two
 * bindValues overloads copy an entity's 25 fields into an insert or update statement, and readKey
 * and the readEntity methods turn cursor columns back into a key or an entity. One column order
 * ties all of these together: the Properties field with ordinal n is column n in the CREATE
 * statement, bind parameter n + 1, and cursor column offset + n. Adding or moving a field means
 * changing every one of these places in the same way.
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
 * DAO for table "STUDENT_TABLE".
*/
public class StudentTableDao extends AbstractDao<StudentTable, String> {

    /**
     * The DDL strings below write the quoted table name out again rather than using this constant,
     * so a rename has to touch those strings too.
     */
    public static final String TABLENAME = "STUDENT_TABLE";

    /**
     * Properties of entity StudentTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks studentid as the primary key; every other property
         * passes false. Each ordinal must equal the column's position in createTable and in both
         * readEntity methods.
         */
        public final static Property Studentid = new Property(0, String.class, "studentid", true, "STUDENTID");
        public final static Property Orgid = new Property(1, String.class, "orgid", false, "ORGID");
        public final static Property Gender = new Property(2, String.class, "gender", false, "GENDER");
        public final static Property Guardianfirstname = new Property(3, String.class, "guardianfirstname", false, "GUARDIANFIRSTNAME");
        public final static Property Guardianlastname = new Property(4, String.class, "guardianlastname", false, "GUARDIANLASTNAME");
        public final static Property Relation = new Property(5, String.class, "relation", false, "RELATION");
        public final static Property Dob = new Property(6, String.class, "dob", false, "DOB");
        public final static Property Guardianmobileno = new Property(7, String.class, "guardianmobileno", false, "GUARDIANMOBILENO");
        public final static Property Studentmobileno = new Property(8, String.class, "studentmobileno", false, "STUDENTMOBILENO");
        public final static Property Studentname = new Property(9, String.class, "studentname", false, "STUDENTNAME");
        /**
         * Integer and Long properties map to INTEGER columns. The Boolean at ordinal 24 also uses
         * an INTEGER column, holding 1 or 0.
         */
        public final static Property Rollno = new Property(10, Integer.class, "rollno", false, "ROLLNO");
        public final static Property Image = new Property(11, String.class, "image", false, "IMAGE");
        public final static Property Classname = new Property(12, String.class, "classname", false, "CLASSNAME");
        public final static Property Classid = new Property(13, String.class, "classid", false, "CLASSID");
        public final static Property Sectionname = new Property(14, String.class, "sectionname", false, "SECTIONNAME");
        public final static Property Sectionid = new Property(15, String.class, "sectionid", false, "SECTIONID");
        public final static Property Pappuser = new Property(16, String.class, "pappuser", false, "PAPPUSER");
        public final static Property Appuser = new Property(17, String.class, "appuser", false, "APPUSER");
        public final static Property Userid = new Property(18, String.class, "userid", false, "USERID");
        public final static Property Puserid = new Property(19, String.class, "puserid", false, "PUSERID");
        public final static Property Sappuser = new Property(20, String.class, "sappuser", false, "SAPPUSER");
        public final static Property Suserid = new Property(21, String.class, "suserid", false, "SUSERID");
        /**
         * isactive is kept as TEXT, not as a Boolean, so whatever string the entity holds is
         * stored and returned unchanged.
         */
        public final static Property Isactive = new Property(22, String.class, "isactive", false, "ISACTIVE");
        public final static Property Timestamp = new Property(23, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Uploadstatus = new Property(24, Boolean.class, "uploadstatus", false, "UPLOADSTATUS");
    }


    /**
     * Builds the DAO from its configuration without a session.
     */
    public StudentTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao along with the configuration.
     */
    public StudentTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STUDENTID is TEXT PRIMARY KEY NOT NULL, while every other column allows NULL. The
        // Boolean field and the Integer/Long fields all use SQLite's INTEGER storage class.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_TABLE\" (" + //
                "\"STUDENTID\" TEXT PRIMARY KEY NOT NULL ," + // 0: studentid
                "\"ORGID\" TEXT," + // 1: orgid
                "\"GENDER\" TEXT," + // 2: gender
                "\"GUARDIANFIRSTNAME\" TEXT," + // 3: guardianfirstname
                "\"GUARDIANLASTNAME\" TEXT," + // 4: guardianlastname
                "\"RELATION\" TEXT," + // 5: relation
                "\"DOB\" TEXT," + // 6: dob
                "\"GUARDIANMOBILENO\" TEXT," + // 7: guardianmobileno
                "\"STUDENTMOBILENO\" TEXT," + // 8: studentmobileno
                "\"STUDENTNAME\" TEXT," + // 9: studentname
                "\"ROLLNO\" INTEGER," + // 10: rollno
                "\"IMAGE\" TEXT," + // 11: image
                "\"CLASSNAME\" TEXT," + // 12: classname
                "\"CLASSID\" TEXT," + // 13: classid
                "\"SECTIONNAME\" TEXT," + // 14: sectionname
                "\"SECTIONID\" TEXT," + // 15: sectionid
                "\"PAPPUSER\" TEXT," + // 16: pappuser
                "\"APPUSER\" TEXT," + // 17: appuser
                "\"USERID\" TEXT," + // 18: userid
                "\"PUSERID\" TEXT," + // 19: puserid
                "\"SAPPUSER\" TEXT," + // 20: sappuser
                "\"SUSERID\" TEXT," + // 21: suserid
                "\"ISACTIVE\" TEXT," + // 22: isactive
                "\"TIMESTAMP\" INTEGER," + // 23: timestamp
                "\"UPLOADSTATUS\" INTEGER);"); // 24: uploadstatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Binds against greenDAO's Database statement wrapper. The SQLiteStatement overload below must
     * use the same indexes and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentTable entity) {
        // Prepared statements are reused from one entity to the next, and the null checks below
        // skip binding. Without this clear, a null field would inherit the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so the property with ordinal n goes to parameter n + 1;
        // studentid, ordinal 0, is parameter 1.
        String studentid = entity.getStudentid();
        if (studentid != null) {
            stmt.bindString(1, studentid);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(2, orgid);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }
 
        String guardianfirstname = entity.getGuardianfirstname();
        if (guardianfirstname != null) {
            stmt.bindString(4, guardianfirstname);
        }
 
        String guardianlastname = entity.getGuardianlastname();
        if (guardianlastname != null) {
            stmt.bindString(5, guardianlastname);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(6, relation);
        }
 
        String dob = entity.getDob();
        if (dob != null) {
            stmt.bindString(7, dob);
        }
 
        String guardianmobileno = entity.getGuardianmobileno();
        if (guardianmobileno != null) {
            stmt.bindString(8, guardianmobileno);
        }
 
        String studentmobileno = entity.getStudentmobileno();
        if (studentmobileno != null) {
            stmt.bindString(9, studentmobileno);
        }
 
        String studentname = entity.getStudentname();
        if (studentname != null) {
            stmt.bindString(10, studentname);
        }
 
        Integer rollno = entity.getRollno();
        if (rollno != null) {
            // The Integer is unboxed and widened for bindLong. For example, roll number 7 is bound
            // as 7L at parameter 11, one past its ordinal of 10.
            stmt.bindLong(11, rollno);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(12, image);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(13, classname);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(14, classid);
        }
 
        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(15, sectionname);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(16, sectionid);
        }
 
        String pappuser = entity.getPappuser();
        if (pappuser != null) {
            stmt.bindString(17, pappuser);
        }
 
        String appuser = entity.getAppuser();
        if (appuser != null) {
            stmt.bindString(18, appuser);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(19, userid);
        }
 
        String puserid = entity.getPuserid();
        if (puserid != null) {
            stmt.bindString(20, puserid);
        }
 
        String sappuser = entity.getSappuser();
        if (sappuser != null) {
            stmt.bindString(21, sappuser);
        }
 
        String suserid = entity.getSuserid();
        if (suserid != null) {
            stmt.bindString(22, suserid);
        }
 
        String isactive = entity.getIsactive();
        if (isactive != null) {
            stmt.bindString(23, isactive);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // The Long is bound as-is at parameter 24, one past its ordinal of 23.
            stmt.bindLong(24, timestamp);
        }
 
        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            // True is stored as 1L and false as 0L. A null value is left unbound, so it ends up
            // NULL after the earlier clearBindings.
            stmt.bindLong(25, uploadstatus ? 1L: 0L);
        }
    }

    /**
     * Does the same as the DatabaseStatement overload but is written against Android's
     * SQLiteStatement. The two overloads must stay identical in order and null handling, or rows
     * would be written differently depending on which statement type is in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentTable entity) {
        // Cleared for the same reason as in the other overload: unbound parameters must not carry
        // over from the previous entity.
        stmt.clearBindings();
 
        String studentid = entity.getStudentid();
        if (studentid != null) {
            stmt.bindString(1, studentid);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(2, orgid);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }
 
        String guardianfirstname = entity.getGuardianfirstname();
        if (guardianfirstname != null) {
            stmt.bindString(4, guardianfirstname);
        }
 
        String guardianlastname = entity.getGuardianlastname();
        if (guardianlastname != null) {
            stmt.bindString(5, guardianlastname);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(6, relation);
        }
 
        String dob = entity.getDob();
        if (dob != null) {
            stmt.bindString(7, dob);
        }
 
        String guardianmobileno = entity.getGuardianmobileno();
        if (guardianmobileno != null) {
            stmt.bindString(8, guardianmobileno);
        }
 
        String studentmobileno = entity.getStudentmobileno();
        if (studentmobileno != null) {
            stmt.bindString(9, studentmobileno);
        }
 
        String studentname = entity.getStudentname();
        if (studentname != null) {
            stmt.bindString(10, studentname);
        }
 
        Integer rollno = entity.getRollno();
        if (rollno != null) {
            stmt.bindLong(11, rollno);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(12, image);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(13, classname);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(14, classid);
        }
 
        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(15, sectionname);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(16, sectionid);
        }
 
        String pappuser = entity.getPappuser();
        if (pappuser != null) {
            stmt.bindString(17, pappuser);
        }
 
        String appuser = entity.getAppuser();
        if (appuser != null) {
            stmt.bindString(18, appuser);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(19, userid);
        }
 
        String puserid = entity.getPuserid();
        if (puserid != null) {
            stmt.bindString(20, puserid);
        }
 
        String sappuser = entity.getSappuser();
        if (sappuser != null) {
            stmt.bindString(21, sappuser);
        }
 
        String suserid = entity.getSuserid();
        if (suserid != null) {
            stmt.bindString(22, suserid);
        }
 
        String isactive = entity.getIsactive();
        if (isactive != null) {
            stmt.bindString(23, isactive);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(24, timestamp);
        }
 
        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            stmt.bindLong(25, uploadstatus ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. offset lets that block start partway
        // through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StudentTable readEntity(Cursor cursor, int offset) {
        // Constructor arguments are read in ordinal order, from offset + 0 to offset + 24. Each
        // column is checked for NULL first, because getInt, getLong and getShort would not return
        // null for a NULL column, and the field's null would be lost.
        StudentTable entity = new StudentTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // studentid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orgid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gender
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // guardianfirstname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // guardianlastname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // relation
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dob
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // guardianmobileno
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // studentmobileno
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // studentname
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // rollno
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // image
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // classname
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // classid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sectionname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sectionid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pappuser
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // appuser
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // puserid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sappuser
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // suserid
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // isactive
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // timestamp
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0 // uploadstatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StudentTable entity, int offset) {
        // Refills an existing entity in place through its setters, using the same offset and
        // column mapping as the constructor form above. Any field added to the entity needs a line
        // here as well as there.
        entity.setStudentid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrgid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGender(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGuardianfirstname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuardianlastname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRelation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDob(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGuardianmobileno(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStudentmobileno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStudentname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRollno(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setImage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClassname(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setClassid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSectionname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSectionid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPappuser(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAppuser(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPuserid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSappuser(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSuserid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsactive(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // getLong matches the Long field, so the full 64-bit value round-trips.
        entity.setTimestamp(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        // Read with getShort and compared with 0: 1 gives true, 0 gives false, any other non-zero
        // value also gives true, and NULL stays null.
        entity.setUploadstatus(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StudentTable entity, long rowId) {
        // The primary key is the text studentid, not SQLite's rowid, so the rowId from the insert
        // is ignored and the entity's own key is returned unchanged.
        return entity.getStudentid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StudentTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getStudentid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StudentTable entity) {
        // Unlike getKey, this reads from the entity without a null check, so the argument must be
        // non-null. A null studentid means the entity has no key yet.
        return entity.getStudentid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that StudentTable instances may be changed in place, which the
        // setter-based readEntity overload relies on.
        return true;
    }
    
}
