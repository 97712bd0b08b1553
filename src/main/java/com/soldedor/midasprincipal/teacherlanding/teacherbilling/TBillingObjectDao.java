/*
 * Maps TBillingObject to the SQLite table TBILLING_OBJECT through greenDAO. It creates and drops
 * the table, binds an entity's getter values to insert and update statements, and rebuilds
 * entities from cursor rows. A row's key is the entity's pId, which is copied back from the row id
 * after an insert. Column positions are fixed across Properties, createTable, the bindValues
 * overloads and readEntity, so adding or reordering a field means editing all of them together.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type parameter is the key type, and it matches the pId field and the _id column.
 */
public class TBillingObjectDao extends AbstractDao<TBillingObject, Long> {

    /**
     * The table name used in createTable and dropTable, quoted there as "TBILLING_OBJECT".
     */
    public static final String TABLENAME = "TBILLING_OBJECT";

    /**
     * Properties of entity TBillingObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It is the cursor offset used in
         * readEntity, and one less than the statement bind index. PId is the only one marked as
         * primary key and maps to "_id".
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property Classname = new Property(1, String.class, "classname", false, "CLASSNAME");
        public final static Property Classnamenep = new Property(2, String.class, "classnamenep", false, "CLASSNAMENEP");
        public final static Property Ayearid = new Property(3, String.class, "ayearid", false, "AYEARID");
        public final static Property Monthid = new Property(4, String.class, "monthid", false, "MONTHID");
        public final static Property Unqid = new Property(5, String.class, "unqid", false, "UNQID");
        public final static Property Classid = new Property(6, String.class, "classid", false, "CLASSID");
        public final static Property Paid_students = new Property(7, String.class, "paid_students", false, "PAID_STUDENTS");
        public final static Property Unpaid = new Property(8, String.class, "unpaid", false, "UNPAID");
        public final static Property Billamount = new Property(9, String.class, "billamount", false, "BILLAMOUNT");
        public final static Property Receivedamount = new Property(10, String.class, "receivedamount", false, "RECEIVEDAMOUNT");
    }


    public TBillingObjectDao(DaoConfig config) {
        super(config);
    }

    public TBillingObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY is SQLite's alias for the row id, so a row inserted with a
        // null pId gets an id assigned automatically. UNQID is UNIQUE, so a second row with the
        // same non-null unqid violates the constraint. What happens then depends on whether the
        // statement is a plain INSERT or an INSERT OR REPLACE.
        db.execSQL("CREATE TABLE " + constraint + "\"TBILLING_OBJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pId
                "\"CLASSNAME\" TEXT," + // 1: classname
                "\"CLASSNAMENEP\" TEXT," + // 2: classnamenep
                "\"AYEARID\" TEXT," + // 3: ayearid
                "\"MONTHID\" TEXT," + // 4: monthid
                "\"UNQID\" TEXT UNIQUE ," + // 5: unqid
                "\"CLASSID\" TEXT," + // 6: classid
                "\"PAID_STUDENTS\" TEXT," + // 7: paid_students
                "\"UNPAID\" TEXT," + // 8: unpaid
                "\"BILLAMOUNT\" TEXT," + // 9: billamount
                "\"RECEIVEDAMOUNT\" TEXT);"); // 10: receivedamount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is true, dropping a table that is not there does nothing. If it is false,
        // SQLite reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBILLING_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TBillingObject entity) {
        // Statements are reused across entities, so the old bindings are cleared first. Any field
        // that is null below is left unbound, and SQLite then stores it as NULL instead of a value
        // left over from the previous entity.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so each is the property ordinal plus one. For example, pId at
        // ordinal 0 binds to 1 and receivedamount at ordinal 10 binds to 11.
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        // The value comes from getClassname(), so with the "np" setting the Nepali name is what
        // goes into CLASSNAME.
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(2, classname);
        }
 
        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(3, classnamenep);
        }
 
        String ayearid = entity.getAyearid();
        if (ayearid != null) {
            stmt.bindString(4, ayearid);
        }
 
        String monthid = entity.getMonthid();
        if (monthid != null) {
            stmt.bindString(5, monthid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(6, unqid);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(7, classid);
        }
 
        String paid_students = entity.getPaid_students();
        if (paid_students != null) {
            stmt.bindString(8, paid_students);
        }
 
        String unpaid = entity.getUnpaid();
        if (unpaid != null) {
            stmt.bindString(9, unpaid);
        }
 
        String billamount = entity.getBillamount();
        if (billamount != null) {
            stmt.bindString(10, billamount);
        }
 
        String receivedamount = entity.getReceivedamount();
        if (receivedamount != null) {
            stmt.bindString(11, receivedamount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TBillingObject entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        String classname = entity.getClassname();
        if (classname != null) {
            stmt.bindString(2, classname);
        }
 
        String classnamenep = entity.getClassnamenep();
        if (classnamenep != null) {
            stmt.bindString(3, classnamenep);
        }
 
        String ayearid = entity.getAyearid();
        if (ayearid != null) {
            stmt.bindString(4, ayearid);
        }
 
        String monthid = entity.getMonthid();
        if (monthid != null) {
            stmt.bindString(5, monthid);
        }
 
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(6, unqid);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(7, classid);
        }
 
        String paid_students = entity.getPaid_students();
        if (paid_students != null) {
            stmt.bindString(8, paid_students);
        }
 
        String unpaid = entity.getUnpaid();
        if (unpaid != null) {
            stmt.bindString(9, unpaid);
        }
 
        String billamount = entity.getBillamount();
        if (billamount != null) {
            stmt.bindString(10, billamount);
        }
 
        String receivedamount = entity.getReceivedamount();
        if (receivedamount != null) {
            stmt.bindString(11, receivedamount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor, which lets the
        // entity be read from a row where other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TBillingObject readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a SQL NULL as Java null. Without it, getLong on a NULL _id would
        // give 0, which looks like a real key.
        TBillingObject entity = new TBillingObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classnamenep
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ayearid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // monthid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unqid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // paid_students
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unpaid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // billamount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // receivedamount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TBillingObject entity, int offset) {
        // Fills an existing instance in place rather than creating a new one, using the same
        // column offsets as the constructor path above.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassnamenep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAyearid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonthid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnqid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPaid_students(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnpaid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBillamount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReceivedamount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TBillingObject entity, long rowId) {
        // Copies the row id SQLite assigned, or the pId already supplied, into the entity, so
        // later update or delete calls find the same row.
        entity.setPId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TBillingObject entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TBillingObject entity) {
        // Unlike getKey, this reads from entity directly, so entity must not be null. An entity
        // that has never been inserted, whose pId is still null, reports that it has no key.
        return entity.getPId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update calls on these entities and not only inserts and
        // deletes.
        return true;
    }
    
}
