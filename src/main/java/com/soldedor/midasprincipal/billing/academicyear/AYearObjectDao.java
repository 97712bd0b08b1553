/*
 * Maps AYearObject to the AYEAR_OBJECT SQLite table for greenDAO, with ayearid as the TEXT primary
 * key in column 0 and ayear as TEXT column 1. The static methods create or drop the table.
 * bindValues writes an entity into a prepared statement, and readKey and readEntity read it back
 * from a cursor starting at a given column offset. The column order in createTable, the bind
 * indexes, the cursor offsets and the Properties ordinals must all stay in step.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AYearObjectDao extends AbstractDao<AYearObject, String> {

    public static final String TABLENAME = "AYEAR_OBJECT";

    public AYearObjectDao(DaoConfig config) {
        super(config);
    }

    public AYearObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, a call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AYEAR_OBJECT\" (" +
                "\"AYEARID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"AYEAR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AYEAR_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AYearObject entity) {
        // The statement is reused across entities, so bindings are cleared first. A null field is
        // then left unbound and stored as NULL, rather than keeping the previous entity's value.
        stmt.clearBindings();

        String ayearid = entity.getAyearid();
        if (ayearid != null) {
            // Statement parameters are 1-based, so column 0 (AYEARID) binds at index 1.
            stmt.bindString(1, ayearid);
        }

        String ayear = entity.getAyear();
        if (ayear != null) {
            stmt.bindString(2, ayear);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AYearObject entity) {
        stmt.clearBindings();

        String ayearid = entity.getAyearid();
        if (ayearid != null) {
            stmt.bindString(1, ayearid);
        }

        String ayear = entity.getAyear();
        if (ayear != null) {
            stmt.bindString(2, ayear);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so they need not start at
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AYearObject readEntity(Cursor cursor, int offset) {
        AYearObject entity = new AYearObject( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ayearid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ayear
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AYearObject entity, int offset) {
        entity.setAyearid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAyear(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(AYearObject entity, long rowId) {
        return entity.getAyearid();
    }

    /** @inheritdoc */
    @Override
    public String getKey(AYearObject entity) {
        if(entity != null) {
            return entity.getAyearid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AYearObject entity) {
        // Unlike getKey, this reads the entity without checking it for null.
        return entity.getAyearid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column metadata for building queries. Ordinals 0 and 1 match the cursor offsets, and the
     * true flag marks Ayearid as the primary key.
     */
    public static class Properties {
        public final static Property Ayearid = new Property(0, String.class, "ayearid", true, "AYEARID");
        public final static Property Ayear = new Property(1, String.class, "ayear", false, "AYEAR");
    }
}
