/*
 * Maps StudentEvaluationTable objects to rows of a SQLite table of fifteen nullable columns
 * through greenDAO's AbstractDao. The Properties ordinals, the CREATE TABLE column order, the bind
 * parameter numbers (ordinal plus one) and the cursor positions (offset plus ordinal) must all
 * line up. bindValues covers the write direction of that mapping and readEntity the read
 * direction. The entity has no primary key, so the key methods return null or false. Rows are told
 * apart only by the unique index over student, chapter, class and section ids, which lets an
 * insert-or-replace overwrite an earlier row for the same four ids.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STUDENT_EVALUATION_TABLE".
 */
public class StudentEvaluationTableDao extends AbstractDao<StudentEvaluationTable, Void> {

    /**
     * Matches the quoted table name in the CREATE, DROP and index SQL below; renaming one without
     * the others would point them at different tables.
     */
    public static final String TABLENAME = "STUDENT_EVALUATION_TABLE";

    /**
     * Properties of entity StudentEvaluationTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name), and
         * the ordinal is the column's position: STUDENTID at 0 is read from cursor offset+0 and
         * bound to parameter 1. No property sets the primary-key flag.
         */
        public final static Property Studentid = new Property(0, String.class, "studentid", false, "STUDENTID");
        public final static Property Chapterid = new Property(1, String.class, "chapterid", false, "CHAPTERID");
        public final static Property Subjectid = new Property(2, String.class, "subjectid", false, "SUBJECTID");
        public final static Property Studentname = new Property(3, String.class, "studentname", false, "STUDENTNAME");
        public final static Property Rollno = new Property(4, String.class, "rollno", false, "ROLLNO");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property Classname = new Property(6, String.class, "classname", false, "CLASSNAME");
        public final static Property Classid = new Property(7, String.class, "classid", false, "CLASSID");
        public final static Property Sectionname = new Property(8, String.class, "sectionname", false, "SECTIONNAME");
        public final static Property Sectionid = new Property(9, String.class, "sectionid", false, "SECTIONID");
        /**
         * Stored as INTEGER 1 or 0 and read back as true for any non-zero value.
         */
        public final static Property Uploadstatus = new Property(10, Boolean.class, "uploadstatus", false, "UPLOADSTATUS");
        public final static Property Comment = new Property(11, String.class, "comment", false, "COMMENT");
        public final static Property Evaluationid = new Property(12, String.class, "evaluationid", false, "EVALUATIONID");
        public final static Property Orgid = new Property(13, String.class, "orgid", false, "ORGID");
        /**
         * Stored as REAL; it is written through bindDouble and read with getFloat, so the float
         * widens on the way in and narrows on the way out.
         */
        public final static Property Rating = new Property(14, Float.class, "rating", false, "RATING");
    }


    public StudentEvaluationTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the DaoSession as well as the config; both constructors pass their arguments straight
     * to AbstractDao.
     */
    public StudentEvaluationTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS to both the table and the unique index, so running this
        // on a database that already has them skips both statements instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column allows NULL and none is a primary key. The unique index created after the
        // table covers STUDENTID, CHAPTERID, CLASSID and SECTIONID, so two rows with the same four
        // non-null values cannot coexist, and an INSERT OR REPLACE of such a row removes the old
        // one first. SQLite treats NULLs in a unique index as distinct, so rows with a null in any
        // of the four never clash.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_EVALUATION_TABLE\" (" + //
                "\"STUDENTID\" TEXT," + // 0: studentid
                "\"CHAPTERID\" TEXT," + // 1: chapterid
                "\"SUBJECTID\" TEXT," + // 2: subjectid
                "\"STUDENTNAME\" TEXT," + // 3: studentname
                "\"ROLLNO\" TEXT," + // 4: rollno
                "\"IMAGE\" TEXT," + // 5: image
                "\"CLASSNAME\" TEXT," + // 6: classname
                "\"CLASSID\" TEXT," + // 7: classid
                "\"SECTIONNAME\" TEXT," + // 8: sectionname
                "\"SECTIONID\" TEXT," + // 9: sectionid
                "\"UPLOADSTATUS\" INTEGER," + // 10: uploadstatus
                "\"COMMENT\" TEXT," + // 11: comment
                "\"EVALUATIONID\" TEXT," + // 12: evaluationid
                "\"ORGID\" TEXT," + // 13: orgid
                "\"RATING\" REAL);"); // 14: rating
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STUDENT_EVALUATION_TABLE_STUDENTID_CHAPTERID_CLASSID_SECTIONID" +
                " ON \"STUDENT_EVALUATION_TABLE\"" +
                " (\"STUDENTID\" ASC," +
                "\"CHAPTERID\" ASC," +
                "\"CLASSID\" ASC," +
                "\"SECTIONID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails on a database that lacks the table; SQLite removes the
        // unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_EVALUATION_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentEvaluationTable entity) {
        // Only non-null fields are bound below, so clearing first leaves each skipped parameter
        // NULL instead of holding a value from the entity bound before.
        stmt.clearBindings();

        // Parameter numbers are 1-based and equal the property ordinal plus one; rating, ordinal
        // 14, goes to parameter 15. They must follow the CREATE TABLE column order.
        String studentid = entity.getStudentid();
        if (studentid != null) {
            stmt.bindString(1, studentid);
        }

        String chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindString(2, chapterid);
        }

        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(3, subjectid);
        }

        String studentname = entity.getStudentname();
        if (studentname != null) {
            stmt.bindString(4, studentname);
        }

        String rollno = entity.getRollno();
        if (rollno != null) {
            stmt.bindString(5, rollno);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }

        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(7, classname);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(8, classid);
        }

        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(9, sectionname);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(10, sectionid);
        }

        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            // true becomes 1 and false 0; a null status leaves the column NULL, which readEntity
            // turns back into null rather than false.
            stmt.bindLong(11, uploadstatus ? 1L: 0L);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(12, comment);
        }

        String evaluationid = entity.getEvaluationid();
        if (evaluationid != null) {
            stmt.bindString(13, evaluationid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(14, orgid);
        }

        Float rating = entity.getRating();
        if (rating != null) {
            stmt.bindDouble(15, rating);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentEvaluationTable entity) {
        // Same mapping as the DatabaseStatement overload above, for a raw Android SQLiteStatement;
        // any change to the parameter order has to be made in both.
        stmt.clearBindings();

        String studentid = entity.getStudentid();
        if (studentid != null) {
            stmt.bindString(1, studentid);
        }

        String chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindString(2, chapterid);
        }

        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(3, subjectid);
        }

        String studentname = entity.getStudentname();
        if (studentname != null) {
            stmt.bindString(4, studentname);
        }

        String rollno = entity.getRollno();
        if (rollno != null) {
            stmt.bindString(5, rollno);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }

        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(7, classname);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(8, classid);
        }

        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(9, sectionname);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(10, sectionid);
        }

        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            stmt.bindLong(11, uploadstatus ? 1L: 0L);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(12, comment);
        }

        String evaluationid = entity.getEvaluationid();
        if (evaluationid != null) {
            stmt.bindString(13, evaluationid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(14, orgid);
        }

        Float rating = entity.getRating();
        if (rating != null) {
            stmt.bindDouble(15, rating);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so every row reads as a null key.
        return null;
    }

    @Override
    public StudentEvaluationTable readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the fifteen columns starting at offset and passes them to the
        // constructor in ordinal order. A NULL column gives null for that argument, never an empty
        // string, false or 0.
        StudentEvaluationTable entity = new StudentEvaluationTable( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // studentid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // studentname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rollno
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classname
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // classid
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sectionname
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sectionid
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // uploadstatus
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // comment
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // evaluationid
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // orgid
                cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14) // rating
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StudentEvaluationTable entity, int offset) {
        // Overwrites every field of an existing entity in place from the same columns, setting a
        // field to null wherever its column is NULL.
        entity.setStudentid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStudentname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRollno(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClassid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSectionname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSectionid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The isNull check comes first so that a NULL status stays null instead of being read as a
        // number and turned into false.
        entity.setUploadstatus(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setComment(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEvaluationid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrgid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRating(cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14));
     }

    /**
     * The row id SQLite assigns on insert is not copied anywhere, so an inserted entity carries no
     * identity afterwards.
     */
    @Override
    protected final Void updateKeyAfterInsert(StudentEvaluationTable entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * getKey and hasKey give no key for any entity, so single rows are found through queries on
     * the Properties columns, as the presenter does with Studentid and Chapterid.
     */
    @Override
    public Void getKey(StudentEvaluationTable entity) {
        return null;
    }

    @Override
    public boolean hasKey(StudentEvaluationTable entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
