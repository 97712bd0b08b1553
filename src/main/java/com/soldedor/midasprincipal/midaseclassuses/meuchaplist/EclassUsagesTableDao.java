/*
 * Maps EclassUsagesTable objects to rows of the ECLASS_USAGES_TABLE SQLite table through
 * greenDAO's AbstractDao. One column order is shared by four places: the Properties ordinals, the
 * createTable column list, the bind indexes (ordinal + 1) and the cursor reads (offset + ordinal).
 * A change to one must be made in all of them. The table has no primary key, so the key type is
 * Void, every key method returns null or false, and the composite unique index is the only
 * constraint on duplicates. insertOrReplaceInTx calls from MEUChaplistActivity rely on that index,
 * so an incoming row with the same chapter, date and from-time replaces the stored one.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EclassUsagesTableDao extends AbstractDao<EclassUsagesTable, Void> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "ECLASS_USAGES_TABLE";

    /**
     * Properties of entity EclassUsagesTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, the Java type, the property name, false for "not a primary
         * key", and the column name. Queries in MEUChaplistActivity filter and sort with these
         * constants.
         */
        public final static Property Chapterid = new Property(0, Long.class, "chapterid", false, "CHAPTERID");
        public final static Property Chaptername = new Property(1, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Isused = new Property(2, String.class, "isused", false, "ISUSED");
        public final static Property Subjectid = new Property(3, String.class, "subjectid", false, "SUBJECTID");
        public final static Property Useddate = new Property(4, String.class, "useddate", false, "USEDDATE");
        public final static Property Usedfromtime = new Property(5, String.class, "usedfromtime", false, "USEDFROMTIME");
        public final static Property Usedtotime = new Property(6, String.class, "usedtotime", false, "USEDTOTIME");
        public final static Property Uploadstatus = new Property(7, Boolean.class, "uploadstatus", false, "UPLOADSTATUS");
    }


    public EclassUsagesTableDao(DaoConfig config) {
        super(config);
    }
    
    public EclassUsagesTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so a call with
        // ifNotExists true succeeds when either one already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable. In SQLite, NULLs count as distinct in a unique index, so two
        // rows for chapter 5 that both have a null USEDDATE do not conflict and both stay.
        db.execSQL("CREATE TABLE " + constraint + "\"ECLASS_USAGES_TABLE\" (" + //
                "\"CHAPTERID\" INTEGER," + // 0: chapterid
                "\"CHAPTERNAME\" TEXT," + // 1: chaptername
                "\"ISUSED\" TEXT," + // 2: isused
                "\"SUBJECTID\" TEXT," + // 3: subjectid
                "\"USEDDATE\" TEXT," + // 4: useddate
                "\"USEDFROMTIME\" TEXT," + // 5: usedfromtime
                "\"USEDTOTIME\" TEXT," + // 6: usedtotime
                "\"UPLOADSTATUS\" INTEGER);"); // 7: uploadstatus
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ECLASS_USAGES_TABLE_CHAPTERID_USEDDATE_USEDFROMTIME ON \"ECLASS_USAGES_TABLE\"" +
                " (\"CHAPTERID\" ASC,\"USEDDATE\" ASC,\"USEDFROMTIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ECLASS_USAGES_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EclassUsagesTable entity) {
        // Statements are reused between entities, and null fields below are skipped rather than
        // bound. Clearing first makes those skipped parameters bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // Parameter positions are 1-based: ordinal 0 (chapterid) binds at position 1, and so on
        // through position 8.
        Long chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindLong(1, chapterid);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(2, chaptername);
        }
 
        String isused = entity.getIsused();
        if (isused != null) {
            stmt.bindString(3, isused);
        }
 
        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(4, subjectid);
        }
 
        String useddate = entity.getUseddate();
        if (useddate != null) {
            stmt.bindString(5, useddate);
        }
 
        String usedfromtime = entity.getUsedfromtime();
        if (usedfromtime != null) {
            stmt.bindString(6, usedfromtime);
        }
 
        String usedtotime = entity.getUsedtotime();
        if (usedtotime != null) {
            stmt.bindString(7, usedtotime);
        }
 
        // SQLite has no boolean column, so true is stored as 1 and false as 0.
        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            stmt.bindLong(8, uploadstatus ? 1L: 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement path. The
     * two must stay identical in order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EclassUsagesTable entity) {
        stmt.clearBindings();
 
        Long chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindLong(1, chapterid);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(2, chaptername);
        }
 
        String isused = entity.getIsused();
        if (isused != null) {
            stmt.bindString(3, isused);
        }
 
        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(4, subjectid);
        }
 
        String useddate = entity.getUseddate();
        if (useddate != null) {
            stmt.bindString(5, useddate);
        }
 
        String usedfromtime = entity.getUsedfromtime();
        if (usedfromtime != null) {
            stmt.bindString(6, usedfromtime);
        }
 
        String usedtotime = entity.getUsedtotime();
        if (usedtotime != null) {
            stmt.bindString(7, usedtotime);
        }
 
        Boolean uploadstatus = entity.getUploadstatus();
        if (uploadstatus != null) {
            stmt.bindLong(8, uploadstatus ? 1L: 0L);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Rows carry no key, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public EclassUsagesTable readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which lets the entity
        // be read from a joined result. Each column is checked with isNull so that SQL NULL
        // becomes Java null rather than 0 or an empty value. The last column becomes true for any
        // nonzero value: 1 gives true and 0 gives false.
        EclassUsagesTable entity = new EclassUsagesTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // chapterid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chaptername
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isused
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subjectid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // useddate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // usedfromtime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // usedtotime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // uploadstatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EclassUsagesTable entity, int offset) {
        // Refills an existing instance in place, using the same column offsets and null handling
        // as the constructing overload.
        entity.setChapterid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChaptername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsused(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubjectid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUseddate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsedfromtime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsedtotime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUploadstatus(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(EclassUsagesTable entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(EclassUsagesTable entity) {
        // No key exists for this entity, so null is always returned.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EclassUsagesTable entity) {
        // Always false, because the entity has no key field.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates of entities of this type.
        return true;
    }
    
}
