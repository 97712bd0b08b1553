/*
 * Maps CourseTable objects to rows of the COURSE_TABLE SQLite table for greenDAO's AbstractDao,
 * with the chapter id as the Long key. Properties fixes each field's ordinal and column name, and
 * createTable lays the columns out in that same order. bindValues writes an entity into a
 * statement at ordinal plus one; readKey and both readEntity methods read it back at offset plus
 * ordinal. These places must agree, so adding or reordering a column means changing all of them
 * together with the CourseTable constructor. The table must exist, through createTable, before any
 * read or write.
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
 * The Long type argument is the key type returned by readKey and getKey.
 */
public class CourseTableDao  extends AbstractDao<CourseTable, Long> {
    /**
     * Name of the table; the quoted table name in createTable and dropTable must stay equal to it.
     */
    public static final String TABLENAME = "COURSE_TABLE";

    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name;
     * the ordinal is the cursor offset, and the ordinal plus one is the bind index.
     */
    public static class Properties{
        /**
         * The only key property, stored in _id.
         */
        public final static Property Chapterid = new Property(0, Long.class, "Chapterid", true, "_id");
        public final static Property Chaptername = new Property(1, String.class, "Chaptername", false, "CHAPTERNAME");
        public final static Property Chapterno = new Property(2, String.class, "Chapterno", false, "CHAPTERNO");
        public final static Property Chapterstatus = new Property(3, Integer.class, "Chapterstatus", false, "CHAPTERSTATUS");
        public final static Property Completed = new Property(4, String.class, "Completed", false, "COMPLETED");
        public final static Property Completeddate = new Property(5, String.class, "Completeddate", false, "COMPLETEDDATE");
        public final static Property Iscomplete = new Property(6, String.class, "Iscomplete", false, "ISCOMPLETE");
        public final static Property Progress = new Property(7, String.class, "Progress", false, "PROGRESS");
        public final static Property Ratedstudents = new Property(8, Integer.class, "Ratedstudents", false, "RATEDSTUDENTS");
        public final static Property Statusdate = new Property(9, String.class, "Statusdate", false, "STATUSDATE");
        public final static Property Subjectid = new Property(10, String.class, "Subjectid", false, "SUBJECTID");
        public final static Property Total = new Property(11, String.class, "Total", false, "TOTAL");
        public final static Property Orgid = new Property(12, String.class, "Orgid", false, "ORGID");
        /**
         * The field name uploadstatus is lower-case here, matching how the CourseTable field is
         * spelled.
         */
        public final static Property Uploadstatus = new Property(13, Boolean.class, "uploadstatus", false, "UPLOADSTATUS");
        public final static Property Totalstudents = new Property(14, Integer.class, "Totalstudents", false, "TOTALSTUDENTS");
    }


    /**
     * Both constructors only pass the configuration on; the second also ties the DAO to a session.
     */
    public CourseTableDao(DaoConfig config) {
        super(config);
    }

    public CourseTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
     * existing table does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists){
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // In SQLite, _id declared as INTEGER PRIMARY KEY is the row-id alias, so a row inserted
        // with no id gets the next row id automatically. Booleans go into the INTEGER column
        // UPLOADSTATUS.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"CHAPTERNAME\" TEXT," +
                "\"CHAPTERNO\" TEXT,"+
                "\"CHAPTERSTATUS\" INTEGER,"+
                "\"COMPLETED\" TEXT," +
                "\"COMPLETEDDATE\" TEXT," +
                "\"ISCOMPLETE\" TEXT," +
                "\"PROGRESS\" TEXT," +
                "\"RATEDSTUDENTS\" INTEGER," +
                "\"STATUSDATE\" TEXT," +
                "\"SUBJECTID\" TEXT," +
                "\"TOTAL\" TEXT," +
                "\"ORGID\" TEXT," +
                "\"UPLOADSTATUS\" INTEGER," +
                "\"TOTALSTUDENTS\" INTEGER" +
                ");");
    }

    /**
     * With ifExists false, dropping a table that does not exist makes execSQL fail.
     */
    public static void dropTable(Database db, boolean ifExists){
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. Parameters are 1-based, so
     * field ordinal n goes to index n+1; for example, Orgid has ordinal 12 and is bound at 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseTable entity) {
        // Statements are reused between entities; clearing first resets every parameter to NULL,
        // so a null field here does not keep the previous entity's value.
        stmt.clearBindings();

        Long Chapterid = entity.getChapterid();
        // Left unbound when null, which inserts NULL into _id and lets SQLite choose the row id.
        if (Chapterid != null){
            stmt.bindLong(1,Chapterid);
        }
        String Chaptername = entity.getChaptername();
        if (Chaptername != null) {
            stmt.bindString(2, Chaptername);
        }
        String Chapterno = entity.getChapterno();
        if (Chapterno != null) {
            stmt.bindString(3, Chapterno);
        }
        Integer Chapterstatus = entity.getChapterstatus();
        if (Chapterstatus != null) {
            stmt.bindLong(4, Chapterstatus);
        }
        String Completed = entity.getCompleted();
        if (Completed != null) {
            stmt.bindString(5, Completed);
        }
        String Completeddate = entity.getCompleteddate();
        if (Completeddate != null) {
            stmt.bindString(6, Completeddate);
        }
        String Iscomplete = entity.getIscomplete();
        if (Iscomplete != null) {
            stmt.bindString(7, Iscomplete);
        }
        String Progress = entity.getProgress();
        if (Progress != null) {
            stmt.bindString(8, Progress);
        }
        Integer Ratedstudents = entity.getRatedstudents();
        if (Ratedstudents != null) {
            stmt.bindLong(9, Ratedstudents);
        }
        String Statusdate = entity.getStatusdate();
        if (Statusdate != null) {
            stmt.bindString(10, Statusdate);
        }
        String Subjectid = entity.getSubjectid();
        if (Subjectid != null) {
            stmt.bindString(11, Subjectid);
        }
        String Total = entity.getTotal();
        if (Total != null) {
            stmt.bindString(12, Total);
        }
        String Orgid = entity.getOrgid();
        if (Orgid != null) {
            stmt.bindString(13, Orgid);
        }
        // True becomes 1 and false becomes 0; readEntity turns any non-zero value back into true.
        Boolean Uploadstatus = entity.getUploadstatus();
        if (Uploadstatus != null) {
            stmt.bindLong(14, Uploadstatus?1:0);
        }
        Integer Totalstudents = entity.getTotalstudents();
        if (Totalstudents != null) {
            stmt.bindLong(15, Totalstudents);
        }
    }



    /**
     * Same binding as above, but for a platform SQLiteStatement instead of greenDAO's
     * DatabaseStatement; the two overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseTable entity) {
        // Resets earlier bindings to NULL, as in the other overload.
        stmt.clearBindings();

        Long Chapterid = entity.getChapterid();
        if (Chapterid != null){
            stmt.bindLong(1,Chapterid);
        }
        String Chaptername = entity.getChaptername();
        if (Chaptername != null) {
            stmt.bindString(2, Chaptername);
        }
        String Chapterno = entity.getChapterno();
        if (Chapterno != null) {
            stmt.bindString(3, Chapterno);
        }
        Integer Chapterstatus = entity.getChapterstatus();
        if (Chapterstatus != null) {
            stmt.bindLong(4, Chapterstatus);
        }
        String Completed = entity.getCompleted();
        if (Completed != null) {
            stmt.bindString(5, Completed);
        }
        String Completeddate = entity.getCompleteddate();
        if (Completeddate != null) {
            stmt.bindString(6, Completeddate);
        }
        String Iscomplete = entity.getIscomplete();
        if (Iscomplete != null) {
            stmt.bindString(7, Iscomplete);
        }
        String Progress = entity.getProgress();
        if (Progress != null) {
            stmt.bindString(8, Progress);
        }
        Integer Ratedstudents = entity.getRatedstudents();
        if (Ratedstudents != null) {
            stmt.bindLong(9, Ratedstudents);
        }
        String Statusdate = entity.getStatusdate();
        if (Statusdate != null) {
            stmt.bindString(10, Statusdate);
        }
        String Subjectid = entity.getSubjectid();
        if (Subjectid != null) {
            stmt.bindString(11, Subjectid);
        }
        String Total = entity.getTotal();
        if (Total != null) {
            stmt.bindString(12, Total);
        }
        String Orgid = entity.getOrgid();
        if (Orgid != null) {
            stmt.bindString(13, Orgid);
        }
        // Written as 1 or 0, matching the other overload.
        Boolean Uploadstatus = entity.getUploadstatus();
        if (Uploadstatus != null) {
            stmt.bindLong(14, Uploadstatus?1:0);
        }
        Integer Totalstudents = entity.getTotalstudents();
        if (Totalstudents != null) {
            stmt.bindLong(15, Totalstudents);
        }
    }


    /**
     * The key is the first selected column; a NULL _id gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CourseTable readEntity(Cursor cursor, int offset) {
        // Arguments follow the order of the CourseTable constructor; each isNull check keeps a
        // NULL column as null instead of relying on what getInt, getLong or getString return for
        // NULL.
        CourseTable entity = new CourseTable(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),//Chapterid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),//Chaptername
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),//Chapterno
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),//Chapterstatus
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),//completed
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),//completeddate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),//iscomplete
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),//progress
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),//ratedstudents
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),//statusdate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),//Subjectid
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),//Total
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),//Orgid
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13)!=0,//Uploadstatus
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14)//Totalstudents
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from the row at offset, with the same column order and
     * null handling as the overload that builds a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, CourseTable entity, int offset) {
        entity.setChapterid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChaptername(cursor.isNull(offset + 1) ? null : cursor.getString(offset +1));
        entity.setChapterno(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterstatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCompleted(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompleteddate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIscomplete(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProgress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRatedstudents(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStatusdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubjectid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTotal(cursor.isNull(offset + 11)  ? null : cursor.getString(offset + 11));
        entity.setOrgid(cursor.isNull(offset + 12)  ? null : cursor.getString(offset + 12));
        // A stored 1 reads back as true and 0 as false; a NULL column sets null.
        entity.setUploadstatus(cursor.isNull(offset + 13)  ? null : cursor.getShort(offset + 13)!=0);
        entity.setTotalstudents(cursor.isNull(offset + 14)  ? null : cursor.getInt(offset + 14));

    }

    /**
     * Runs after an insert and copies SQLite's row id into Chapterid, so an entity inserted with a
     * null id gets its assigned key. For example, inserting into an empty table gives rowId 1, so
     * Chapterid becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(CourseTable entity, long rowId) {
        entity.setChapterid(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(CourseTable entity) {
        if (entity != null) {
            return entity.getChapterid();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has a chapter id; the entity must not be null here.
     */
    @Override
    public boolean hasKey(CourseTable entity) {
        return entity.getChapterid() != null;
    }

    /**
     * Marks CourseTable as mutable, which greenDAO needs in order to write keys such as the row id
     * back into an entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
