/*
 * Maps CreationStudentTable entities to a two-column SQLite table keyed by the text USERID, built
 * on greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into statement parameters 1 and 2, and readKey and readEntity
 * read them back from a cursor at a given column offset. Property ordinals 0 and 1 line up with
 * both the bind positions (ordinal plus one) and the cursor offsets, so adding or reordering a
 * column means changing all of them together.
 */
package com.soldedor.midasprincipal.creation.rukum.studentlist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREATION_STUDENT_TABLE".
*/
public class CreationStudentTableDao extends AbstractDao<CreationStudentTable, String> {

    public static final String TABLENAME = "CREATION_STUDENT_TABLE";

    /**
     * Properties of entity CreationStudentTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, which is why readKey and readEntity read it from offset
         * plus 0.
         */
        public final static Property Userid = new Property(0, String.class, "userid", true, "USERID");
        public final static Property Posteddate = new Property(1, String.class, "posteddate", false, "POSTEDDATE");
    }


    public CreationStudentTableDao(DaoConfig config) {
        super(config);
    }
    
    public CreationStudentTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, calling this on a database that already has the table throws
        // from this first statement.
        db.execSQL("CREATE TABLE " + constraint + "\"CREATION_STUDENT_TABLE\" (" +
                "\"USERID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userid
                "\"POSTEDDATE\" TEXT);"); // 1: posteddate
        // Adds a unique index over the userid and posteddate pair, using the same IF NOT EXISTS
        // prefix as the table.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CREATION_STUDENT_TABLE_USERID_POSTEDDATE ON \"CREATION_STUDENT_TABLE\"" +
                " (\"USERID\" ASC,\"POSTEDDATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREATION_STUDENT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CreationStudentTable entity) {
        // Bindings are cleared first because the statement is reused, and a null field is simply
        // not bound. A parameter left unbound goes to SQLite as NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String posteddate = entity.getPosteddate();
        if (posteddate != null) {
            stmt.bindString(2, posteddate);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CreationStudentTable entity) {
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String posteddate = entity.getPosteddate();
        if (posteddate != null) {
            stmt.bindString(2, posteddate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL cell yields a null key instead of an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CreationStudentTable readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start at a later column; with offset 3, userid comes from
        // column 3 and posteddate from column 4.
        CreationStudentTable entity = new CreationStudentTable(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // posteddate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CreationStudentTable entity, int offset) {
        // Fills an existing instance instead of allocating a new one, using the same offsets as
        // the constructor form.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPosteddate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CreationStudentTable entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text userid the entity already holds.
        return entity.getUserid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CreationStudentTable entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getUserid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CreationStudentTable entity) {
        // Needs a non-null entity, since it calls getUserid directly.
        return entity.getUserid() != null;
    }

    /** @inheritdoc */
    @Override
    protected  final boolean isEntityUpdateable() {
        return true;
    }
    
}
