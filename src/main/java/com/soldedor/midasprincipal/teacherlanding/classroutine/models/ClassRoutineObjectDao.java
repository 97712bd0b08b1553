/*
 * Maps ClassRoutineObject to the CLASS_ROUTINE_OBJECT SQLite table through greenDAO's AbstractDao,
 * keyed by classroutinedetailid in the _id column. createTable and dropTable manage the schema.
 * bindValues writes an entity into a statement, while readEntity and readKey rebuild entities from
 * cursor rows. Four things share one column order: the Property ordinals, the CREATE TABLE column
 * list, the bind indices (ordinal plus one) and the cursor offsets, which also follow the entity
 * constructor's parameter order. Changing a column therefore means editing all of these together.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table CLASS_ROUTINE_OBJECT
*/
public class ClassRoutineObjectDao extends AbstractDao<ClassRoutineObject, Long> {

  /**
   * The SQL in createTable and dropTable writes the table name as a literal. Changing this
   * constant alone does not change those statements.
   */
  public static final String TABLENAME = "CLASS_ROUTINE_OBJECT";

  /**
  * Properties of entity ClassRoutineObject.<br/>
  * Can be used for QueryBuilder and for referencing column names.
  */
  public static class Properties {
    /**
     * The first Property argument is the column ordinal: the cursor offset in readEntity, and one
     * less than the bind index. Firstname, for example, has ordinal 0, is read at offset+0 and is
     * bound at index 1.
     */
    public final static Property Firstname = new Property(0, String.class, "firstname", false, "FIRSTNAME");
    public final static Property Lastname = new Property(1, String.class, "lastname", false, "LASTNAME");
    public final static Property Subjectname = new Property(2, String.class, "subjectname", false, "SUBJECTNAME");
    public final static Property Subjectnamenep = new Property(3, String.class, "subjectnamenep", false, "SUBJECTNAMENEP");
    public final static Property Classname = new Property(4, String.class, "classname", false, "CLASSNAME");
    public final static Property Section = new Property(5, String.class, "section", false, "SECTION");
    public final static Property Classroutinemasterid = new Property(6, String.class, "classroutinemasterid", false, "CLASSROUTINEMASTERID");
    public final static Property Classid = new Property(7, String.class, "classid", false, "CLASSID");
    public final static Property Sectionid = new Property(8, String.class, "sectionid", false, "SECTIONID");
    public final static Property Dayid = new Property(9, String.class, "dayid", false, "DAYID");
    public final static Property Weekday = new Property(10, String.class, "weekday", false, "WEEKDAY");
    public final static Property Orgid = new Property(11, String.class, "orgid", false, "ORGID");
    public final static Property Ayearid = new Property(12, String.class, "ayearid", false, "AYEARID");
    public final static Property Isholiday = new Property(13, String.class, "isholiday", false, "ISHOLIDAY");
    public final static Property Datapostedtime = new Property(14, String.class, "datapostedtime", false, "DATAPOSTEDTIME");
    /**
     * The only Property marked as primary key, and it maps to "_id". Because it sits at ordinal 15
     * rather than 0, readKey reads offset+15 and bindValues binds it at index 16.
     */
    public final static Property Classroutinedetailid = new Property(15, Long.class, "classroutinedetailid", true, "_id");
    public final static Property Subjectid = new Property(16, String.class, "subjectid", false, "SUBJECTID");
    public final static Property Fromtime = new Property(17, String.class, "fromtime", false, "FROMTIME");
    public final static Property Totime = new Property(18, String.class, "totime", false, "TOTIME");
    public final static Property Title = new Property(19, String.class, "title", false, "TITLE");
    public final static Property Isbreak = new Property(20, String.class, "isbreak", false, "ISBREAK");
    public final static Property Teacherid = new Property(21, String.class, "teacherid", false, "TEACHERID");
  }


  /**
   * Builds the DAO without a session, so it is not tied to a DaoSession.
   */
  public ClassRoutineObjectDao(DaoConfig config) {
    super(config);
  }
  
  /**
   * Passes the DaoSession through to AbstractDao together with the config.
   */
  public ClassRoutineObjectDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists set, the CREATE statement does nothing when the table already exists
    // instead of failing.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // In SQLite, "_id INTEGER PRIMARY KEY" is an alias for the rowid, so an insert that leaves it
    // NULL gets a new id assigned. Every other column is nullable TEXT with no constraint. The
    // column order here must match the Property ordinals, because reads go by position.
    db.execSQL("CREATE TABLE " + constraint + "\"CLASS_ROUTINE_OBJECT\" (" + //
        "\"FIRSTNAME\" TEXT," + // 0: firstname
        "\"LASTNAME\" TEXT," + // 1: lastname
        "\"SUBJECTNAME\" TEXT," + // 2: subjectname
        "\"SUBJECTNAMENEP\" TEXT," + // 3: subjectnamenep
        "\"CLASSNAME\" TEXT," + // 4: classname
        "\"SECTION\" TEXT," + // 5: section
        "\"CLASSROUTINEMASTERID\" TEXT," + // 6: classroutinemasterid
        "\"CLASSID\" TEXT," + // 7: classid
        "\"SECTIONID\" TEXT," + // 8: sectionid
        "\"DAYID\" TEXT," + // 9: dayid
        "\"WEEKDAY\" TEXT," + // 10: weekday
        "\"ORGID\" TEXT," + // 11: orgid
        "\"AYEARID\" TEXT," + // 12: ayearid
        "\"ISHOLIDAY\" TEXT," + // 13: isholiday
        "\"DATAPOSTEDTIME\" TEXT," + // 14: datapostedtime
        "\"_id\" INTEGER PRIMARY KEY ," + // 15: classroutinedetailid
        "\"SUBJECTID\" TEXT," + // 16: subjectid
        "\"FROMTIME\" TEXT," + // 17: fromtime
        "\"TOTIME\" TEXT," + // 18: totime
        "\"TITLE\" TEXT," + // 19: title
        "\"ISBREAK\" TEXT," + // 20: isbreak
        "\"TEACHERID\" TEXT);"); // 21: teacherid
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    // With ifExists set, dropping a missing table does nothing instead of failing.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_ROUTINE_OBJECT\"";
    db.execSQL(sql);
  }

  /** @inheritdoc */
  @Override
  protected final void bindValues(DatabaseStatement stmt, ClassRoutineObject entity) {
    // Statements are reused across entities, and null fields below are skipped rather than bound.
    // Without this clear, a null field would keep the value bound for the previous entity. Cleared
    // parameters are written as NULL.
    stmt.clearBindings();
 
    // Each bind index is the Property ordinal plus one, because statement parameters start at 1
    // while ordinals start at 0.
    String firstname = entity.getFirstname();
    if (firstname != null) {
      stmt.bindString(1, firstname);
    }
 
    String lastname = entity.getLastname();
    if (lastname != null) {
      stmt.bindString(2, lastname);
    }
 
    String subjectname = entity.getSubjectname();
    if (subjectname != null) {
      stmt.bindString(3, subjectname);
    }
 
    String subjectnamenep = entity.getSubjectnamenep();
    if (subjectnamenep != null) {
      stmt.bindString(4, subjectnamenep);
    }
 
    String classname = entity.getClassname();
    if (classname != null) {
      stmt.bindString(5, classname);
    }
 
    String section = entity.getSection();
    if (section != null) {
      stmt.bindString(6, section);
    }
 
    String classroutinemasterid = entity.getClassroutinemasterid();
    if (classroutinemasterid != null) {
      stmt.bindString(7, classroutinemasterid);
    }
 
    String classid = entity.getClassid();
    if (classid != null) {
      stmt.bindString(8, classid);
    }
 
    String sectionid = entity.getSectionid();
    if (sectionid != null) {
      stmt.bindString(9, sectionid);
    }
 
    String dayid = entity.getDayid();
    if (dayid != null) {
      stmt.bindString(10, dayid);
    }
 
    String weekday = entity.getWeekday();
    if (weekday != null) {
      stmt.bindString(11, weekday);
    }
 
    String orgid = entity.getOrgid();
    if (orgid != null) {
      stmt.bindString(12, orgid);
    }
 
    String ayearid = entity.getAyearid();
    if (ayearid != null) {
      stmt.bindString(13, ayearid);
    }
 
    String isholiday = entity.getIsholiday();
    if (isholiday != null) {
      stmt.bindString(14, isholiday);
    }
 
    String datapostedtime = entity.getDatapostedtime();
    if (datapostedtime != null) {
      stmt.bindString(15, datapostedtime);
    }
 
    // A null key leaves parameter 16 as NULL, so on insert SQLite assigns a new _id, which
    // updateKeyAfterInsert then copies back.
    Long classroutinedetailid = entity.getClassroutinedetailid();
    if (classroutinedetailid != null) {
      stmt.bindLong(16, classroutinedetailid);
    }
 
    String subjectid = entity.getSubjectid();
    if (subjectid != null) {
      stmt.bindString(17, subjectid);
    }
 
    String fromtime = entity.getFromtime();
    if (fromtime != null) {
      stmt.bindString(18, fromtime);
    }
 
    String totime = entity.getTotime();
    if (totime != null) {
      stmt.bindString(19, totime);
    }
 
    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(20, title);
    }
 
    String isbreak = entity.getIsbreak();
    if (isbreak != null) {
      stmt.bindString(21, isbreak);
    }
 
    String teacherid = entity.getTeacherid();
    if (teacherid != null) {
      // The last column, ordinal 21, binds at index 22.
      stmt.bindString(22, teacherid);
    }
  }

  /** @inheritdoc */
  @Override
  protected final void bindValues(SQLiteStatement stmt, ClassRoutineObject entity) {
    // Does the same work as the DatabaseStatement overload but for Android's SQLiteStatement. Both
    // must keep the same indices and the same null handling.
    stmt.clearBindings();
 
    String firstname = entity.getFirstname();
    if (firstname != null) {
      stmt.bindString(1, firstname);
    }
 
    String lastname = entity.getLastname();
    if (lastname != null) {
      stmt.bindString(2, lastname);
    }
 
    String subjectname = entity.getSubjectname();
    if (subjectname != null) {
      stmt.bindString(3, subjectname);
    }
 
    String subjectnamenep = entity.getSubjectnamenep();
    if (subjectnamenep != null) {
      stmt.bindString(4, subjectnamenep);
    }
 
    String classname = entity.getClassname();
    if (classname != null) {
      stmt.bindString(5, classname);
    }
 
    String section = entity.getSection();
    if (section != null) {
      stmt.bindString(6, section);
    }
 
    String classroutinemasterid = entity.getClassroutinemasterid();
    if (classroutinemasterid != null) {
      stmt.bindString(7, classroutinemasterid);
    }
 
    String classid = entity.getClassid();
    if (classid != null) {
      stmt.bindString(8, classid);
    }
 
    String sectionid = entity.getSectionid();
    if (sectionid != null) {
      stmt.bindString(9, sectionid);
    }
 
    String dayid = entity.getDayid();
    if (dayid != null) {
      stmt.bindString(10, dayid);
    }
 
    String weekday = entity.getWeekday();
    if (weekday != null) {
      stmt.bindString(11, weekday);
    }
 
    String orgid = entity.getOrgid();
    if (orgid != null) {
      stmt.bindString(12, orgid);
    }
 
    String ayearid = entity.getAyearid();
    if (ayearid != null) {
      stmt.bindString(13, ayearid);
    }
 
    String isholiday = entity.getIsholiday();
    if (isholiday != null) {
      stmt.bindString(14, isholiday);
    }
 
    String datapostedtime = entity.getDatapostedtime();
    if (datapostedtime != null) {
      stmt.bindString(15, datapostedtime);
    }
 
    Long classroutinedetailid = entity.getClassroutinedetailid();
    if (classroutinedetailid != null) {
      stmt.bindLong(16, classroutinedetailid);
    }
 
    String subjectid = entity.getSubjectid();
    if (subjectid != null) {
      stmt.bindString(17, subjectid);
    }
 
    String fromtime = entity.getFromtime();
    if (fromtime != null) {
      stmt.bindString(18, fromtime);
    }
 
    String totime = entity.getTotime();
    if (totime != null) {
      stmt.bindString(19, totime);
    }
 
    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(20, title);
    }
 
    String isbreak = entity.getIsbreak();
    if (isbreak != null) {
      stmt.bindString(21, isbreak);
    }
 
    String teacherid = entity.getTeacherid();
    if (teacherid != null) {
      stmt.bindString(22, teacherid);
    }
  }

  /** @inheritdoc */
  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The offset lets the entity's columns start partway through a cursor row. The key sits 15
    // columns after that start. A NULL _id is returned as null, not as a number.
    return cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15);
  }    

  /** @inheritdoc */
  @Override
  public ClassRoutineObject readEntity(Cursor cursor, int offset) {
    // Each column is checked with isNull first, so a NULL column becomes null rather than a
    // default value. Values go to the constructor by position, for example offset+15 lands in the
    // Long classroutinedetailid parameter.
    ClassRoutineObject entity = new ClassRoutineObject( //
        cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // firstname
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastname
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectname
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subjectnamenep
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classname
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // section
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classroutinemasterid
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // classid
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sectionid
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dayid
        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // weekday
        cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgid
        cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ayearid
        cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isholiday
        cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // datapostedtime
        cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // classroutinedetailid
        cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // subjectid
        cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fromtime
        cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // totime
        cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // title
        cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isbreak
        cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // teacherid
    );
    return entity;
  }
   
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, ClassRoutineObject entity, int offset) {
    // Overwrites every field of an existing instance through its setters, using the same offsets
    // as the constructor path. A NULL column resets that field to null.
    entity.setFirstname(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    entity.setLastname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setSubjectname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setSubjectnamenep(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setClassname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setSection(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setClassroutinemasterid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    entity.setClassid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    entity.setSectionid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    entity.setDayid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    entity.setWeekday(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    entity.setOrgid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    entity.setAyearid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    entity.setIsholiday(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    entity.setDatapostedtime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    entity.setClassroutinedetailid(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
    entity.setSubjectid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    entity.setFromtime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    entity.setTotime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    entity.setTitle(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    entity.setIsbreak(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    entity.setTeacherid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
   }
    
  /** @inheritdoc */
  @Override
  protected final Long updateKeyAfterInsert(ClassRoutineObject entity, long rowId) {
    // Copies the row id that SQLite assigned into the entity, so later updates and deletes find
    // its row. For example, an entity inserted with a null id that receives row id 7 now holds 7
    // in classroutinedetailid.
    entity.setClassroutinedetailid(rowId);
    return rowId;
  }
    
  /** @inheritdoc */
  @Override
  public Long getKey(ClassRoutineObject entity) {
    // Returns null for a null entity, and also for an entity that has not yet been given an id.
    if(entity != null) {
      return entity.getClassroutinedetailid();
    } 
    else {
      return null;
    }
  }
      
  /** @inheritdoc */
  @Override
  public boolean hasKey(ClassRoutineObject entity) {
    // Reads the entity without a null check, so the entity itself must be non-null. A null id
    // counts as having no key.
    return entity.getClassroutinedetailid() != null;
  }

  /** @inheritdoc */
  @Override
  protected final boolean isEntityUpdateable() {
    // Returning true marks these entities as updateable, so greenDAO may change existing instances
    // in place, for example through the setter-based readEntity.
    return true;
  }
  
}
