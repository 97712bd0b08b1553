/*
 * Maps TaskSliderObject to the SQLite table TASK_SLIDER_OBJECT through greenDAO's AbstractDao. The
 * Properties ordinals 0 to 9 fix the column order, and createTable builds the columns in that
 * order. bindValues writes the entity's fields into statement slots 1 to 10, and readEntity reads
 * cursor columns offset+0 to offset+9 back. The key type is Void, so the key methods return null
 * or false. Moving a column means changing Properties, createTable, both bindValues and both
 * readEntity together.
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
 * DAO for table "TASK_SLIDER_OBJECT".
*/
public class TaskSliderObjectDao extends AbstractDao<TaskSliderObject, Void> {

    public static final String TABLENAME = "TASK_SLIDER_OBJECT";

    /**
     * Properties of entity TaskSliderObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column index that readEntity uses. The fourth argument, false, marks
         * no column as primary key, and every column is TEXT.
         */
        public final static Property Userid = new Property(0, String.class, "userid", false, "USERID");
        public final static Property Chaptertopicid = new Property(1, String.class, "chaptertopicid", false, "CHAPTERTOPICID");
        public final static Property Topicname = new Property(2, String.class, "topicname", false, "TOPICNAME");
        public final static Property Taskmasterid = new Property(3, String.class, "taskmasterid", false, "TASKMASTERID");
        public final static Property Tasktitle = new Property(4, String.class, "tasktitle", false, "TASKTITLE");
        public final static Property Completed = new Property(5, String.class, "completed", false, "COMPLETED");
        public final static Property Iscomplete = new Property(6, String.class, "iscomplete", false, "ISCOMPLETE");
        public final static Property Total = new Property(7, String.class, "total", false, "TOTAL");
        public final static Property Submitteddate = new Property(8, String.class, "submitteddate", false, "SUBMITTEDDATE");
        public final static Property Level = new Property(9, String.class, "level", false, "LEVEL");
    }


    public TaskSliderObjectDao(DaoConfig config) {
        super(config);
    }
    
    public TaskSliderObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so with ifNotExists true
        // a repeated call does not fail on either one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on USERID plus TASKMASTERID makes that pair identify a row, so
        // insertOrReplace replaces an existing row for the same pair instead of adding a copy.
        // Rows with a null USERID or TASKMASTERID never conflict, because SQLite treats NULLs as
        // distinct in a unique index.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_SLIDER_OBJECT\" (" + //
                "\"USERID\" TEXT," + // 0: userid
                "\"CHAPTERTOPICID\" TEXT," + // 1: chaptertopicid
                "\"TOPICNAME\" TEXT," + // 2: topicname
                "\"TASKMASTERID\" TEXT," + // 3: taskmasterid
                "\"TASKTITLE\" TEXT," + // 4: tasktitle
                "\"COMPLETED\" TEXT," + // 5: completed
                "\"ISCOMPLETE\" TEXT," + // 6: iscomplete
                "\"TOTAL\" TEXT," + // 7: total
                "\"SUBMITTEDDATE\" TEXT," + // 8: submitteddate
                "\"LEVEL\" TEXT);"); // 9: level
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TASK_SLIDER_OBJECT_USERID_TASKMASTERID ON \"TASK_SLIDER_OBJECT\"" +
                " (\"USERID\" ASC,\"TASKMASTERID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_SLIDER_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskSliderObject entity) {
        // A reused statement would otherwise keep the previous entity's value in any slot skipped
        // below. After clearing, each slot skipped for a null field is written as NULL.
        stmt.clearBindings();
 
        // Slot numbers are 1-based, so each is one more than its Property ordinal: userid is
        // ordinal 0 and goes in slot 1, and level is ordinal 9 and goes in slot 10.
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String chaptertopicid = entity.getChaptertopicid();
        if (chaptertopicid != null) {
            stmt.bindString(2, chaptertopicid);
        }
 
        String topicname = entity.getTopicname();
        if (topicname != null) {
            stmt.bindString(3, topicname);
        }
 
        String taskmasterid = entity.getTaskmasterid();
        if (taskmasterid != null) {
            stmt.bindString(4, taskmasterid);
        }
 
        String tasktitle = entity.getTasktitle();
        if (tasktitle != null) {
            stmt.bindString(5, tasktitle);
        }
 
        String completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindString(6, completed);
        }
 
        String iscomplete = entity.getIscomplete();
        if (iscomplete != null) {
            stmt.bindString(7, iscomplete);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(8, total);
        }
 
        String submitteddate = entity.getSubmitteddate();
        if (submitteddate != null) {
            stmt.bindString(9, submitteddate);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(10, level);
        }
    }

    /**
     * This overload binds the raw Android SQLiteStatement with the same slot mapping as the
     * DatabaseStatement overload above; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskSliderObject entity) {
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String chaptertopicid = entity.getChaptertopicid();
        if (chaptertopicid != null) {
            stmt.bindString(2, chaptertopicid);
        }
 
        String topicname = entity.getTopicname();
        if (topicname != null) {
            stmt.bindString(3, topicname);
        }
 
        String taskmasterid = entity.getTaskmasterid();
        if (taskmasterid != null) {
            stmt.bindString(4, taskmasterid);
        }
 
        String tasktitle = entity.getTasktitle();
        if (tasktitle != null) {
            stmt.bindString(5, tasktitle);
        }
 
        String completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindString(6, completed);
        }
 
        String iscomplete = entity.getIscomplete();
        if (iscomplete != null) {
            stmt.bindString(7, iscomplete);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(8, total);
        }
 
        String submitteddate = entity.getSubmitteddate();
        if (submitteddate != null) {
            stmt.bindString(9, submitteddate);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(10, level);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TaskSliderObject readEntity(Cursor cursor, int offset) {
        // offset lets greenDAO read this entity from a cursor whose columns start later. With
        // offset 0, column 3 is taskmasterid, and with offset 5 it is column 8. The arguments
        // follow the constructor's column order.
        TaskSliderObject entity = new TaskSliderObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chaptertopicid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskmasterid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tasktitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // completed
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iscomplete
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // total
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // submitteddate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // level
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskSliderObject entity, int offset) {
        // Refills an existing instance instead of building a new one, using the same
        // column-to-field mapping as the method above.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChaptertopicid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskmasterid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTasktitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompleted(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIscomplete(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotal(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubmitteddate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TaskSliderObject entity, long rowId) {
        // There is no row-id key to copy back into the entity after an insert.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TaskSliderObject entity) {
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(TaskSliderObject entity) {
        // Because no entity carries a key, greenDAO cannot look up, update or delete a row by key
        // for this type.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
