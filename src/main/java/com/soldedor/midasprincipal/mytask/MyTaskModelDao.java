/*
 * Maps MyTaskModel entities to and from the MY_TASK_MODEL SQLite table through greenDAO, keyed by
 * the Long subjectid stored in the _id column. createTable and dropTable manage the schema. The
 * two bindValues overloads copy an entity into a prepared insert or update statement. readKey and
 * both readEntity methods rebuild data from a query cursor. All of them share one column order:
 * property ordinal n is cursor column offset + n and statement parameter n + 1. After an insert,
 * the base class passes the new row id to updateKeyAfterInsert so the entity learns its key.
 */
package com.soldedor.midasprincipal.mytask;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long rather than long so that a null subjectid can mark an entity that has not
 * been stored yet, which hasKey and the insert path rely on.
 */
public class MyTaskModelDao extends AbstractDao<MyTaskModel, Long> {

    /**
     * createTable and dropTable hard-code the same quoted name, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "MY_TASK_MODEL";

    /**
     * Properties of entity MyTaskModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Ordinals
         * 0 to 21 must match the CREATE TABLE column order and the cursor offsets in readEntity,
         * and, plus one, the bind indexes. Only Subjectid is flagged as the key, and it maps to
         * the _id column.
         */
        public final static Property Subjectid = new Property(0, Long.class, "subjectid", true, "_id");
        public final static Property Subjectname = new Property(1, String.class, "subjectname", false, "SUBJECTNAME");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Total = new Property(3, String.class, "total", false, "TOTAL");
        public final static Property Classid = new Property(4, String.class, "classid", false, "CLASSID");
        public final static Property Chapterid = new Property(5, String.class, "chapterid", false, "CHAPTERID");
        public final static Property Chaptername = new Property(6, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Progress = new Property(7, String.class, "progress", false, "PROGRESS");
        public final static Property Chapterno = new Property(8, String.class, "chapterno", false, "CHAPTERNO");
        public final static Property Completed = new Property(9, String.class, "completed", false, "COMPLETED");
        public final static Property Iscomplete = new Property(10, String.class, "iscomplete", false, "ISCOMPLETE");
        public final static Property Title = new Property(11, String.class, "title", false, "TITLE");
        public final static Property Completedtaskcount = new Property(12, String.class, "completedtaskcount", false, "COMPLETEDTASKCOUNT");
        public final static Property Completeddate = new Property(13, String.class, "completeddate", false, "COMPLETEDDATE");
        public final static Property Totaltaskcount = new Property(14, String.class, "totaltaskcount", false, "TOTALTASKCOUNT");
        public final static Property Durationtype = new Property(15, String.class, "durationtype", false, "DURATIONTYPE");
        public final static Property Completedpercentage = new Property(16, String.class, "completedpercentage", false, "COMPLETEDPERCENTAGE");
        public final static Property Durationtitle = new Property(17, String.class, "durationtitle", false, "DURATIONTITLE");
        /**
         * Chapterstatus, Totalstudents and Ratedstudents are primitive int, matching NOT NULL
         * columns, so they are always bound and never skipped as null.
         */
        public final static Property Chapterstatus = new Property(18, int.class, "chapterstatus", false, "CHAPTERSTATUS");
        public final static Property Statusdate = new Property(19, String.class, "statusdate", false, "STATUSDATE");
        public final static Property Totalstudents = new Property(20, int.class, "totalstudents", false, "TOTALSTUDENTS");
        public final static Property Ratedstudents = new Property(21, int.class, "ratedstudents", false, "RATEDSTUDENTS");
    }


    public MyTaskModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning DaoSession to the base class.
     */
    public MyTaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "MY_TASK_MODEL"
        // (...), so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so a row inserted
        // with a null subjectid gets a generated id. The three int columns are NOT NULL and every
        // other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_TASK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: subjectid
                "\"SUBJECTNAME\" TEXT," + // 1: subjectname
                "\"IMAGE\" TEXT," + // 2: image
                "\"TOTAL\" TEXT," + // 3: total
                "\"CLASSID\" TEXT," + // 4: classid
                "\"CHAPTERID\" TEXT," + // 5: chapterid
                "\"CHAPTERNAME\" TEXT," + // 6: chaptername
                "\"PROGRESS\" TEXT," + // 7: progress
                "\"CHAPTERNO\" TEXT," + // 8: chapterno
                "\"COMPLETED\" TEXT," + // 9: completed
                "\"ISCOMPLETE\" TEXT," + // 10: iscomplete
                "\"TITLE\" TEXT," + // 11: title
                "\"COMPLETEDTASKCOUNT\" TEXT," + // 12: completedtaskcount
                "\"COMPLETEDDATE\" TEXT," + // 13: completeddate
                "\"TOTALTASKCOUNT\" TEXT," + // 14: totaltaskcount
                "\"DURATIONTYPE\" TEXT," + // 15: durationtype
                "\"COMPLETEDPERCENTAGE\" TEXT," + // 16: completedpercentage
                "\"DURATIONTITLE\" TEXT," + // 17: durationtitle
                "\"CHAPTERSTATUS\" INTEGER NOT NULL ," + // 18: chapterstatus
                "\"STATUSDATE\" TEXT," + // 19: statusdate
                "\"TOTALSTUDENTS\" INTEGER NOT NULL ," + // 20: totalstudents
                "\"RATEDSTUDENTS\" INTEGER NOT NULL );"); // 21: ratedstudents
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "MY_TASK_MODEL", which is
        // harmless when the table is missing; with false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_TASK_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, using 1-based parameter indexes
     * one above each property ordinal.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MyTaskModel entity) {
        // The compiled statement is reused across entities, so clearing first makes every
        // parameter skipped below for a null field bind as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long subjectid = entity.getSubjectid();
        if (subjectid != null) {
            // A null subjectid leaves parameter 1 NULL, so SQLite assigns the rowid on insert.
            stmt.bindLong(1, subjectid);
        }
 
        String subjectname = entity.getSubjectname();
        if (subjectname != null) {
            stmt.bindString(2, subjectname);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(4, total);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(5, classid);
        }
 
        String chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindString(6, chapterid);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
 
        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(8, progress);
        }
 
        String chapterno = entity.getChapterno();
        if (chapterno != null) {
            stmt.bindString(9, chapterno);
        }
 
        String completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindString(10, completed);
        }
 
        String iscomplete = entity.getIscomplete();
        if (iscomplete != null) {
            stmt.bindString(11, iscomplete);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(12, title);
        }
 
        String completedtaskcount = entity.getCompletedtaskcount();
        if (completedtaskcount != null) {
            stmt.bindString(13, completedtaskcount);
        }
 
        String completeddate = entity.getCompleteddate();
        if (completeddate != null) {
            stmt.bindString(14, completeddate);
        }
 
        String totaltaskcount = entity.getTotaltaskcount();
        if (totaltaskcount != null) {
            stmt.bindString(15, totaltaskcount);
        }
 
        String durationtype = entity.getDurationtype();
        if (durationtype != null) {
            stmt.bindString(16, durationtype);
        }
 
        String completedpercentage = entity.getCompletedpercentage();
        if (completedpercentage != null) {
            stmt.bindString(17, completedpercentage);
        }
 
        String durationtitle = entity.getDurationtitle();
        if (durationtitle != null) {
            stmt.bindString(18, durationtitle);
        }
        // The primitive ints are bound unconditionally, at parameters 19, 21 and 22, matching
        // their NOT NULL columns.
        stmt.bindLong(19, entity.getChapterstatus());
 
        String statusdate = entity.getStatusdate();
        if (statusdate != null) {
            stmt.bindString(20, statusdate);
        }
        stmt.bindLong(21, entity.getTotalstudents());
        stmt.bindLong(22, entity.getRatedstudents());
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's SQLiteStatement, so any
     * column change must be made in both overloads identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyTaskModel entity) {
        // Cleared for the same reason as in the other overload, so skipped null fields bind as
        // NULL.
        stmt.clearBindings();
 
        Long subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindLong(1, subjectid);
        }
 
        String subjectname = entity.getSubjectname();
        if (subjectname != null) {
            stmt.bindString(2, subjectname);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(4, total);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(5, classid);
        }
 
        String chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindString(6, chapterid);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
 
        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(8, progress);
        }
 
        String chapterno = entity.getChapterno();
        if (chapterno != null) {
            stmt.bindString(9, chapterno);
        }
 
        String completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindString(10, completed);
        }
 
        String iscomplete = entity.getIscomplete();
        if (iscomplete != null) {
            stmt.bindString(11, iscomplete);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(12, title);
        }
 
        String completedtaskcount = entity.getCompletedtaskcount();
        if (completedtaskcount != null) {
            stmt.bindString(13, completedtaskcount);
        }
 
        String completeddate = entity.getCompleteddate();
        if (completeddate != null) {
            stmt.bindString(14, completeddate);
        }
 
        String totaltaskcount = entity.getTotaltaskcount();
        if (totaltaskcount != null) {
            stmt.bindString(15, totaltaskcount);
        }
 
        String durationtype = entity.getDurationtype();
        if (durationtype != null) {
            stmt.bindString(16, durationtype);
        }
 
        String completedpercentage = entity.getCompletedpercentage();
        if (completedpercentage != null) {
            stmt.bindString(17, completedpercentage);
        }
 
        String durationtitle = entity.getDurationtitle();
        if (durationtitle != null) {
            stmt.bindString(18, durationtitle);
        }
        stmt.bindLong(19, entity.getChapterstatus());
 
        String statusdate = entity.getStatusdate();
        if (statusdate != null) {
            stmt.bindString(20, statusdate);
        }
        stmt.bindLong(21, entity.getTotalstudents());
        stmt.bindLong(22, entity.getRatedstudents());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyTaskModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the property ordinals exactly. The offset lets the row
        // be read from a wider cursor: with offset 5, subjectid comes from column 5 and
        // ratedstudents from column 26. The three int columns are read without a null check
        // because the schema forbids NULL in them.
        MyTaskModel entity = new MyTaskModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // subjectid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // total
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chaptername
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // progress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chapterno
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // completed
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // iscomplete
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // title
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // completedtaskcount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // completeddate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // totaltaskcount
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // durationtype
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // completedpercentage
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // durationtitle
            cursor.getInt(offset + 18), // chapterstatus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // statusdate
            cursor.getInt(offset + 20), // totalstudents
            cursor.getInt(offset + 21) // ratedstudents
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyTaskModel entity, int offset) {
        // Refills an existing instance in the same column order instead of creating one; every
        // field is overwritten, including with null.
        entity.setSubjectid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChaptername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProgress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChapterno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompleted(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIscomplete(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCompletedtaskcount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompleteddate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTotaltaskcount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDurationtype(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCompletedpercentage(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDurationtitle(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChapterstatus(cursor.getInt(offset + 18));
        entity.setStatusdate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTotalstudents(cursor.getInt(offset + 20));
        entity.setRatedstudents(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MyTaskModel entity, long rowId) {
        // Copies the SQLite-assigned row id into subjectid; because _id is the rowid alias, the
        // row id and the key are the same value.
        entity.setSubjectid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyTaskModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getSubjectid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyTaskModel entity) {
        // An entity whose subjectid is null counts as not yet stored.
        return entity.getSubjectid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that MyTaskModel instances are mutable, so it may write generated
        // keys and re-read values back into them.
        return true;
    }
    
}
