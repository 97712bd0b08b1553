/*
 * Maps SubjectResponse objects to and from rows of the SUBJECT_RESPONSE SQLite table through
 * greenDAO's AbstractDao, using Void as the key type so rows carry no primary key the DAO can
 * read. createTable and dropTable manage the schema, and Properties names each column with an
 * ordinal. Both bindValues methods write fields into statement slots numbered ordinal plus one,
 * and both readEntity methods read them back at cursor offset plus ordinal, so all four must keep
 * the same column order. _queryClassResponse_SubjectResponses lazily builds one cached query on
 * UNQID and runs a per-thread copy of it for each lookup.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse;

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
 * DAO for table "SUBJECT_RESPONSE".
*/
public class SubjectResponseDao extends AbstractDao<SubjectResponse, Void> {

    /**
     * createTable and dropTable spell this name out in their SQL, so renaming the table means
     * changing those literals too.
     */
    public static final String TABLENAME = "SUBJECT_RESPONSE";

    /**
     * Properties of entity SubjectResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; it must match the column's position in
         * createTable, its cursor offset in readEntity and, plus one, its bind index. For example,
         * Homeworkdate has ordinal 8, is bound at slot 9 and is read at offset + 8. The false
         * marks the column as not a primary key.
         */
        public final static Property Subjectid = new Property(0, String.class, "subjectid", false, "SUBJECTID");
        public final static Property Subjectname = new Property(1, String.class, "subjectname", false, "SUBJECTNAME");
        public final static Property Subjectnamenep = new Property(2, String.class, "subjectnamenep", false, "SUBJECTNAMENEP");
        public final static Property Isassigned = new Property(3, String.class, "isassigned", false, "ISASSIGNED");
        public final static Property Ismanual = new Property(4, String.class, "ismanual", false, "ISMANUAL");
        public final static Property Hwmasterid = new Property(5, String.class, "hwmasterid", false, "HWMASTERID");
        public final static Property Submitted = new Property(6, String.class, "submitted", false, "SUBMITTED");
        public final static Property Notsubmitted = new Property(7, String.class, "notsubmitted", false, "NOTSUBMITTED");
        public final static Property Homeworkdate = new Property(8, String.class, "homeworkdate", false, "HOMEWORKDATE");
        public final static Property Passed = new Property(9, String.class, "passed", false, "PASSED");
        public final static Property Failed = new Property(10, String.class, "failed", false, "FAILED");
        /**
         * The Java field mAll maps to the column M_ALL, so queries on this property use that
         * column name.
         */
        public final static Property MAll = new Property(11, String.class, "mAll", false, "M_ALL");
        public final static Property Classid = new Property(12, String.class, "classid", false, "CLASSID");
        public final static Property Sectionid = new Property(13, String.class, "sectionid", false, "SECTIONID");
        public final static Property Examtypeid = new Property(14, String.class, "examtypeid", false, "EXAMTYPEID");
        public final static Property Unqid = new Property(15, String.class, "unqid", false, "UNQID");
        public final static Property Funqid = new Property(16, String.class, "funqid", false, "FUNQID");
        /**
         * This is the only non-String property; it is stored as an INTEGER 1 or 0 and read back as
         * a Boolean.
         */
        public final static Property Allowhw = new Property(17, Boolean.class, "allowhw", false, "ALLOWHW");
    }

    /**
     * Stays null until the first relationship lookup builds it; after that it is reused for every
     * unqid.
     */
    private Query<SubjectResponse> classResponse_SubjectResponsesQuery;

    public SubjectResponseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only forward to AbstractDao; this one also passes the DaoSession.
     */
    public SubjectResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so with ifNotExists true
        // a second call does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here sets the ordinals used by every other method. No primary key column is
        // declared. FUNQID is UNIQUE, so inserting a second row with the same non-null funqid
        // fails. The index that follows rejects two rows sharing subject, class, section and
        // homework date.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT_RESPONSE\" (" +
                "\"SUBJECTID\" TEXT," + // 0: subjectid
                "\"SUBJECTNAME\" TEXT," + // 1: subjectname
                "\"SUBJECTNAMENEP\" TEXT," + // 2: subjectnamenep
                "\"ISASSIGNED\" TEXT," + // 3: isassigned
                "\"ISMANUAL\" TEXT," + // 4: ismanual
                "\"HWMASTERID\" TEXT," + // 5: hwmasterid
                "\"SUBMITTED\" TEXT," + // 6: submitted
                "\"NOTSUBMITTED\" TEXT," + // 7: notsubmitted
                "\"HOMEWORKDATE\" TEXT," + // 8: homeworkdate
                "\"PASSED\" TEXT," + // 9: passed
                "\"FAILED\" TEXT," + // 10: failed
                "\"M_ALL\" TEXT," + // 11: mAll
                "\"CLASSID\" TEXT," + // 12: classid
                "\"SECTIONID\" TEXT," + // 13: sectionid
                "\"EXAMTYPEID\" TEXT," + // 14: examtypeid
                "\"UNQID\" TEXT," + // 15: unqid
                "\"FUNQID\" TEXT UNIQUE ," + // 16: funqid
                "\"ALLOWHW\" INTEGER);"); // 17: allowhw
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SUBJECT_RESPONSE_SUBJECTID_CLASSID_SECTIONID_HOMEWORKDATE " +
                "ON \"SUBJECT_RESPONSE\"" +
                " (\"SUBJECTID\" ASC,\"CLASSID\" ASC,\"SECTIONID\" ASC,\"HOMEWORKDATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT_RESPONSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SubjectResponse entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values,
        // because null fields below are skipped rather than bound. An unbound slot is inserted as
        // SQL NULL.
        stmt.clearBindings();
 
        // Bind slots are 1-based, so slot 1 is column ordinal 0.
        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(1, subjectid);
        }
 
        String subjectname = entity.getSubjectname();
        if (subjectname != null) {
            stmt.bindString(2, subjectname);
        }
 
        String subjectnamenep = entity.getSubjectnamenep();
        if (subjectnamenep != null) {
            stmt.bindString(3, subjectnamenep);
        }
 
        String isassigned = entity.getIsassigned();
        if (isassigned != null) {
            stmt.bindString(4, isassigned);
        }
 
        String ismanual = entity.getIsmanual();
        if (ismanual != null) {
            stmt.bindString(5, ismanual);
        }
 
        String hwmasterid = entity.getHwmasterid();
        if (hwmasterid != null) {
            stmt.bindString(6, hwmasterid);
        }
 
        String submitted = entity.getSubmitted();
        if (submitted != null) {
            stmt.bindString(7, submitted);
        }
 
        String notsubmitted = entity.getNotsubmitted();
        if (notsubmitted != null) {
            stmt.bindString(8, notsubmitted);
        }
 
        String homeworkdate = entity.getHomeworkdate();
        if (homeworkdate != null) {
            stmt.bindString(9, homeworkdate);
        }
 
        String passed = entity.getPassed();
        if (passed != null) {
            stmt.bindString(10, passed);
        }
 
        String failed = entity.getFailed();
        if (failed != null) {
            stmt.bindString(11, failed);
        }
 
        String mAll = entity.getMAll();
        if (mAll != null) {
            stmt.bindString(12, mAll);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(13, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(14, sectionid);
        }
 
        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(15, examtypeid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(16, unqid);
        }
 
        String funqid = entity.getFunqid();
        if (funqid != null) {
            stmt.bindString(17, funqid);
        }
 
        // A Boolean null stays unbound and becomes NULL; true and false are stored as 1 and 0.
        Boolean allowhw = entity.getAllowhw();
        if (allowhw != null) {
            stmt.bindLong(18, allowhw ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubjectResponse entity) {
        // This mirrors the DatabaseStatement overload for Android's SQLiteStatement, so any column
        // change must be made to both copies the same way.
        stmt.clearBindings();
 
        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(1, subjectid);
        }
 
        String subjectname = entity.getSubjectname();
        if (subjectname != null) {
            stmt.bindString(2, subjectname);
        }
 
        String subjectnamenep = entity.getSubjectnamenep();
        if (subjectnamenep != null) {
            stmt.bindString(3, subjectnamenep);
        }
 
        String isassigned = entity.getIsassigned();
        if (isassigned != null) {
            stmt.bindString(4, isassigned);
        }
 
        String ismanual = entity.getIsmanual();
        if (ismanual != null) {
            stmt.bindString(5, ismanual);
        }
 
        String hwmasterid = entity.getHwmasterid();
        if (hwmasterid != null) {
            stmt.bindString(6, hwmasterid);
        }
 
        String submitted = entity.getSubmitted();
        if (submitted != null) {
            stmt.bindString(7, submitted);
        }
 
        String notsubmitted = entity.getNotsubmitted();
        if (notsubmitted != null) {
            stmt.bindString(8, notsubmitted);
        }
 
        String homeworkdate = entity.getHomeworkdate();
        if (homeworkdate != null) {
            stmt.bindString(9, homeworkdate);
        }
 
        String passed = entity.getPassed();
        if (passed != null) {
            stmt.bindString(10, passed);
        }
 
        String failed = entity.getFailed();
        if (failed != null) {
            stmt.bindString(11, failed);
        }
 
        String mAll = entity.getMAll();
        if (mAll != null) {
            stmt.bindString(12, mAll);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(13, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(14, sectionid);
        }
 
        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(15, examtypeid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(16, unqid);
        }
 
        String funqid = entity.getFunqid();
        if (funqid != null) {
            stmt.bindString(17, funqid);
        }
 
        Boolean allowhw = entity.getAllowhw();
        if (allowhw != null) {
            stmt.bindLong(18, allowhw ? 1L: 0L);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SubjectResponse readEntity(Cursor cursor, int offset) {
        // Arguments must follow the SubjectResponse constructor's parameter order, which matches
        // the column ordinals. The offset lets this read a row whose columns do not start at
        // cursor index 0.
        SubjectResponse entity = new SubjectResponse(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectnamenep
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isassigned
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ismanual
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hwmasterid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // submitted
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // notsubmitted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // homeworkdate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // passed
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // failed
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mAll
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // classid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sectionid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // examtypeid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // unqid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // funqid
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0 // allowhw
        );
        // A new instance is returned on each call; the overload below refills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectResponse entity, int offset) {
        // Fills the given entity in place, in the same column order as the constructor call above.
        // Every field is overwritten, including with null where the column is NULL.
        entity.setSubjectid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectnamenep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsassigned(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsmanual(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHwmasterid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubmitted(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNotsubmitted(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHomeworkdate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPassed(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFailed(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMAll(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClassid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSectionid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExamtypeid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUnqid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFunqid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Uses the same non-zero-is-true conversion as the constructor path.
        entity.setAllowhw(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(SubjectResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SubjectResponse entity) {
        // Returns null in keeping with the Void key type, because no column is mapped as a key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SubjectResponse entity) {
        // Reports that no entity has a key, matching getKey returning null.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type may be updated.
        return true;
    }
    
    /** Internal query to resolve the "subjectResponses" to-many relationship of ClassResponse. */
    public List<SubjectResponse> _queryClassResponse_SubjectResponses(String unqid) {
        // Locking on the DAO means two threads that arrive together cannot both build the cached
        // query.
        synchronized (this) {
            if (classResponse_SubjectResponsesQuery == null) {
                QueryBuilder<SubjectResponse> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0; each call replaces it with the real
                // unqid before running.
                queryBuilder.where(Properties.Unqid.eq(null));
                classResponse_SubjectResponsesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own copy of the query, so setting the parameter
        // here does not disturb another thread using the cached query.
        Query<SubjectResponse> query = classResponse_SubjectResponsesQuery.forCurrentThread();
        // Index 0 is the only condition, UNQID = ?. A null unqid matches no rows, because an SQL
        // equality test with NULL is never true.
        query.setParameter(0, unqid);
        // Runs the query and returns every matching row as a new list of entities.
        return query.list();
    }

}
