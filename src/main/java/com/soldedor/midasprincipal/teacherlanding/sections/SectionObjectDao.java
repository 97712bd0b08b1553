/*
 * Maps SectionObject entities to the SECTION_OBJECT table, whose three columns are an integer key
 * stored as "_id", a section text and a class id text. The two bindValues methods copy the entity
 * fields into statement parameters 1 to 3. The readEntity methods copy cursor columns, starting at
 * a given offset, back into a new or existing entity. When an entity is inserted without a key,
 * the row id SQLite assigns is written back through updateKeyAfterInsert.
 * _queryClassResponse_Sections lists the sections that share one class id, using a query it builds
 * once and then reuses.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "SECTION_OBJECT".
 */
public class SectionObjectDao extends AbstractDao<SectionObject, Long> {

    /**
     * Used unquoted here, while the SQL statements below quote the same name.
     */
    public static final String TABLENAME = "SECTION_OBJECT";

    /**
     * Properties of entity SectionObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the "_id" column, so readKey,
         * getKey and the key-based queries all go through it.
         */
        public final static Property Sectionid = new Property(0, Long.class, "sectionid", true, "_id");
        public final static Property Section = new Property(1, String.class, "section", false, "SECTION");
        public final static Property Classid = new Property(2, String.class, "classid", false, "CLASSID");
    }

    /**
     * Built lazily on the first call to _queryClassResponse_Sections and shared by all threads
     * after that.
     */
    private Query<SectionObject> classResponse_SectionsQuery;

    public SectionObjectDao(DaoConfig config) {
        super(config);
    }
    
    public SectionObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SECTION_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: sectionid
                "\"SECTION\" TEXT," + // 1: section
                "\"CLASSID\" TEXT);"); // 2: classid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECTION_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SectionObject entity) {
        // The statement is reused for many entities, so clearing it first turns each skipped null
        // field into SQL NULL instead of leaving the previous entity's value bound.
        stmt.clearBindings();
 
        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(1, sectionid);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(2, section);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(3, classid);
        }
    }

    /**
     * Does the same job as the DatabaseStatement overload, for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SectionObject entity) {
        stmt.clearBindings();
 
        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(1, sectionid);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(2, section);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(3, classid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider, joined cursor; for
        // example, with offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SectionObject readEntity(Cursor cursor, int offset) {
        SectionObject entity = new SectionObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sectionid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // section
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // classid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SectionObject entity, int offset) {
        entity.setSectionid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSection(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SectionObject entity, long rowId) {
        // "_id" is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and the rowid returned by
        // the insert is the entity's key.
        entity.setSectionid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SectionObject entity) {
        if(entity != null) {
            return entity.getSectionid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SectionObject entity) {
        // A null key means the entity has not been stored yet, so an insert lets SQLite choose the
        // id.
        return entity.getSectionid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "Sections" to-many relationship of ClassResponse. */
    public List<SectionObject> _queryClassResponse_Sections(String classid) {
        // The lock only guards the one-time build, so two threads cannot both create the cached
        // query; running the query needs no lock.
        synchronized (this) {
            if (classResponse_SectionsQuery == null) {
                QueryBuilder<SectionObject> queryBuilder = queryBuilder();
                // The null in eq() is only a placeholder for parameter 0, which is filled with the
                // real class id for each call.
                queryBuilder.where(Properties.Classid.eq(null));
                classResponse_SectionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not disturb a query running on another thread.
        Query<SectionObject> query = classResponse_SectionsQuery.forCurrentThread();
        query.setParameter(0, classid);
        return query.list();
    }

}
