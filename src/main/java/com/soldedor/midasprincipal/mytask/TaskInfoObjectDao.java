/*
 * Maps TaskInfoObject entities to rows of the TASK_INFO_OBJECT SQLite table through greenDAO's
 * AbstractDao. Properties fixes each field's column position, and createTable builds the table
 * plus a unique index on user, duration type and level. The two bindValues overloads write an
 * entity into the seven statement slots, and the two readEntity overloads build or refill an
 * entity from a cursor row. All seven columns are nullable TEXT and none is a primary key, so the
 * key type is Void and the key methods return only null or false. Column order in Properties,
 * createTable, bindValues and readEntity must match exactly.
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
 * DAO for table "TASK_INFO_OBJECT".
 */
public class TaskInfoObjectDao extends AbstractDao<TaskInfoObject, Void> {

    /**
     * Same name as the quoted table identifier written into createTable and dropTable.
     */
    public static final String TABLENAME = "TASK_INFO_OBJECT";
    /**
     * Properties of entity TaskInfoObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's 0-based position, used as the cursor offset in
         * readEntity, and the bind index is one higher: Userid is read at offset+0 and bound at
         * index 1. The false argument marks that no property is a primary key.
         */
        public final static Property Userid = new Property(0, String.class, "userid", false, "USERID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Completedtaskcount = new Property(2, String.class, "completedtaskcount", false, "COMPLETEDTASKCOUNT");
        public final static Property Totaltaskcount = new Property(3, String.class, "totaltaskcount", false, "TOTALTASKCOUNT");
        public final static Property Durationtype = new Property(4, String.class, "durationtype", false, "DURATIONTYPE");
        public final static Property Completedpercentage = new Property(5, String.class, "completedpercentage", false, "COMPLETEDPERCENTAGE");
        /**
         * Level is the last column, at position 6, so a new property would take position 7 and
         * need matching changes in createTable, both bindValues and both readEntity methods.
         */
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
    }


    public TaskInfoObjectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to AbstractDao.
     */
    public TaskInfoObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is applied to both statements below, so with ifNotExists true, calling this
        // on a database that already has the table and index does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_INFO_OBJECT\" (" + //
                "\"USERID\" TEXT," + // 0: userid
                "\"TITLE\" TEXT," + // 1: title
                "\"COMPLETEDTASKCOUNT\" TEXT," + // 2: completedtaskcount
                "\"TOTALTASKCOUNT\" TEXT," + // 3: totaltaskcount
                "\"DURATIONTYPE\" TEXT," + // 4: durationtype
                "\"COMPLETEDPERCENTAGE\" TEXT," + // 5: completedpercentage
                "\"LEVEL\" TEXT);"); // 6: level
        // The index rejects a second row with the same USERID, DURATIONTYPE and LEVEL, so a plain
        // insert of such a duplicate raises a constraint error. SQLite treats NULLs as distinct
        // here, so rows where any of the three is null never collide.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TASK_INFO_OBJECT_USERID_DURATIONTYPE_LEVEL ON \"TASK_INFO_OBJECT\"" +
                " (\"USERID\" ASC,\"DURATIONTYPE\" ASC,\"LEVEL\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent; dropping the table
        // also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_INFO_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskInfoObject entity) {
        // Statements are reused between entities, and null fields are skipped below, so without
        // this clear a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String completedtaskcount = entity.getCompletedtaskcount();
        if (completedtaskcount != null) {
            stmt.bindString(3, completedtaskcount);
        }
 
        String totaltaskcount = entity.getTotaltaskcount();
        if (totaltaskcount != null) {
            stmt.bindString(4, totaltaskcount);
        }
 
        String durationtype = entity.getDurationtype();
        if (durationtype != null) {
            stmt.bindString(5, durationtype);
        }
 
        String completedpercentage = entity.getCompletedpercentage();
        if (completedpercentage != null) {
            stmt.bindString(6, completedpercentage);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskInfoObject entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; both must
        // bind the same fields to the same indexes.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String completedtaskcount = entity.getCompletedtaskcount();
        if (completedtaskcount != null) {
            stmt.bindString(3, completedtaskcount);
        }
 
        String totaltaskcount = entity.getTotaltaskcount();
        if (totaltaskcount != null) {
            stmt.bindString(4, totaltaskcount);
        }
 
        String durationtype = entity.getDurationtype();
        if (durationtype != null) {
            stmt.bindString(5, durationtype);
        }
 
        String completedpercentage = entity.getCompletedpercentage();
        if (completedpercentage != null) {
            stmt.bindString(6, completedpercentage);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so no key is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TaskInfoObject readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order and the column positions. Offset shifts every
        // read so the row can start later in a wider cursor: with offset 3, userid comes from
        // column 3 and level from column 9. isNull turns SQL NULL into Java null.
        TaskInfoObject entity = new TaskInfoObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // completedtaskcount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // totaltaskcount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // durationtype
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // completedpercentage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // level
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskInfoObject entity, int offset) {
        // Every field is overwritten, with null where the column is NULL, so no value from the
        // entity's earlier state survives.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompletedtaskcount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotaltaskcount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDurationtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompletedpercentage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TaskInfoObject entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TaskInfoObject entity) {
        return null;
    }

    @Override
    public boolean hasKey(TaskInfoObject entity) {
        // Always false, matching the absence of a key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
