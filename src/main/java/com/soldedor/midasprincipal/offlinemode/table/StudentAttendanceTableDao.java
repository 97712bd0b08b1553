/*
 * Maps StudentAttendanceTable objects to the STUDENT_ATTENDANCE_TABLE SQLite table for greenDAO's
 * AbstractDao. The table has an autoincrement id key and a unique index on student id plus
 * attendance date, so it holds at most one row per student per date. Each Properties ordinal, the
 * createTable column order, the bind index minus one and the cursor offset refer to the same
 * column. The Boolean upload flag is the only value converted on the way in and out, to and from 1
 * and 0.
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
 * DAO for table "STUDENT_ATTENDANCE_TABLE".
 */
public class StudentAttendanceTableDao extends AbstractDao<StudentAttendanceTable, Long> {

    public static final String TABLENAME = "STUDENT_ATTENDANCE_TABLE";

    /**
     * Properties of entity StudentAttendanceTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0, so the key is read from the first column of each row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Attendancedate = new Property(1, String.class, "Attendancedate", false, "ATTENDANCEDATE"); // 1: Attendancedate
        public final static Property Classid = new Property(2, String.class, "Classid", false, "CLASSID"); // 2: Classid
        public final static Property Orgid = new Property(3, String.class, "Orgid", false, "ORGID"); // 3: Orgid
        public final static Property Sectionid = new Property(4, String.class, "Sectionid", false, "SECTIONID"); // 4: Sectionid
        public final static Property Status = new Property(5, String.class, "Status", false, "STATUS"); // 5: Status
        public final static Property Studentid = new Property(6, String.class, "Studentid", false, "STUDENTID"); // 6: Studentid
        public final static Property Uploadstatus = new Property(7, Boolean.class, "Uploadstatus", false, "UPLOADSTATUS"); // 7: Uploadstatus

    }

    public StudentAttendanceTableDao(DaoConfig config) {
        super(config);
    }

    public StudentAttendanceTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing an id, even one freed by a deleted row. The
        // unique index created next takes the same ifNotExists prefix, and SQLite rejects a plain
        // insert that repeats an existing STUDENTID and ATTENDANCEDATE pair; rows where either
        // value is NULL never count as duplicates.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_ATTENDANCE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ATTENDANCEDATE\" TEXT," + // 1: Attendancedate
                "\"CLASSID\" TEXT," + // 2: Classid
                "\"ORGID\" TEXT," + // 3: Orgid
                "\"SECTIONID\" TEXT," + // 4: Sectionid
                "\"STATUS\" TEXT," + // 5: Status
                "\"STUDENTID\" TEXT," + // 6: Studentid
                "\"UPLOADSTATUS\" INTEGER);"); // 7: Uploadstatus
        // Add Indexes

        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STUDENT_ATTENDANCE_TABLE_STUDENTID_ATTENDANCEDATE ON \"STUDENT_ATTENDANCE_TABLE\"" +
                " (\"STUDENTID\" ASC,\"ATTENDANCEDATE\" ASC);");

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_ATTENDANCE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentAttendanceTable entity) {
        // Clearing first means each null field stays unbound and is written as NULL, instead of a
        // value left from the previous entity on the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so SQLite generates the id, which
            // updateKeyAfterInsert then copies into the entity.
            stmt.bindLong(1, id);
        }

        String attendancedate = entity.getAttendancedate();
        if (attendancedate != null) {
            stmt.bindString(2, attendancedate);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(3, classid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(4, orgid);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(5, sectionid);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String studentid = entity.getStudentid();
        if (studentid != null) {
            stmt.bindString(7, studentid);
        }

        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            // True is stored as 1 and false as 0; a null flag stays NULL.
            stmt.bindLong(8, uploadstatus ? 1L : 0L);
        }

    }


    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentAttendanceTable entity) {
        // Mirrors the DatabaseStatement overload for the plain Android statement type; both must
        // keep the same order and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String attendancedate = entity.getAttendancedate();
        if (attendancedate != null) {
            stmt.bindString(2, attendancedate);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(3, classid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(4, orgid);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(5, sectionid);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String studentid = entity.getStudentid();
        if (studentid != null) {
            stmt.bindString(7, studentid);
        }

        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            stmt.bindLong(8, uploadstatus ? 1L : 0L);
        }

    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset plus 0, since id is the first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public StudentAttendanceTable readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; each value is read at
        // offset plus its ordinal, and NULL becomes a Java null. The upload flag is rebuilt from
        // the stored number: 0 gives false, and any other value, such as 1, gives true.
        StudentAttendanceTable entity = new StudentAttendanceTable(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attendancedate
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orgid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // studentid
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // uploadstatus

        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, StudentAttendanceTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttendancedate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrgid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSectionid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStudentid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Same conversion as in the constructor form: NULL stays null, 0 is false and anything
        // else is true.
        entity.setUploadstatus((cursor.isNull(offset + 7)) ? null : (cursor.getShort(offset + 7) != 0));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(StudentAttendanceTable entity, long rowId) {
        // Writes the row id from the insert into id, so the entity can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(StudentAttendanceTable entity) {
        // Returns null for a null entity; hasKey below has no such check.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(StudentAttendanceTable entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update and refresh these entities in place.
        return true;
    }

}
