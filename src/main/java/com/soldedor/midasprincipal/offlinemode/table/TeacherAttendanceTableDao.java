/*
 * Stores TeacherAttendanceTable entities as rows of one SQLite table through greenDAO's
 * AbstractDao, using a Long key that the database assigns on insert. The nested Properties give
 * each column an ordinal, a Java type and a column name. createTable declares the columns in that
 * same order, both bindValues overloads write fields to placeholder ordinal plus one, and both
 * readEntity forms read cursor column offset plus ordinal. Keeping these orderings aligned is what
 * lets AbstractDao insert, update and load rows correctly. A unique index allows only one row for
 * each combination of ORGID, STAFFID and ATTENDANCEDATE.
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
 * DAO for table "TEACHER_ATTENDANCE_TABLE".
*/
public class TeacherAttendanceTableDao extends AbstractDao<TeacherAttendanceTable, Long> {

    /**
     * createTable and dropTable spell this name out again instead of using the constant, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "TEACHER_ATTENDANCE_TABLE";

    /**
     * Properties of entity TeacherAttendanceTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, mapped to column _id. That column is INTEGER
         * PRIMARY KEY AUTOINCREMENT, so SQLite generates the value when the id is left unbound.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Inimage = new Property(1, String.class, "Inimage", false, "INIMAGE");
        public final static Property Inlatitude = new Property(2, String.class, "Inlatitude", false, "INLATITUDE");
        public final static Property Inlongitude = new Property(3, String.class, "Inlongitude", false, "INLONGITUDE");
        public final static Property Intime = new Property(4, String.class, "Intime", false, "INTIME");
        /**
         * Held as Long and stored in an INTEGER column, unlike the in and out time fields, which
         * are TEXT.
         */
        public final static Property Intimestamp = new Property(5, Long.class, "Intimestamp", false, "INTIMESTAMP");
        /**
         * One of the three columns in the unique index that createTable builds.
         */
        public final static Property Orgid = new Property(6, String.class, "Orgid", false, "ORGID");
        public final static Property Outimage = new Property(7, String.class, "Outimage", false, "OUTIMAGE");
        /**
         * Together with Orgid and Staffid, forms the unique key. In SQLite, NULLs never match each
         * other in a unique index, so rows with any of the three left null do not collide.
         */
        public final static Property Attendancedate = new Property(8, String.class, "Attendancedate", false, "ATTENDANCEDATE");
        public final static Property Outlatitude = new Property(9, String.class, "Outlatitude", false, "OUTLATITUDE");
        public final static Property Outlongitude = new Property(10, String.class, "Outlongitude", false, "OUTLONGITUDE");
        public final static Property Outtime = new Property(11, String.class, "Outtime", false, "OUTTIME");
        public final static Property Outtimestamp = new Property(12, Long.class, "Outtimestamp", false, "OUTTIMESTAMP");
        public final static Property Staffgroupid = new Property(13, String.class, "Staffgroupid", false, "STAFFGROUPID");
        public final static Property Staffid = new Property(14, Long.class, "Staffid", false, "STAFFID");
        public final static Property Userid = new Property(15, String.class, "Userid", false, "USERID");
        /**
         * The entity field is a Boolean but the column is INTEGER. It is written as 1 or 0 and
         * read back as nonzero, and a null stays NULL in both directions.
         */
        public final static Property Uploadstatus = new Property(16, Boolean.class, "uploadstatus", false, "UPLOADSTATUS");
    }


    /**
     * Builds the DAO without a session; all table metadata comes from config.
     */
    public TeacherAttendanceTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the session to AbstractDao.
     */
    public TeacherAttendanceTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so a repeated call with
        // ifNotExists true skips both instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this runs CREATE TABLE IF NOT EXISTS "TEACHER_ATTENDANCE_TABLE"
        // (...). The column order here must match the Properties ordinals. The unique index on
        // (ORGID, STAFFID, ATTENDANCEDATE) is created right after the table.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_ATTENDANCE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INIMAGE\" TEXT," + // 1: Inimage
                "\"INLATITUDE\" TEXT," + // 2: Inlatitude
                "\"INLONGITUDE\" TEXT," + // 3: Inlongitude
                "\"INTIME\" TEXT," + // 4: Intime
                "\"INTIMESTAMP\" INTEGER," + // 5: Intimestamp
                "\"ORGID\" TEXT," + // 6: Orgid
                "\"OUTIMAGE\" TEXT," + // 7: Outimage
                "\"ATTENDANCEDATE\" TEXT," + // 8: Attendancedate
                "\"OUTLATITUDE\" TEXT," + // 9: Outlatitude
                "\"OUTLONGITUDE\" TEXT," + // 10: Outlongitude
                "\"OUTTIME\" TEXT," + // 11: Outtime
                "\"OUTTIMESTAMP\" INTEGER," + // 12: Outtimestamp
                "\"STAFFGROUPID\" TEXT," + // 13: Staffgroupid
                "\"STAFFID\" INTEGER," + // 14: Staffid
                "\"USERID\" TEXT," + // 15: Userid
                "\"UPLOADSTATUS\" INTEGER);"); // 16: uploadstatus
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TEACHER_ATTENDANCE_TABLE_ORGID_STAFFID_ATTENDANCEDATE ON \"TEACHER_ATTENDANCE_TABLE\"" +
                " (\"ORGID\" ASC,\"STAFFID\" ASC,\"ATTENDANCEDATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so the unique index needs no
        // separate drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_ATTENDANCE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherAttendanceTable entity) {
        // A field that is null is skipped rather than bound. Clearing first makes every skipped
        // placeholder NULL instead of keeping the value from the previous entity bound to this
        // reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Placeholder index is ordinal plus one, because statement parameters count from 1
            // while Properties count from 0. When id is null, _id stays NULL and SQLite assigns
            // the next row id.
            stmt.bindLong(1, id);
        }
 
        String Inimage = entity.getInimage();
        if (Inimage != null) {
            stmt.bindString(2, Inimage);
        }
 
        String Inlatitude = entity.getInlatitude();
        if (Inlatitude != null) {
            stmt.bindString(3, Inlatitude);
        }
 
        String Inlongitude = entity.getInlongitude();
        if (Inlongitude != null) {
            stmt.bindString(4, Inlongitude);
        }
 
        String Intime = entity.getIntime();
        if (Intime != null) {
            stmt.bindString(5, Intime);
        }
 
        Long Intimestamp = entity.getIntimestamp();
        if (Intimestamp != null) {
            stmt.bindLong(6, Intimestamp);
        }
 
        String Orgid = entity.getOrgid();
        if (Orgid != null) {
            stmt.bindString(7, Orgid);
        }
 
        String Outimage = entity.getOutimage();
        if (Outimage != null) {
            stmt.bindString(8, Outimage);
        }
 
        String Attendancedate = entity.getAttendancedate();
        if (Attendancedate != null) {
            // Binding a null date leaves ATTENDANCEDATE NULL, which keeps the row out of
            // unique-index collisions.
            stmt.bindString(9, Attendancedate);
        }
 
        String Outlatitude = entity.getOutlatitude();
        if (Outlatitude != null) {
            stmt.bindString(10, Outlatitude);
        }
 
        String Outlongitude = entity.getOutlongitude();
        if (Outlongitude != null) {
            stmt.bindString(11, Outlongitude);
        }
 
        String Outtime = entity.getOuttime();
        if (Outtime != null) {
            stmt.bindString(12, Outtime);
        }
 
        Long Outtimestamp = entity.getOuttimestamp();
        if (Outtimestamp != null) {
            stmt.bindLong(13, Outtimestamp);
        }
 
        String Staffgroupid = entity.getStaffgroupid();
        if (Staffgroupid != null) {
            stmt.bindString(14, Staffgroupid);
        }
 
        Long Staffid = entity.getStaffid();
        if (Staffid != null) {
            stmt.bindLong(15, Staffid);
        }
 
        String Userid = entity.getUserid();
        if (Userid != null) {
            stmt.bindString(16, Userid);
        }
 
        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            // A Boolean becomes 1 or 0 to match the INTEGER column; readEntity turns any nonzero
            // value back into true.
            stmt.bindLong(17, uploadstatus ? 1L: 0L);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's own SQLiteStatement, and greenDAO calls
     * whichever one fits the statement it holds. Any change to binding order or types must be made
     * in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherAttendanceTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Inimage = entity.getInimage();
        if (Inimage != null) {
            stmt.bindString(2, Inimage);
        }
 
        String Inlatitude = entity.getInlatitude();
        if (Inlatitude != null) {
            stmt.bindString(3, Inlatitude);
        }
 
        String Inlongitude = entity.getInlongitude();
        if (Inlongitude != null) {
            stmt.bindString(4, Inlongitude);
        }
 
        String Intime = entity.getIntime();
        if (Intime != null) {
            stmt.bindString(5, Intime);
        }
 
        Long Intimestamp = entity.getIntimestamp();
        if (Intimestamp != null) {
            stmt.bindLong(6, Intimestamp);
        }
 
        String Orgid = entity.getOrgid();
        if (Orgid != null) {
            stmt.bindString(7, Orgid);
        }
 
        String Outimage = entity.getOutimage();
        if (Outimage != null) {
            stmt.bindString(8, Outimage);
        }
 
        String Attendancedate = entity.getAttendancedate();
        if (Attendancedate != null) {
            stmt.bindString(9, Attendancedate);
        }
 
        String Outlatitude = entity.getOutlatitude();
        if (Outlatitude != null) {
            stmt.bindString(10, Outlatitude);
        }
 
        String Outlongitude = entity.getOutlongitude();
        if (Outlongitude != null) {
            stmt.bindString(11, Outlongitude);
        }
 
        String Outtime = entity.getOuttime();
        if (Outtime != null) {
            stmt.bindString(12, Outtime);
        }
 
        Long Outtimestamp = entity.getOuttimestamp();
        if (Outtimestamp != null) {
            stmt.bindLong(13, Outtimestamp);
        }
 
        String Staffgroupid = entity.getStaffgroupid();
        if (Staffgroupid != null) {
            stmt.bindString(14, Staffgroupid);
        }
 
        Long Staffid = entity.getStaffid();
        if (Staffid != null) {
            stmt.bindLong(15, Staffid);
        }
 
        String Userid = entity.getUserid();
        if (Userid != null) {
            stmt.bindString(16, Userid);
        }
 
        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            stmt.bindLong(17, uploadstatus ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's start offset. A NULL _id gives null instead of 0,
        // which getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TeacherAttendanceTable readEntity(Cursor cursor, int offset) {
        // Arguments are passed in Properties order, so each cursor column must line up with the
        // TeacherAttendanceTable constructor parameter in the same position. For example, offset +
        // 8 feeds the Attendancedate parameter.
        TeacherAttendanceTable entity = new TeacherAttendanceTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Inimage
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Inlatitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Inlongitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Intime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // Intimestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Orgid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Outimage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Attendancedate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Outlatitude
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Outlongitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Outtime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // Outtimestamp
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Staffgroupid
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // Staffid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Userid
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0 // uploadstatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TeacherAttendanceTable entity, int offset) {
        // Overwrites every field of an existing entity from the current cursor row, so a NULL
        // column resets that field to null rather than leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInimage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInlatitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInlongitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setOrgid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOutimage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAttendancedate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOutlatitude(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOutlongitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOuttime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOuttimestamp(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setStaffgroupid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStaffid(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUserid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // getShort on the INTEGER column gives 1 or 0 as stored by bindValues, so 1 reads as true
        // and 0 as false.
        entity.setUploadstatus(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TeacherAttendanceTable entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which makes it the SQLite row id, so the row id
        // from the insert is the new key. For example, an insert that returns 5 sets the entity's
        // id to 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TeacherAttendanceTable entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TeacherAttendanceTable entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update and refresh on these entities; both rely on the key that
        // updateKeyAfterInsert writes back.
        return true;
    }
    
}
