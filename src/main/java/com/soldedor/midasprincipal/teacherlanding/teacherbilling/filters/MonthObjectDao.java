/*
 * Maps MonthObject entities to the MONTH_OBJECT SQLite table for greenDAO. monthid is the text
 * primary key and monthname is a nullable text column. Writes go through bindValues, which fills
 * statement slots 1 and 2 in column order. Reads go through readEntity and readKey, which take
 * columns from a cursor starting at a given offset. Because the key is the entity's own string id,
 * nothing from the SQLite row id is copied back after insert.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MonthObjectDao extends AbstractDao<MonthObject, String> {

    public static final String TABLENAME = "MONTH_OBJECT";

    /**
     * Properties of entity MonthObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 give each column's cursor offset and its statement slot minus one. The
         * true flag marks monthid as the primary key.
         */
        public final static Property Monthid = new Property(0, String.class, "monthid", true, "MONTHID");
        public final static Property Monthname = new Property(1, String.class, "monthname", false, "MONTHNAME");
    }


    public MonthObjectDao(DaoConfig config) {
        super(config);
    }
    
    public MonthObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MONTH_OBJECT\" (" + //
                "\"MONTHID\" TEXT PRIMARY KEY NOT NULL ," + // 0: monthid
                "\"MONTHNAME\" TEXT);"); // 1: monthname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MONTH_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MonthObject entity) {
        // Clearing first leaves a null field's slot unbound, and SQLite treats an unbound
        // parameter as NULL. This keeps a reused statement from carrying the previous entity's
        // value.
        stmt.clearBindings();
 
        String monthid = entity.getMonthid();
        if (monthid != null) {
            stmt.bindString(1, monthid);
        }
 
        String monthname = entity.getMonthname();
        if (monthname != null) {
            stmt.bindString(2, monthname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MonthObject entity) {
        stmt.clearBindings();
 
        String monthid = entity.getMonthid();
        if (monthid != null) {
            stmt.bindString(1, monthid);
        }
 
        String monthname = entity.getMonthname();
        if (monthname != null) {
            stmt.bindString(2, monthname);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when the entity's columns do not start at column 0; with
        // offset 3, monthid is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MonthObject readEntity(Cursor cursor, int offset) {
        MonthObject entity = new MonthObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // monthid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // monthname
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MonthObject entity, int offset) {
        entity.setMonthid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMonthname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MonthObject entity, long rowId) {
        // rowId is ignored: the key is the monthid already on the entity, so an entity inserted
        // without one stays keyless.
        return entity.getMonthid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MonthObject entity) {
        if(entity != null) {
            return entity.getMonthid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MonthObject entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException.
        return entity.getMonthid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
