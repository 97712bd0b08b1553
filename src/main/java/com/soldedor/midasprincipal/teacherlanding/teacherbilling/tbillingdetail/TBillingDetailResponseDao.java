/*
 * Stores TBillingDetailResponse rows in SQLite through greenDAO. createTable builds the 17-column
 * table, both bindValues methods copy an entity's fields into an insert or update statement, and
 * both readEntity methods rebuild entities from a cursor row. The Long id is the INTEGER PRIMARY
 * KEY, so SQLite assigns it when the entity's id is null, and updateKeyAfterInsert writes it back.
 * Adding or moving a column means changing Properties, the CREATE statement, both bindValues
 * methods and both readEntity methods together.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping for TBillingDetailResponse, keyed by the Long id. UNQID is UNIQUE, so
 * insertOrReplace replaces the stored bill of the same unqid instead of adding it twice. Property
 * ordinals, columns, bind indices and cursor offsets follow the entity constructor's order.
 */
public class TBillingDetailResponseDao extends AbstractDao<TBillingDetailResponse, Long> {

    /**
     * Must stay equal to the quoted table name that createTable and dropTable spell out again.
     */
    public static final String TABLENAME = "TBILLING_DETAIL_RESPONSE";

    /**
     * Properties of entity TBillingDetailResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The pk flag together with the INTEGER PRIMARY KEY column makes id SQLite's rowid, a
         * unique 64-bit integer.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is the cursor offset used in readEntity, and the bind index is ordinal plus
         * one, since SQLite parameters count from 1: billmasterid has ordinal 1, offset 1 and bind
         * index 2.
         */
        public final static Property Billmasterid = new Property(1, String.class, "billmasterid", false, "BILLMASTERID");
        public final static Property Classid = new Property(2, String.class, "classid", false, "CLASSID");
        public final static Property Ayearid = new Property(3, String.class, "ayearid", false, "AYEARID");
        public final static Property Monthid = new Property(4, String.class, "monthid", false, "MONTHID");
        public final static Property Userid = new Property(5, String.class, "userid", false, "USERID");
        /**
         * The column is UNIQUE, but several rows may still have a null unqid, because SQLite
         * treats NULLs as distinct under a UNIQUE constraint.
         */
        public final static Property Unqid = new Property(6, String.class, "unqid", false, "UNQID");
        public final static Property Studentname = new Property(7, String.class, "studentname", false, "STUDENTNAME");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
        public final static Property Billdatead = new Property(9, String.class, "billdatead", false, "BILLDATEAD");
        public final static Property Billdatebs = new Property(10, String.class, "billdatebs", false, "BILLDATEBS");
        public final static Property Billno = new Property(11, String.class, "billno", false, "BILLNO");
        /**
         * A String property, so QueryBuilder comparisons and ordering on billamount are textual:
         * "900" sorts after "1000".
         */
        public final static Property Billamount = new Property(12, String.class, "billamount", false, "BILLAMOUNT");
        public final static Property Monthname = new Property(13, String.class, "monthname", false, "MONTHNAME");
        /**
         * The paid flag is stored as plain text; no value is checked at this layer.
         */
        public final static Property Paid = new Property(14, String.class, "paid", false, "PAID");
        public final static Property Receiveddatead = new Property(15, String.class, "receiveddatead", false, "RECEIVEDDATEAD");
        public final static Property Receiveddatebs = new Property(16, String.class, "receiveddatebs", false, "RECEIVEDDATEBS");
    }

    public TBillingDetailResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, calling this on an existing table does nothing; with false, the CREATE fails
        // when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column except _id has a constraint beyond UNIQUE on UNQID, and none is NOT NULL, so
        // any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TBILLING_DETAIL_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BILLMASTERID\" TEXT," + // 1: billmasterid
                "\"CLASSID\" TEXT," + // 2: classid
                "\"AYEARID\" TEXT," + // 3: ayearid
                "\"MONTHID\" TEXT," + // 4: monthid
                "\"USERID\" TEXT," + // 5: userid
                "\"UNQID\" TEXT UNIQUE ," + // 6: unqid
                "\"STUDENTNAME\" TEXT," + // 7: studentname
                "\"IMAGE\" TEXT," + // 8: image
                "\"BILLDATEAD\" TEXT," + // 9: billdatead
                "\"BILLDATEBS\" TEXT," + // 10: billdatebs
                "\"BILLNO\" TEXT," + // 11: billno
                "\"BILLAMOUNT\" TEXT," + // 12: billamount
                "\"MONTHNAME\" TEXT," + // 13: monthname
                "\"PAID\" TEXT," + // 14: paid
                "\"RECEIVEDDATEAD\" TEXT," + // 15: receiveddatead
                "\"RECEIVEDDATEBS\" TEXT);"); // 16: receiveddatebs
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With false, the DROP fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBILLING_DETAIL_RESPONSE\"";
        db.execSQL(sql);
    }

    /**
     * Binds through greenDAO's DatabaseStatement wrapper; it must bind the same indices in the
     * same way as the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TBillingDetailResponse entity) {
        // Statements are reused, so without clearing, a field skipped below for being null would
        // keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, and on insert SQLite then picks the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each null field is skipped and stays NULL after clearBindings; the index is the property
        // ordinal plus one.
        String billmasterid = entity.getBillmasterid();
        if (billmasterid != null) {
            stmt.bindString(2, billmasterid);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(3, classid);
        }

        String ayearid = entity.getAyearid();
        if (ayearid != null) {
            stmt.bindString(4, ayearid);
        }

        String monthid = entity.getMonthid();
        if (monthid != null) {
            stmt.bindString(5, monthid);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(6, userid);
        }

        // Binding a unqid that another row already has makes a plain insert fail on the UNIQUE
        // constraint.
        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(7, unqid);
        }

        String studentname = entity.getStudentname();
        if (studentname != null) {
            stmt.bindString(8, studentname);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }

        String billdatead = entity.getBilldatead();
        if (billdatead != null) {
            stmt.bindString(10, billdatead);
        }

        String billdatebs = entity.getBilldatebs();
        if (billdatebs != null) {
            stmt.bindString(11, billdatebs);
        }

        String billno = entity.getBillno();
        if (billno != null) {
            stmt.bindString(12, billno);
        }

        String billamount = entity.getBillamount();
        if (billamount != null) {
            stmt.bindString(13, billamount);
        }

        String monthname = entity.getMonthname();
        if (monthname != null) {
            stmt.bindString(14, monthname);
        }

        String paid = entity.getPaid();
        if (paid != null) {
            stmt.bindString(15, paid);
        }

        String receiveddatead = entity.getReceiveddatead();
        if (receiveddatead != null) {
            stmt.bindString(16, receiveddatead);
        }

        // Index 17 is the last of the 17 columns; a new column would take index 18 here and in the
        // overload below.
        String receiveddatebs = entity.getReceiveddatebs();
        if (receiveddatebs != null) {
            stmt.bindString(17, receiveddatebs);
        }
    }

    /**
     * The raw SQLiteStatement form, with the same order and null handling as the DatabaseStatement
     * form, so any change to one must also go into the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TBillingDetailResponse entity) {
        // Cleared for the same reason as above: a skipped null field must not keep an earlier
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String billmasterid = entity.getBillmasterid();
        if (billmasterid != null) {
            stmt.bindString(2, billmasterid);
        }

        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(3, classid);
        }

        String ayearid = entity.getAyearid();
        if (ayearid != null) {
            stmt.bindString(4, ayearid);
        }

        String monthid = entity.getMonthid();
        if (monthid != null) {
            stmt.bindString(5, monthid);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(6, userid);
        }

        String unqid = entity.getUnqid();
        if (unqid != null) {
            stmt.bindString(7, unqid);
        }

        String studentname = entity.getStudentname();
        if (studentname != null) {
            stmt.bindString(8, studentname);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }

        String billdatead = entity.getBilldatead();
        if (billdatead != null) {
            stmt.bindString(10, billdatead);
        }

        String billdatebs = entity.getBilldatebs();
        if (billdatebs != null) {
            stmt.bindString(11, billdatebs);
        }

        String billno = entity.getBillno();
        if (billno != null) {
            stmt.bindString(12, billno);
        }

        String billamount = entity.getBillamount();
        if (billamount != null) {
            stmt.bindString(13, billamount);
        }

        String monthname = entity.getMonthname();
        if (monthname != null) {
            stmt.bindString(14, monthname);
        }

        String paid = entity.getPaid();
        if (paid != null) {
            stmt.bindString(15, paid);
        }

        String receiveddatead = entity.getReceiveddatead();
        if (receiveddatead != null) {
            stmt.bindString(16, receiveddatead);
        }

        String receiveddatebs = entity.getReceiveddatebs();
        if (receiveddatebs != null) {
            stmt.bindString(17, receiveddatebs);
        }
    }

    /**
     * offset is the cursor index of this entity's first column: 0 for a plain query, larger when
     * columns of another table come first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check turns a NULL _id into a null key instead of a number from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TBillingDetailResponse readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the column order. The isNull check on each column
        // keeps a NULL id as null, since getLong has no null result.
        TBillingDetailResponse entity = new TBillingDetailResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billmasterid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ayearid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // monthid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unqid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // studentname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // image
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // billdatead
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // billdatebs
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // billno
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // billamount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // monthname
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // paid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // receiveddatead
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // receiveddatebs
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity, so a NULL column sets the matching field to
     * null rather than leaving it as it was.
     */
    @Override
    public void readEntity(Cursor cursor, TBillingDetailResponse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillmasterid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAyearid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonthid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnqid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStudentname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBilldatead(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBilldatebs(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBillno(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBillamount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMonthname(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPaid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReceiveddatead(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReceiveddatebs(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    /**
     * Called after an insert with SQLite's rowid, which is the _id value because _id is INTEGER
     * PRIMARY KEY. Example: an entity with a null id inserted where the largest _id is 41 normally
     * gets rowId 42, and getId then returns 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(TBillingDetailResponse entity, long rowId) {
        // Writing the key back lets a later update or delete of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TBillingDetailResponse entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TBillingDetailResponse entity) {
        // Needs a non-null entity; a null id means the entity carries no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has a setter for every column, which updateKeyAfterInsert and readEntity into
        // an existing object rely on.
        return true;
    }
}
