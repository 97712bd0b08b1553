/*
 * Maps Exam objects to rows of the EXAM table through greenDAO's AbstractDao, with examroutineid
 * as the Long key. Properties fixes each field's column ordinal, and the same ordinals drive the
 * statement bind positions (ordinal plus one) and the cursor offsets in readKey and readEntity.
 * createTable and dropTable are static and run against a Database before or apart from any DAO
 * instance. On insert, the bindValues methods write the fields, and updateKeyAfterInsert copies
 * the assigned row id back into the entity. _queryRoutineResponse_Exam holds one lazily built,
 * cached query that returns every Exam with a given unqid.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "EXAM".
 */
public class ExamDao extends AbstractDao<Exam, Long> {

    public static final String TABLENAME = "EXAM";

    /**
     * Properties of entity Exam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which bindValues and
         * readEntity rely on; only Examroutineid has the primary-key flag set to true, and it maps
         * to the "_id" column rather than a name derived from the field.
         */
        public final static Property Unqid = new Property(0, String.class, "unqid", false, "UNQID");
        public final static Property Funiqid = new Property(1, String.class, "funiqid", false, "FUNIQID");
        public final static Property Sectionid = new Property(2, String.class, "sectionid", false, "SECTIONID");
        public final static Property Examtypeid = new Property(3, String.class, "examtypeid", false, "EXAMTYPEID");
        public final static Property Classid = new Property(4, String.class, "classid", false, "CLASSID");
        public final static Property Examroutineid = new Property(5, Long.class, "examroutineid", true, "_id");
        public final static Property Subjectname = new Property(6, String.class, "subjectname", false, "SUBJECTNAME");
        public final static Property Subjectnamenep = new Property(7, String.class, "subjectnamenep", false, "SUBJECTNAMENEP");
        public final static Property Examtime = new Property(8, String.class, "examtime", false, "EXAMTIME");
        public final static Property Examdate = new Property(9, String.class, "examdate", false, "EXAMDATE");
        public final static Property Examdatebs = new Property(10, String.class, "examdatebs", false, "EXAMDATEBS");
        public final static Property Orgid = new Property(11, String.class, "orgid", false, "ORGID");
        public final static Property Subjectid = new Property(12, String.class, "subjectid", false, "SUBJECTID");
    }


    public ExamDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the DaoSession as well, for the relationship query below.
     */
    public ExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FUNIQID is UNIQUE, so a plain INSERT of a second row with an existing funiqid fails with
        // a constraint error; "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted
        // with NULL there gets a fresh id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM\" (" + //
                "\"UNQID\" TEXT," + // 0: unqid
                "\"FUNIQID\" TEXT UNIQUE ," + // 1: funiqid
                "\"SECTIONID\" TEXT," + // 2: sectionid
                "\"EXAMTYPEID\" TEXT," + // 3: examtypeid
                "\"CLASSID\" TEXT," + // 4: classid
                "\"_id\" INTEGER PRIMARY KEY ," + // 5: examroutineid
                "\"SUBJECTNAME\" TEXT," + // 6: subjectname
                "\"SUBJECTNAMENEP\" TEXT," + // 7: subjectnamenep
                "\"EXAMTIME\" TEXT," + // 8: examtime
                "\"EXAMDATE\" TEXT," + // 9: examdate
                "\"EXAMDATEBS\" TEXT," + // 10: examdatebs
                "\"ORGID\" TEXT," + // 11: orgid
                "\"SUBJECTID\" TEXT);"); // 12: subjectid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Exam entity) {
        // Resetting all parameters to NULL first matters because each null field below is simply
        // not bound; without it, a reused statement would keep the previous entity's value in that
        // slot.
        stmt.clearBindings();

        // Bind positions are 1-based and equal to the Properties ordinal plus one: unqid (ordinal
        // 0) goes to 1, and subjectid (ordinal 12) goes to 13.
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(1, unqid);
        }

        String funiqid = entity.getFuniqid();
        if (funiqid != null) {
            stmt.bindString(2, funiqid);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(3, sectionid);
        }

        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(4, examtypeid);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(5, classid);
        }

        // A null key leaves "_id" as NULL, so SQLite assigns the rowid; updateKeyAfterInsert then
        // writes that value back into the entity.
        Long examroutineid = entity.getExamroutineid();
        if (examroutineid != null) {
            stmt.bindLong(6, examroutineid);
        }

        String subjectname = entity.getSubjectname();
        if (subjectname != null) {
            stmt.bindString(7, subjectname);
        }

        String subjectnamenep = entity.getSubjectnamenep();
        if (subjectnamenep != null) {
            stmt.bindString(8, subjectnamenep);
        }

        String examtime = entity.getExamtime();
        if (examtime != null) {
            stmt.bindString(9, examtime);
        }

        String examdate = entity.getExamdate();
        if (examdate != null) {
            stmt.bindString(10, examdate);
        }

        String examdatebs = entity.getExamdatebs();
        if (examdatebs != null) {
            stmt.bindString(11, examdatebs);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(12, orgid);
        }

        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(13, subjectid);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Exam entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; both
        // must keep the same positions and null handling if a column changes.
        stmt.clearBindings();

        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(1, unqid);
        }

        String funiqid = entity.getFuniqid();
        if (funiqid != null) {
            stmt.bindString(2, funiqid);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(3, sectionid);
        }

        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(4, examtypeid);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(5, classid);
        }

        Long examroutineid = entity.getExamroutineid();
        if (examroutineid != null) {
            stmt.bindLong(6, examroutineid);
        }

        String subjectname = entity.getSubjectname();
        if (subjectname != null) {
            stmt.bindString(7, subjectname);
        }

        String subjectnamenep = entity.getSubjectnamenep();
        if (subjectnamenep != null) {
            stmt.bindString(8, subjectnamenep);
        }

        String examtime = entity.getExamtime();
        if (examtime != null) {
            stmt.bindString(9, examtime);
        }

        String examdate = entity.getExamdate();
        if (examdate != null) {
            stmt.bindString(10, examdate);
        }

        String examdatebs = entity.getExamdatebs();
        if (examdatebs != null) {
            stmt.bindString(11, examdatebs);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(12, orgid);
        }

        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(13, subjectid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 5 is examroutineid; offset is where this entity's columns start in the cursor,
        // which is nonzero when they follow another table's columns.
        return cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Exam readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, so SQL NULL becomes Java null and a missing key stays null
        // instead of becoming a number.
        Exam entity = new Exam( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // unqid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // funiqid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // examtypeid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classid
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // examroutineid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subjectname
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subjectnamenep
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // examtime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // examdate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // examdatebs
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgid
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // subjectid
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Exam entity, int offset) {
        // Refresh variant that overwrites every field of an existing instance, in the same column
        // order as the constructor-based read.
        entity.setUnqid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFuniqid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExamtypeid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExamroutineid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setSubjectname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubjectnamenep(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExamtime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExamdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExamdatebs(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrgid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSubjectid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Exam entity, long rowId) {
        // Copies the row id SQLite assigned into the entity; for example, inserting an Exam with
        // null examroutineid that SQLite stores as rowid 7 leaves examroutineid equal to 7.
        entity.setExamroutineid(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Exam entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getExamroutineid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Exam entity) {
        // Unlike getKey, this dereferences entity directly, so callers must not pass null.
        return entity.getExamroutineid() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query to resolve the to-many relationship of RoutineResponse.
     */
    public List<Exam> _queryRoutineResponse_Exam(String unqid) {
        // Builds the query once under the DAO's monitor; eq(null) only creates a placeholder
        // parameter, and setParameter(0, unqid) fills it on each call.
        synchronized (this) {
            if (routineResponse_ExamQuery == null) {
                QueryBuilder<Exam> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.Unqid.eq(null));
                routineResponse_ExamQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own query copy, so a parameter set here does not
        // leak into a concurrent caller's query.
        Query<Exam> query = routineResponse_ExamQuery.forCurrentThread();
        query.setParameter(0, unqid);
        return query.list();
    }

    /**
     * Cached on first use by _queryRoutineResponse_Exam and reused afterwards.
     */
    private Query<Exam> routineResponse_ExamQuery;

}
