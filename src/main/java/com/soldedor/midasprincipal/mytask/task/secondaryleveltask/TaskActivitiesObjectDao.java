/*
 * Persists TaskActivitiesObject entities in the TASK_ACTIVITIES_OBJECT SQLite table through
 * greenDAO's AbstractDao. Four nullable TEXT columns hold user id, task detail id, option task and
 * suggested answer; the entity's subactivities list is not stored. createTable adds a unique index
 * on user id and task detail id, bindValues writes fields into statement slots 1 to 4, and
 * readEntity reads them back from cursor offsets 0 to 3. No column is a primary key, so the key
 * type is Void and the key methods return only null or false.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TASK_ACTIVITIES_OBJECT".
 */
public class TaskActivitiesObjectDao extends AbstractDao<TaskActivitiesObject, Void> {

    public static final String TABLENAME = "TASK_ACTIVITIES_OBJECT";

    /**
     * Properties of entity TaskActivitiesObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The position argument is the cursor offset used in readEntity, and each bind index is
         * one higher.
         */
        public final static Property Userid = new Property(0, String.class, "userid", false, "USERID");
        public final static Property Taskdetailid = new Property(1, String.class, "taskdetailid", false, "TASKDETAILID");
        public final static Property Optiontask = new Property(2, String.class, "optiontask", false, "OPTIONTASK");
        /**
         * A new property would take position 4 and need matching changes in createTable, both
         * bindValues and both readEntity methods.
         */
        public final static Property Suggestedanswer = new Property(3, String.class, "suggestedanswer", false, "SUGGESTEDANSWER");
    }


    public TaskActivitiesObjectDao(DaoConfig config) {
        super(config);
    }
    
    public TaskActivitiesObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_ACTIVITIES_OBJECT\" (" + //
                "\"USERID\" TEXT," + // 0: userid
                "\"TASKDETAILID\" TEXT," + // 1: taskdetailid
                "\"OPTIONTASK\" TEXT," + // 2: optiontask
                "\"SUGGESTEDANSWER\" TEXT);"); // 3: suggestedanswer
        // Allows one row per user and task detail id pair, so inserting a second row with the same
        // pair fails the constraint. Rows where either value is NULL never clash, because SQLite
        // treats NULLs as distinct.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TASK_ACTIVITIES_OBJECT_USERID_TASKDETAILID ON \"TASK_ACTIVITIES_OBJECT\"" +
                " (\"USERID\" ASC,\"TASKDETAILID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_ACTIVITIES_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskActivitiesObject entity) {
        // Statements are reused, so clearing first makes a skipped null field bind as NULL rather
        // than keep the previous entity's value.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String taskdetailid = entity.getTaskdetailid();
        if (taskdetailid != null) {
            stmt.bindString(2, taskdetailid);
        }
 
        String optiontask = entity.getOptiontask();
        if (optiontask != null) {
            stmt.bindString(3, optiontask);
        }
 
        String suggestedanswer = entity.getSuggestedanswer();
        if (suggestedanswer != null) {
            stmt.bindString(4, suggestedanswer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskActivitiesObject entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; the two must
        // bind the same fields to the same indexes.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String taskdetailid = entity.getTaskdetailid();
        if (taskdetailid != null) {
            stmt.bindString(2, taskdetailid);
        }
 
        String optiontask = entity.getOptiontask();
        if (optiontask != null) {
            stmt.bindString(3, optiontask);
        }
 
        String suggestedanswer = entity.getSuggestedanswer();
        if (suggestedanswer != null) {
            stmt.bindString(4, suggestedanswer);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TaskActivitiesObject readEntity(Cursor cursor, int offset) {
        // Offset shifts all reads so the row may start later in a wider cursor; with offset 4,
        // userid comes from column 4 and suggestedanswer from column 7. The new entity's
        // subactivities list stays empty.
        TaskActivitiesObject entity = new TaskActivitiesObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskdetailid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // optiontask
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // suggestedanswer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskActivitiesObject entity, int offset) {
        // Overwrites all four stored fields, with null for NULL columns; subactivities is left
        // untouched.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskdetailid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptiontask(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSuggestedanswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TaskActivitiesObject entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TaskActivitiesObject entity) {
        return null;
    }

    @Override
    public boolean hasKey(TaskActivitiesObject entity) {
        // Always false, since the table has no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
