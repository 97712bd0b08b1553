/*
 * Maps SubjectTable objects to rows of the SUBJECT_TABLE SQLite table through greenDAO, with no
 * primary key, so the key type is Void. createTable builds five nullable TEXT columns plus a
 * unique index on the subject, class and section ids. bindValues writes an entity's fields into
 * parameters 1 to 5 for inserts and updates, and readEntity reads them back from cursor positions
 * offset to offset plus 4. The Properties ordinals, the column order in createTable, the bind
 * indexes and the cursor offsets must all stay in the same order, or values land in the wrong
 * columns.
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
 * DAO for table "SUBJECT_TABLE".
 */
public class SubjectTableDao extends AbstractDao<SubjectTable, Void> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SUBJECT_TABLE";

    /**
     * Properties of entity SubjectTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, used as the cursor offset in readEntity. The
         * false argument marks that the column is not a primary key, and none of the five is.
         */
        public final static Property Subjectid = new Property(0, String.class, "subjectid", false, "SUBJECTID");
        public final static Property Subjectname = new Property(1, String.class, "subjectname", false, "SUBJECTNAME");
        public final static Property Subjectnamenep = new Property(2, String.class, "subjectnamenep", false, "SUBJECTNAMENEP");
        public final static Property Classid = new Property(3, String.class, "classid", false, "CLASSID");
        public final static Property Sectionid = new Property(4, String.class, "sectionid", false, "SECTIONID");
    }


    public SubjectTableDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid, giving CREATE TABLE IF NOT EXISTS
        // "SUBJECT_TABLE" when true and CREATE TABLE "SUBJECT_TABLE" when false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A second row with the same subject, class and section ids breaks the unique index
        // created next and fails to insert. SQLite treats NULLs as distinct in a unique index, so
        // rows with a null in any of the three are not held to it.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT_TABLE\" (" +
                "\"SUBJECTID\" TEXT," + // 0: subjectid
                "\"SUBJECTNAME\" TEXT," + // 1: subjectname
                "\"SUBJECTNAMENEP\" TEXT," + // 2: subjectnamenep
                "\"CLASSID\" TEXT," + // 3: classid
                "\"SECTIONID\" TEXT);"); // 4: sectionid
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SUBJECT_TABLE_SUBJECTID_CLASSID_SECTIONID ON \"SUBJECT_TABLE\"" +
                " (\"SUBJECTID\" ASC,\"CLASSID\" ASC,\"SECTIONID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubjectTable entity) {
        // Clearing is needed because null fields are skipped rather than bound. After clearing,
        // those parameters read as NULL instead of keeping a value from an earlier entity bound to
        // the same statement.
        stmt.clearBindings();
 
        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            // Bind indexes are 1-based, one above the Properties ordinal, so ordinal 0 binds at
            // index 1.
            stmt.bindString(1, subjectid);
        }
 
        String subjectname = entity.subjectname; // the field, as getSubjectname() gives the Nepali name in Nepali
        if (subjectname != null) {
            stmt.bindString(2, subjectname);
        }
 
        String subjectnamenep = entity.getSubjectnamenep();
        if (subjectnamenep != null) {
            stmt.bindString(3, subjectnamenep);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(4, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(5, sectionid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubjectTable entity) {
        // Does the same binding as the DatabaseStatement overload, but for the Android
        // SQLiteStatement, so the two must be changed together.
        stmt.clearBindings();
 
        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(1, subjectid);
        }
 
        String subjectname = entity.subjectname; // the field, as getSubjectname() gives the Nepali name in Nepali
        if (subjectname != null) {
            stmt.bindString(2, subjectname);
        }
 
        String subjectnamenep = entity.getSubjectnamenep();
        if (subjectnamenep != null) {
            stmt.bindString(3, subjectnamenep);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(4, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(5, sectionid);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key, so there is no key to read and null is returned for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SubjectTable readEntity(Cursor cursor, int offset) {
        // With offset 3, columns 3 through 7 are read. An SQL NULL stays a Java null rather than
        // becoming an empty string.
        SubjectTable entity = new SubjectTable(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectnamenep
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // classid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // sectionid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectTable entity, int offset) {
        entity.setSubjectid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // setSubjectname writes the English field directly, so a reloaded entity keeps the stored
        // column. getSubjectname still picks between the two names by SplashActivity.sl when read.
        entity.setSubjectname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectnamenep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSectionid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(SubjectTable entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SubjectTable entity) {
        return null;
    }

    @Override
    public boolean hasKey(SubjectTable entity) {
        // Reports every entity as keyless, in line with readKey and getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing SubjectTable object in place through
        // the three-argument readEntity.
        return true;
    }
    

}
