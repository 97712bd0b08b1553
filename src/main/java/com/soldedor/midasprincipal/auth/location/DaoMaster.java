/*
 * Builds and opens the local greenDAO database that caches the app's entities, from locations and
 * schools to tasks, attendance, billing and routines. The same DAOs appear in the same order in
 * createAllTables, dropAllTables and the constructor's registrations. Keeping those three lists in
 * step lets sessions, table creation and table removal all cover the same tables. A DaoMaster
 * wraps an open Database, and each newSession call gives a DaoSession built from the configs
 * registered here. OpenHelper creates every table on a fresh file, while DevOpenHelper answers a
 * version rise by dropping and recreating all of them, which loses every stored row.
 */
package com.soldedor.midasprincipal.auth.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.soldedor.midasprincipal.auth.school.SchoolObjectDao;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictObjectDao;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.region.RegionObjectDao;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcObjectDao;
import com.soldedor.midasprincipal.billing.academicyear.AYearObjectDao;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentTableDao;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTableDao;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.ClasslistIndTeacherObjectDao;
import com.soldedor.midasprincipal.marks.ExamObjectDao;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTableDao;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.mytask.TaskInfoObjectDao;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskActivitiesObjectDao;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObjectDao;
import com.soldedor.midasprincipal.notification.OfferlistDao;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.offlinemode.table.MClassTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObjectDao;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObjectDao;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponseDao;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponseDao;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObjectDao;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObjectDao;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingObjectDao;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObjectDao;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.TBillingDetailResponseDao;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.ExamDao;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineResponseDao;
import com.soldedor.midasprincipal.util.slider.SliderObjectDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1029): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this number with the version stored in the database file. Opening a
     * file that carries a lower number runs onUpgrade, and in DevOpenHelper that wipes every
     * table. So raising this number discards all cached rows the next time the database is opened
     * through DevOpenHelper.
     */
    public static final int SCHEMA_VERSION = 1029;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE statement. With ifNotExists false, which is what
        // onCreate passes, a table that already exists makes the statement fail. With true, an
        // existing table is skipped.
        LocationObjectDao.createTable(db, ifNotExists);
        SchoolObjectDao.createTable(db, ifNotExists);
        DistrictObjectDao.createTable(db, ifNotExists);
        RegionObjectDao.createTable(db, ifNotExists);
        VdcObjectDao.createTable(db, ifNotExists);
        AYearObjectDao.createTable(db, ifNotExists);
        CreationStudentTableDao.createTable(db, ifNotExists);
        StudentEvaluationTableDao.createTable(db, ifNotExists);
        ClasslistIndTeacherObjectDao.createTable(db, ifNotExists);
        ExamObjectDao.createTable(db, ifNotExists);
        EclassUsagesTableDao.createTable(db, ifNotExists);
        MyTaskModelDao.createTable(db, ifNotExists);
        TaskActivitiesObjectDao.createTable(db, ifNotExists);
        TaskSliderObjectDao.createTable(db, ifNotExists);
        TaskInfoObjectDao.createTable(db, ifNotExists);
        OfferlistDao.createTable(db, ifNotExists);
        CourseTableDao.createTable(db, ifNotExists);
        MClassTableDao.createTable(db, ifNotExists);
        StudentAttendanceTableDao.createTable(db, ifNotExists);
        StudentTableDao.createTable(db, ifNotExists);
        SubjectTableDao.createTable(db, ifNotExists);
        TeacherAttendanceTableDao.createTable(db, ifNotExists);
        TeacherTableDao.createTable(db, ifNotExists);
        DashClassListObjectDao.createTable(db, ifNotExists);
        ClassRoutineObjectDao.createTable(db, ifNotExists);
        ClassResponseDao.createTable(db, ifNotExists);
        SubjectResponseDao.createTable(db, ifNotExists);
        TeacherCalEventObjectDao.createTable(db, ifNotExists);
        SectionObjectDao.createTable(db, ifNotExists);
        MonthObjectDao.createTable(db, ifNotExists);
        TBillingDetailResponseDao.createTable(db, ifNotExists);
        TBillingObjectDao.createTable(db, ifNotExists);
        ExamDao.createTable(db, ifNotExists);
        RoutineResponseDao.createTable(db, ifNotExists);
        SliderObjectDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, which is what DevOpenHelper passes, a table that is missing from an
        // older schema is skipped instead of making the drop fail.
        LocationObjectDao.dropTable(db, ifExists);
        SchoolObjectDao.dropTable(db, ifExists);
        DistrictObjectDao.dropTable(db, ifExists);
        RegionObjectDao.dropTable(db, ifExists);
        VdcObjectDao.dropTable(db, ifExists);
        AYearObjectDao.dropTable(db, ifExists);
        CreationStudentTableDao.dropTable(db, ifExists);
        StudentEvaluationTableDao.dropTable(db, ifExists);
        ClasslistIndTeacherObjectDao.dropTable(db, ifExists);
        ExamObjectDao.dropTable(db, ifExists);
        EclassUsagesTableDao.dropTable(db, ifExists);
        MyTaskModelDao.dropTable(db, ifExists);
        TaskActivitiesObjectDao.dropTable(db, ifExists);
        TaskSliderObjectDao.dropTable(db, ifExists);
        TaskInfoObjectDao.dropTable(db, ifExists);
        OfferlistDao.dropTable(db, ifExists);
        CourseTableDao.dropTable(db, ifExists);
        MClassTableDao.dropTable(db, ifExists);
        StudentAttendanceTableDao.dropTable(db, ifExists);
        StudentTableDao.dropTable(db, ifExists);
        SubjectTableDao.dropTable(db, ifExists);
        TeacherAttendanceTableDao.dropTable(db, ifExists);
        TeacherTableDao.dropTable(db, ifExists);
        DashClassListObjectDao.dropTable(db, ifExists);
        ClassRoutineObjectDao.dropTable(db, ifExists);
        ClassResponseDao.dropTable(db, ifExists);
        SubjectResponseDao.dropTable(db, ifExists);
        TeacherCalEventObjectDao.dropTable(db, ifExists);
        SectionObjectDao.dropTable(db, ifExists);
        MonthObjectDao.dropTable(db, ifExists);
        TBillingDetailResponseDao.dropTable(db, ifExists);
        TBillingObjectDao.dropTable(db, ifExists);
        ExamDao.dropTable(db, ifExists);
        RoutineResponseDao.dropTable(db, ifExists);
        SliderObjectDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the named file first. It creates the tables through onCreate for a
        // new file, or rebuilds them through onUpgrade when the stored version is lower. Only then
        // are the master and its session built on top of it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase, so both constructors
        // end in the same registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps db and SCHEMA_VERSION. Each registerDaoClass call then adds a
        // DaoConfig for that DAO to daoConfigMap, and both newSession overloads hand that map to
        // DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(LocationObjectDao.class);
        registerDaoClass(SchoolObjectDao.class);
        registerDaoClass(DistrictObjectDao.class);
        registerDaoClass(RegionObjectDao.class);
        registerDaoClass(VdcObjectDao.class);
        registerDaoClass(AYearObjectDao.class);
        registerDaoClass(CreationStudentTableDao.class);
        registerDaoClass(StudentEvaluationTableDao.class);
        registerDaoClass(ClasslistIndTeacherObjectDao.class);
        registerDaoClass(ExamObjectDao.class);
        registerDaoClass(EclassUsagesTableDao.class);
        registerDaoClass(MyTaskModelDao.class);
        registerDaoClass(TaskActivitiesObjectDao.class);
        registerDaoClass(TaskSliderObjectDao.class);
        registerDaoClass(TaskInfoObjectDao.class);
        registerDaoClass(OfferlistDao.class);
        registerDaoClass(CourseTableDao.class);
        registerDaoClass(MClassTableDao.class);
        registerDaoClass(StudentAttendanceTableDao.class);
        registerDaoClass(StudentTableDao.class);
        registerDaoClass(SubjectTableDao.class);
        registerDaoClass(TeacherAttendanceTableDao.class);
        registerDaoClass(TeacherTableDao.class);
        registerDaoClass(DashClassListObjectDao.class);
        registerDaoClass(ClassRoutineObjectDao.class);
        registerDaoClass(ClassResponseDao.class);
        registerDaoClass(SubjectResponseDao.class);
        registerDaoClass(TeacherCalEventObjectDao.class);
        registerDaoClass(SectionObjectDao.class);
        registerDaoClass(MonthObjectDao.class);
        registerDaoClass(TBillingDetailResponseDao.class);
        registerDaoClass(TBillingObjectDao.class);
        registerDaoClass(ExamDao.class);
        registerDaoClass(RoutineResponseDao.class);
        registerDaoClass(SliderObjectDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session scope, the session caches loaded entities by key, so reading the same row
        // twice through one session returns the same object. A new session starts with an empty
        // cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to skip
        // the per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Fixes the version and table creation but does not override the upgrade step, which is
         * left to subclasses such as DevOpenHelper. Both constructors pass SCHEMA_VERSION for the
         * helper to compare with the version stored in the file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument form, but it also passes a cursor factory for queries on this
         * database.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only when the database file is first created, so there are no tables yet and
            // strict creation with ifNotExists false is used.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Dropping has to happen before onCreate, because onCreate creates tables without IF
            // NOT EXISTS and would fail on any table left over. Going from version 1028 to 1029,
            // for example, empties every table, and they come back with no rows.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
