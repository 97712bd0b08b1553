/*
 * Maps MClassTable objects to rows of the MCLASS_TABLE SQLite table for greenDAO's AbstractDao,
 * which calls the overridden hooks when it inserts, loads and updates. Column position is the
 * shared contract: the ordinal in each Properties entry, the column order in createTable, the bind
 * index (ordinal plus one) and the cursor offset all line up. Adding or moving a column therefore
 * means changing every one of them together. The key is sectionid, stored in the _id column, which
 * SQLite treats as the row id because it is an INTEGER PRIMARY KEY.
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
 * DAO for table "MCLASS_TABLE".
 */
public class MClassTableDao extends AbstractDao<MClassTable, Long> {

    /**
     * Table name used by greenDAO; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "MCLASS_TABLE";

    /**
     * Properties of entity MClassTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Classid = new Property(0, String.class, "classid", false, "CLASSID");
        public final static Property Classname = new Property(1, String.class, "classname", false, "CLASSNAME");
        public final static Property Classnamenep = new Property(2, String.class, "classnamenep", false, "CLASSNAMENEP");
        public final static Property Section = new Property(3, String.class, "section", false, "SECTION");
        /**
         * The only property flagged as primary key by its true argument; it maps sectionid to _id,
         * so a class row is found and updated by its section id.
         */
        public final static Property Sectionid = new Property(4, Long.class, "sectionid", true, "_id");
        public final static Property Classcode = new Property(5, String.class, "classcode", false, "CLASSCODE");
        public final static Property Sorting = new Property(6, Integer.class, "sorting", false, "SORTING");
        public final static Property Orgid = new Property(7, String.class, "orgid", false, "ORGID");
        public final static Property Hideclass = new Property(8, String.class, "hideclass", false, "HIDECLASS");
    }


    public MClassTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO is created as part of a DaoSession; the one-argument form above has no
     * session.
     */
    public MClassTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MCLASS_TABLE\" (" +
                "\"CLASSID\" TEXT," + // 0: Classid
                "\"CLASSNAME\" TEXT," + // 1: Classname
                "\"CLASSNAMENEP\" TEXT," + // 2: Classnamenep
                "\"SECTION\" TEXT," + // 3: Section
                "\"_id\" INTEGER PRIMARY KEY ," + // 4: Sectionid
                "\"CLASSCODE\" TEXT," + // 5: Classcode
                "\"SORTING\" INTEGER," + // 6: Sorting
                "\"ORGID\" TEXT," + // 7: orgid
                "\"HIDECLASS\" TEXT);"); // 8: hideclass
    }


    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MCLASS_TABLE\"";
        db.execSQL(sql);
    }


    @Override
    protected final void bindValues(DatabaseStatement stmt, MClassTable entity) {
        // Clearing first leaves every null field unbound, which SQLite stores as NULL, instead of
        // keeping a value bound from the previous entity on the same reused statement.
        stmt.clearBindings();

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(1, classid);
        }

        String classname = entity.classname; // the field, as getClassname() gives the Nepali name in Nepali
        if (classname != null) {
            stmt.bindString(2, classname);
        }

        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(3, classnamenep);
        }


        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }

        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            // A null sectionid leaves the key unbound, so SQLite picks the row id itself and
            // updateKeyAfterInsert copies it back into the entity.
            stmt.bindLong(5, sectionid);
        }

        String classcode = entity.getClasscode();
        if (classcode != null) {
            stmt.bindString(6, classcode);
        }

        Integer sorting = entity.getSorting();
        if (sorting != null) {
            // The Integer sorting value is widened to long for binding and is read back with
            // getInt.
            stmt.bindLong(7, sorting);
        }
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(8, orgid);
        }
        String hideclass = entity.getHideclass();
        if (hideclass != null) {
            stmt.bindString(9, hideclass);
        }

    }


    @Override
    protected final void bindValues(SQLiteStatement stmt, MClassTable entity) {
        // Binds the same values as the DatabaseStatement overload, for the plain Android statement
        // type; the two must stay identical in bind order and null handling.
        stmt.clearBindings();

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(1, classid);
        }

        String classname = entity.classname; // the field, as getClassname() gives the Nepali name in Nepali
        if (classname != null) {
            stmt.bindString(2, classname);
        }

        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(3, classnamenep);
        }


        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }

        Long sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(5, sectionid);
        }

        String classcode = entity.getClasscode();
        if (classcode != null) {
            stmt.bindString(6, classcode);
        }

        Integer sorting = entity.getSorting();
        if (sorting != null) {
            stmt.bindLong(7, sorting);
        }
        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(8, orgid);
        }
        String hideclass = entity.getHideclass();
        if (hideclass != null) {
            stmt.bindString(9, hideclass);
        }

    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the fifth column, so it is read at offset plus 4; with offset 0 it comes from
        // cursor column 4.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MClassTable readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; each value is read at
        // offset plus its ordinal, and SQL NULL becomes a Java null.
        MClassTable entity = new MClassTable(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // classid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classname
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classnamenep
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sectionid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classcode
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sorting
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orgid
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // hideclass


        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MClassTable entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor form,
        // so the two must change together.
        entity.setClassid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassnamenep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSectionid((cursor.isNull(offset + 4)) ? null : cursor.getLong(offset + 4));
        entity.setClasscode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSorting(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setOrgid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHideclass(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(MClassTable entity, long rowId) {
        // Runs after an insert and writes the new row id into sectionid, so an entity inserted
        // without a sectionid then holds the id SQLite chose.
        entity.setSectionid(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MClassTable entity) {
        // Accepts a null entity and returns null; hasKey below has no such check and needs a
        // non-null entity.
        if (entity != null) {
            return entity.getSectionid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(MClassTable entity) {
        return entity.getSectionid() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update and refresh entities of this type in place.
        return true;
    }

}
