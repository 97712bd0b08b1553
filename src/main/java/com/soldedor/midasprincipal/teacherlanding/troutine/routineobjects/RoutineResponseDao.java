/*
 * Maps RoutineResponse entities to the ROUTINE_RESPONSE SQLite table through greenDAO, with one
 * long primary key and seven class and exam columns. createTable and dropTable manage the schema,
 * the two bindValues methods copy entity fields into insert or update statements, and the
 * readEntity methods and readKey rebuild entities from cursor rows. The Properties positions, the
 * bind indexes and the cursor offsets all follow the same column order, so a column added or moved
 * must change in every one of them. After an insert, updateKeyAfterInsert writes the row id SQLite
 * assigned back into the entity.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RoutineResponseDao extends AbstractDao<RoutineResponse, Long> {

    /**
     * Table name used by greenDAO when it builds its own SQL; it must match the literal in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "ROUTINE_RESPONSE";

    /**
     * Properties of entity RoutineResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie the entity id to the _id column, which is the key
         * type Long of this DAO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Examtypeid = new Property(1, String.class, "examtypeid", false, "EXAMTYPEID");
        /**
         * Backed by a UNIQUE column, so storing a second row with the same non-null unqid breaks
         * the constraint; SQLite lets several NULLs coexist.
         */
        public final static Property Unqid = new Property(2, String.class, "unqid", false, "UNQID");
        public final static Property Classname = new Property(3, String.class, "classname", false, "CLASSNAME");
        public final static Property Classnamenep = new Property(4, String.class, "classnamenep", false, "CLASSNAMENEP");
        public final static Property Classid = new Property(5, String.class, "classid", false, "CLASSID");
        public final static Property Sectionid = new Property(6, Long.class, "sectionid", false, "SECTIONID");
        public final static Property Orgid = new Property(7, Long.class, "orgid", false, "ORGID");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * each entity.
     */
    private DaoSession daoSession;


    public RoutineResponseDao(DaoConfig config) {
        super(config);
    }
    
    public RoutineResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so an insert that leaves it unbound gets the next rowid from
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTINE_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EXAMTYPEID\" TEXT," + // 1: examtypeid
                "\"UNQID\" TEXT UNIQUE ," + // 2: unqid
                "\"CLASSNAME\" TEXT," + // 3: classname
                "\"CLASSNAMENEP\" TEXT," + // 4: classnamenep
                "\"CLASSID\" TEXT," + // 5: classid
                "\"SECTIONID\" INTEGER," + // 6: sectionid
                "\"ORGID\" INTEGER);"); // 7: orgid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTINE_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoutineResponse entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind and
        // must come out as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        // Bind slots are 1-based, so column n of the table takes slot n+1; for example orgid,
        // column 7, goes to slot 8.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(2, examtypeid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(3, unqid);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(4, classname);
        }
 
        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(5, classnamenep);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(6, classid);
        }
 
        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(7, sectionid);
        }
 
        Long orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindLong(8, orgid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement; both
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoutineResponse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String examtypeid = entity.getExamtypeid();
        if (examtypeid != null) {
            stmt.bindString(2, examtypeid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(3, unqid);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(4, classname);
        }
 
        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(5, classnamenep);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(6, classid);
        }
 
        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(7, sectionid);
        }
 
        Long orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindLong(8, orgid);
        }
    }

    @Override
    protected final void attachEntity(RoutineResponse entity) {
        super.attachEntity(entity);
        // Runs after greenDAO records the entity, so every entity loaded or stored through this
        // DAO carries this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RoutineResponse readEntity(Cursor cursor, int offset) {
        // Offsets are 0-based from offset, so with offset 3 the id comes from column 3 and orgid
        // from column 10; a NULL column becomes a null field instead of 0 or "".
        RoutineResponse entity = new RoutineResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // examtypeid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unqid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // classname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classnamenep
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classid
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // sectionid
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // orgid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RoutineResponse entity, int offset) {
        // Refills an existing instance in the same column order as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExamtypeid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnqid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassnamenep(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSectionid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setOrgid(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RoutineResponse entity, long rowId) {
        // rowId is the value SQLite gave the new row, so after an insert with a null id the entity
        // holds its real key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RoutineResponse entity) {
        // Unlike hasKey, this accepts a null entity and reports no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoutineResponse entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run updates and refreshes against rows of this table.
        return true;
    }
    
}
