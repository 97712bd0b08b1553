/*
 * Maps ClassResponse objects to rows of the CLASS_RESPONSE SQLite table through greenDAO. The
 * Properties ordinals, the column order in createTable, the bind indexes in both bindValues
 * methods and the cursor offsets in readKey and readEntity all describe the same nine columns in
 * the same order. Adding or moving a column therefore means changing all of them together. On
 * insert, an unset id lets SQLite assign the row id, and updateKeyAfterInsert copies it back into
 * the entity.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ClassResponseDao extends AbstractDao<ClassResponse, Long> {

    public static final String TABLENAME = "CLASS_RESPONSE";

    /**
     * Properties of entity ClassResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key. QueryBuilder conditions refer
         * to these constants instead of raw column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Classid = new Property(1, String.class, "classid", false, "CLASSID");
        public final static Property Sectionid = new Property(2, String.class, "sectionid", false, "SECTIONID");
        public final static Property Classnamenep = new Property(3, String.class, "classnamenep", false, "CLASSNAMENEP");
        public final static Property Sectionname = new Property(4, String.class, "sectionname", false, "SECTIONNAME");
        public final static Property Classname = new Property(5, String.class, "classname", false, "CLASSNAME");
        public final static Property Examtypeid = new Property(6, String.class, "examtypeid", false, "EXAMTYPEID");
        public final static Property Orgid = new Property(7, String.class, "orgid", false, "ORGID");
        public final static Property Unqid = new Property(8, String.class, "unqid", false, "UNQID");
    }

    /**
     * This is set only through the two-argument constructor.
     */
    private DaoSession daoSession;


    public ClassResponseDao(DaoConfig config) {
        super(config);
    }
    
    public ClassResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table. With false, it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNQID is UNIQUE, so storing a second row with the same non-null unqid breaks the
        // constraint, while SQLite lets many rows keep a NULL unqid. _id is INTEGER PRIMARY KEY,
        // so it is the SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASS_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASSID\" TEXT," + // 1: classid
                "\"SECTIONID\" TEXT," + // 2: sectionid
                "\"CLASSNAMENEP\" TEXT," + // 3: classnamenep
                "\"SECTIONNAME\" TEXT," + // 4: sectionname
                "\"CLASSNAME\" TEXT," + // 5: classname
                "\"EXAMTYPEID\" TEXT," + // 6: examtypeid
                "\"ORGID\" TEXT," + // 7: Orgid
                "\"UNQID\" TEXT UNIQUE );"); // 8: Unqid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes all stored rows. With ifExists false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassResponse entity) {
        // When the statement is reused, clearing first means a field that is null now, but was set
        // on the previous entity, binds as NULL instead of keeping the old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the insert stores NULL into _id and SQLite picks the next
        // row id.
        if (id != null) {
            // Bind indexes are 1-based, one above the property ordinal: orgid is ordinal 7 and
            // goes to index 8.
            stmt.bindLong(1, id);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(2, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(3, sectionid);
        }
 
        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(4, classnamenep);
        }
 
        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(5, sectionname);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(6, classname);
        }
 
        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(7, examtypeid);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(8, orgid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(9, unqid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassResponse entity) {
        // This does the same binding as the Database overload, but for a raw Android statement, so
        // the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(2, classid);
        }
 
        String sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindString(3, sectionid);
        }
 
        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(4, classnamenep);
        }
 
        String sectionname = entity.getSectionname();
        if (sectionname != null) {
            stmt.bindString(5, sectionname);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(6, classname);
        }
 
        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(7, examtypeid);
        }
 
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(8, orgid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(9, unqid);
        }
    }

    @Override
    protected final void attachEntity(ClassResponse entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which is null when the one-argument constructor was
        // used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // plus 0. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClassResponse readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL before it is read. A NULL text column becomes a null
        // field, and a NULL _id becomes a null Long rather than 0.
        ClassResponse entity = new ClassResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // classnamenep
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // examtypeid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orgid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // unqid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClassResponse entity, int offset) {
        // Overwrites every field of an existing instance from the row, setting a field to null
        // wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassnamenep(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSectionname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExamtypeid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrgid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnqid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClassResponse entity, long rowId) {
        // The row id returned by SQLite becomes the entity's id, so a later update or delete
        // through this DAO finds the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClassResponse entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClassResponse entity) {
        // Unlike getKey, this dereferences the entity, so the entity must not be null. It reports
        // whether an id has been set, not whether the row exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }
    
}
