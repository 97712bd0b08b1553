/*
 * Maps ExamObject to the EXAM_OBJECT SQLite table through greenDAO's AbstractDao with a Long key.
 * Properties fixes each field's column index and name, and createTable and dropTable manage the
 * schema. The two bindValues methods write an entity into a prepared statement, while readKey and
 * the two readEntity methods read one back from a cursor. Their indexes must agree: properties and
 * cursor reads count from 0, statement bindings from 1, so the column at ordinal n is bound at
 * n+1.
 */
package com.soldedor.midasprincipal.marks;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ExamObjectDao extends AbstractDao<ExamObject, Long> {

    public static final String TABLENAME = "EXAM_OBJECT";

    /**
     * In each Property, the first argument is the ordinal used as a cursor offset, the boolean
     * marks the primary key, and the last argument is the SQL column name; examtypeid maps to _id.
     */
    public static class Properties {
        public final static Property Examtypeid = new Property(0, Long.class, "examtypeid", true, "_id");
        public final static Property Examtype = new Property(1, String.class, "examtype", false, "EXAMTYPE");
        public final static Property Examtypenep = new Property(2, String.class, "examtypenep", false, "EXAMTYPENEP");
        public final static Property Posteddatetime = new Property(3, String.class, "posteddatetime", false, "POSTEDDATETIME");
        public final static Property Orgid = new Property(4, String.class, "orgid", false, "ORGID");
        public final static Property Sorting= new Property(5, String.class, "sorting", false, "SORTING");
    }

    public ExamObjectDao(DaoConfig config) {
        super(config);
    }

    public ExamObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
     * existing table alone; with false it fails if the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, so inserting with a null
        // id lets the database choose one, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_OBJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: examtypeid
                "\"EXAMTYPE\" TEXT," + // 1: examtype
                "\"EXAMTYPENEP\" TEXT," + // 2: examtypenep
                "\"POSTEDDATETIME\" TEXT," + // 3: posteddatetime
                "\"ORGID\" TEXT," + // 4: orgid
                "\"SORTING\" TEXT);"); //5: sorting
    }

    /**
     * ifExists decides whether dropping a table that is not there is an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_OBJECT\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first keeps values from a previous entity out of a reused statement. Null fields
     * are then skipped, so their parameters stay unbound and are stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamObject entity) {
        stmt.clearBindings();

        Long examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindLong(1, examtypeid);
        }

        String examtype = entity.getExamtype();
        if (examtype != null) {
            stmt.bindString(2, examtype);
        }

        String examtypenep = entity.getExamtypenep();
        if (examtypenep != null) {
            stmt.bindString(3, examtypenep);
        }

        String posteddatetime = entity.getPosteddatetime();
        if (posteddatetime != null) {
            stmt.bindString(4, posteddatetime);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(5, orgid);
        }

        String sorting = entity.getSorting();
        if (sorting != null) {
            stmt.bindString(6, sorting);
        }

    }

    /**
     * Same bindings for the platform SQLiteStatement type; both overloads must change together
     * when a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamObject entity) {
        stmt.clearBindings();

        Long examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindLong(1, examtypeid);
        }

        String examtype = entity.getExamtype();
        if (examtype != null) {
            stmt.bindString(2, examtype);
        }

        String examtypenep = entity.getExamtypenep();
        if (examtypenep != null) {
            stmt.bindString(3, examtypenep);
        }

        String posteddatetime = entity.getPosteddatetime();
        if (posteddatetime != null) {
            stmt.bindString(4, posteddatetime);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(5, orgid);
        }

        String sorting = entity.getSorting();
        if (sorting != null) {
            stmt.bindString(6, sorting);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the cursor, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamObject readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 5 follow the Properties ordinals, and a SQL NULL becomes a null field.
        ExamObject entity = new ExamObject(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // examtypeid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // examtype
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // examtypenep
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // posteddatetime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orgid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // sorting
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExamObject entity, int offset) {
        entity.setExamtypeid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExamtype(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExamtypenep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPosteddatetime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrgid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSorting(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ExamObject entity, long rowId) {
        entity.setExamtypeid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExamObject entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getExamtypeid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamObject entity) {
        return entity.getExamtypeid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
