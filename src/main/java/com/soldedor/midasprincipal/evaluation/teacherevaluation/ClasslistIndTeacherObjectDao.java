/*
 * Maps ClasslistIndTeacherObject entities to and from the CLASSLIST_IND_TEACHER_OBJECT SQLite
 * table through greenDAO. createTable builds five nullable TEXT columns and a unique index over
 * teacher, class, subject and section. The bindValues methods write an entity's fields into
 * statement parameters 1 to 5 in column order, and readEntity reads them back from cursor
 * positions offset+0 to offset+4. The key type is Void and the key methods return only null or
 * false, so rows are reached by querying on the Properties columns.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ClasslistIndTeacherObjectDao extends AbstractDao<ClasslistIndTeacherObject, Void> {

    public static final String TABLENAME = "CLASSLIST_IND_TEACHER_OBJECT";

    /**
     * Properties of entity ClasslistIndTeacherObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal from 0 to 4 must agree with the column order in createTable, the bind index
         * minus one and the cursor offset in readEntity. Reordering only one of them mixes up the
         * columns.
         */
        public final static Property Teacherid = new Property(0, String.class, "teacherid", false, "TEACHERID");
        public final static Property Classid = new Property(1, String.class, "classid", false, "CLASSID");
        public final static Property Subjectid = new Property(2, String.class, "subjectid", false, "SUBJECTID");
        public final static Property Sectionid = new Property(3, String.class, "sectionid", false, "SECTIONID");
        public final static Property Orgid = new Property(4, String.class, "orgid", false, "ORGID");
    }


    public ClasslistIndTeacherObjectDao(DaoConfig config) {
        super(config);
    }

    public ClasslistIndTeacherObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix goes on both the table and the index, so running
        // this against an existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSLIST_IND_TEACHER_OBJECT\" (" +
                "\"TEACHERID\" TEXT," + // 1: teacherid
                "\"CLASSID\" TEXT," + // 2: classid
                "\"SUBJECTID\" TEXT," + // 3: subjectid
                "\"SECTIONID\" TEXT," + // 4: sectionid
                "\"ORGID\" TEXT);"); // 5: orgid
        // A second row with the same teacherid, classid, subjectid and sectionid is rejected, and
        // orgid is not part of this check. SQLite treats NULLs as distinct in a unique index, so
        // rows with a null in any of these columns can repeat.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CLASSLIST_IND_TEACHER_OBJECT_TEACHERID_CLASSID_SUBJECTID_SECTIONID ON \"CLASSLIST_IND_TEACHER_OBJECT\"" +
                " (\"TEACHERID\" ASC,\"CLASSID\" ASC,\"SUBJECTID\" ASC,\"SECTIONID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its index, so no separate index drop is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSLIST_IND_TEACHER_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClasslistIndTeacherObject entity) {
        // Null fields are skipped below rather than bound. Clearing first makes those parameters
        // NULL, instead of leaving the previous entity's value on a reused statement.
        stmt.clearBindings();

        // For example, teacherid "T1" with classid null binds "T1" at index 1 and leaves index 2
        // cleared, so CLASSID is stored as NULL.
        String teacherid = entity.getTeacherid();
        if (teacherid != null) {
            stmt.bindString(1, teacherid);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(2, classid);
        }

        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(3, subjectid);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(4, sectionid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(5, orgid);
        }


    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClasslistIndTeacherObject entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
        // overloads must change together when columns change.
        stmt.clearBindings();

        String teacherid = entity.getTeacherid();
        if (teacherid != null) {
            stmt.bindString(1, teacherid);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(2, classid);
        }

        String subjectid = entity.getSubjectid();
        if (subjectid != null) {
            stmt.bindString(3, subjectid);
        }

        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(4, sectionid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(5, orgid);
        }

    }

    @Override
    public ClasslistIndTeacherObject readEntity(Cursor cursor, int offset) {
        // isNull is checked first so that SQL NULL becomes Java null. Values go to the constructor
        // in the order teacherid, classid, subjectid, sectionid, orgid. With offset 3, for
        // example, cursor columns 3 to 7 are read.
        ClasslistIndTeacherObject entity = new ClasslistIndTeacherObject(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // teacherid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sectionid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // orgid

        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClasslistIndTeacherObject entity, int offset) {
        // Fills an existing instance in place, using the same column-to-field mapping as the
        // constructor form above.
        entity.setTeacherid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSectionid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrgid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));

    }

    /**
     * The entity has no key field, so the SQLite row id from an insert is not stored anywhere.
     */
    @Override
    protected final Void updateKeyAfterInsert(ClasslistIndTeacherObject entity, long rowId) {
        // Unsupported
        return null;
    }

    @Override
    public Void getKey(ClasslistIndTeacherObject entity) {
        return null;
    }

    /**
     * Always false, because the entity carries no key and only null can stand for a Void key.
     */
    @Override
    public boolean hasKey(ClasslistIndTeacherObject entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
}
