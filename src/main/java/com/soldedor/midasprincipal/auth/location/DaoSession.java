/*
 * Builds one greenDAO session that owns a data access object for each of thirty-five entity types
 * across the school, task, billing, routine and offline-mode packages. The constructor runs in a
 * fixed order: it copies each shared DaoConfig from the supplied map and gives the copy an
 * identity scope of the requested type, then builds each DAO on its copy, then registers each DAO
 * under its entity class. After that, callers reach a DAO either through its getter or through the
 * session's generic entity methods. The configs are the state that clear() works on, so a reset
 * there affects every DAO built from them.
 */
package com.soldedor.midasprincipal.auth.location;

import com.soldedor.midasprincipal.auth.school.SchoolObject;
import com.soldedor.midasprincipal.auth.school.SchoolObjectDao;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictObjectDao;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.region.RegionObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.region.RegionObjectDao;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcObjectDao;
import com.soldedor.midasprincipal.billing.academicyear.AYearObject;
import com.soldedor.midasprincipal.billing.academicyear.AYearObjectDao;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentTable;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentTableDao;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTableDao;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.ClasslistIndTeacherObject;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.ClasslistIndTeacherObjectDao;
import com.soldedor.midasprincipal.marks.ExamObject;
import com.soldedor.midasprincipal.marks.ExamObjectDao;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTable;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTableDao;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.mytask.TaskInfoObject;
import com.soldedor.midasprincipal.mytask.TaskInfoObjectDao;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskActivitiesObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskActivitiesObjectDao;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObjectDao;
import com.soldedor.midasprincipal.notification.Offerlist;
import com.soldedor.midasprincipal.notification.OfferlistDao;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.MClassTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTable;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObject;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObjectDao;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObjectDao;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponseDao;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponseDao;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObject;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObjectDao;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObjectDao;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingObjectDao;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObjectDao;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.TBillingDetailResponse;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.TBillingDetailResponseDao;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.Exam;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.ExamDao;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineResponse;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineResponseDao;
import com.soldedor.midasprincipal.util.slider.SliderObject;
import com.soldedor.midasprincipal.util.slider.SliderObjectDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, whose generic insert, load, update, delete and query
 * methods find a DAO by entity class in the table that registerDao fills during construction.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies, one per DAO, each owning that DAO's identity scope. They are kept
     * as fields, not just passed to the DAO constructors, because clear() has to reach each scope
     * later.
     */
    private final DaoConfig locationObjectDaoConfig;
    private final DaoConfig schoolObjectDaoConfig;
    private final DaoConfig districtObjectDaoConfig;
    private final DaoConfig regionObjectDaoConfig;
    private final DaoConfig vdcObjectDaoConfig;
    private final DaoConfig aYearObjectDaoConfig;
    private final DaoConfig creationStudentTableDaoConfig;
    private final DaoConfig studentEvaluationTableDaoConfig;
    private final DaoConfig classlistIndTeacherObjectDaoConfig;
    private final DaoConfig examObjectDaoConfig;
    private final DaoConfig eclassUsagesTableDaoConfig;
    private final DaoConfig myTaskModelDaoConfig;
    private final DaoConfig taskActivitiesObjectDaoConfig;
    private final DaoConfig taskSliderObjectDaoConfig;
    private final DaoConfig taskInfoObjectDaoConfig;
    private final DaoConfig offerlistDaoConfig;
    private final DaoConfig courseTableDaoConfig;
    private final DaoConfig mClassTableDaoConfig;
    private final DaoConfig studentAttendanceTableDaoConfig;
    private final DaoConfig studentTableDaoConfig;
    private final DaoConfig subjectTableDaoConfig;
    private final DaoConfig teacherAttendanceTableDaoConfig;
    private final DaoConfig teacherTableDaoConfig;
    private final DaoConfig dashClassListObjectDaoConfig;
    private final DaoConfig classRoutineObjectDaoConfig;
    private final DaoConfig classResponseDaoConfig;
    private final DaoConfig subjectResponseDaoConfig;
    private final DaoConfig teacherCalEventObjectDaoConfig;
    private final DaoConfig sectionObjectDaoConfig;
    private final DaoConfig monthObjectDaoConfig;
    private final DaoConfig tBillingDetailResponseDaoConfig;
    private final DaoConfig tBillingObjectDaoConfig;
    private final DaoConfig examDaoConfig;
    private final DaoConfig routineResponseDaoConfig;
    private final DaoConfig sliderObjectDaoConfig;

    /**
     * Each DAO is created once in the constructor and held in a final field, so every getter call
     * on a session returns the same instance for the life of the session.
     */
    private final LocationObjectDao locationObjectDao;
    private final SchoolObjectDao schoolObjectDao;
    private final DistrictObjectDao districtObjectDao;
    private final RegionObjectDao regionObjectDao;
    private final VdcObjectDao vdcObjectDao;
    private final AYearObjectDao aYearObjectDao;
    private final CreationStudentTableDao creationStudentTableDao;
    private final StudentEvaluationTableDao studentEvaluationTableDao;
    private final ClasslistIndTeacherObjectDao classlistIndTeacherObjectDao;
    private final ExamObjectDao examObjectDao;
    private final EclassUsagesTableDao eclassUsagesTableDao;
    private final MyTaskModelDao myTaskModelDao;
    private final TaskActivitiesObjectDao taskActivitiesObjectDao;
    private final TaskSliderObjectDao taskSliderObjectDao;
    private final TaskInfoObjectDao taskInfoObjectDao;
    private final OfferlistDao offerlistDao;
    private final CourseTableDao courseTableDao;
    private final MClassTableDao mClassTableDao;
    private final StudentAttendanceTableDao studentAttendanceTableDao;
    private final StudentTableDao studentTableDao;
    private final SubjectTableDao subjectTableDao;
    private final TeacherAttendanceTableDao teacherAttendanceTableDao;
    private final TeacherTableDao teacherTableDao;
    private final DashClassListObjectDao dashClassListObjectDao;
    private final ClassRoutineObjectDao classRoutineObjectDao;
    private final ClassResponseDao classResponseDao;
    private final SubjectResponseDao subjectResponseDao;
    private final TeacherCalEventObjectDao teacherCalEventObjectDao;
    private final SectionObjectDao sectionObjectDao;
    private final MonthObjectDao monthObjectDao;
    private final TBillingDetailResponseDao tBillingDetailResponseDao;
    private final TBillingObjectDao tBillingObjectDao;
    private final ExamDao examDao;
    private final RoutineResponseDao routineResponseDao;
    private final SliderObjectDao sliderObjectDao;

    /**
     * The map must hold an entry for each of the thirty-five DAO classes looked up below. If one
     * is missing, get returns null and the following clone() throws a NullPointerException, so the
     * session is never built. The type argument is applied unchanged to every DAO, so all of them
     * cache the same way.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession before anything else, because the DAOs created
        // below run their statements through the database that the session holds.
        super(db);

        // Clones rather than using the map's config directly, so scopes initialised or cleared
        // here stay private to this session even when several sessions are built from the same
        // map.
        locationObjectDaoConfig = daoConfigMap.get(LocationObjectDao.class).clone();
        // With IdentityScopeType.None no entity cache is created. With Session, entities loaded by
        // key are cached for this DAO, so two loads of the same key return one object until the
        // scope is cleared.
        locationObjectDaoConfig.initIdentityScope(type);

        schoolObjectDaoConfig = daoConfigMap.get(SchoolObjectDao.class).clone();
        schoolObjectDaoConfig.initIdentityScope(type);

        districtObjectDaoConfig = daoConfigMap.get(DistrictObjectDao.class).clone();
        districtObjectDaoConfig.initIdentityScope(type);

        regionObjectDaoConfig = daoConfigMap.get(RegionObjectDao.class).clone();
        regionObjectDaoConfig.initIdentityScope(type);

        vdcObjectDaoConfig = daoConfigMap.get(VdcObjectDao.class).clone();
        vdcObjectDaoConfig.initIdentityScope(type);

        // Same two steps as above for the academic-year DAO. Each pair must finish before the
        // matching DAO is constructed, because the constructor reads its config.
        aYearObjectDaoConfig = daoConfigMap.get(AYearObjectDao.class).clone();
        aYearObjectDaoConfig.initIdentityScope(type);

        creationStudentTableDaoConfig = daoConfigMap.get(CreationStudentTableDao.class).clone();
        creationStudentTableDaoConfig.initIdentityScope(type);

        studentEvaluationTableDaoConfig = daoConfigMap.get(StudentEvaluationTableDao.class).clone();
        studentEvaluationTableDaoConfig.initIdentityScope(type);

        // Same clone and scope pattern. The long class name has no effect: each lookup is keyed by
        // the DAO's Class object, not by a string.
        classlistIndTeacherObjectDaoConfig = daoConfigMap.get(ClasslistIndTeacherObjectDao.class).clone();
        classlistIndTeacherObjectDaoConfig.initIdentityScope(type);

        examObjectDaoConfig = daoConfigMap.get(ExamObjectDao.class).clone();
        examObjectDaoConfig.initIdentityScope(type);

        eclassUsagesTableDaoConfig = daoConfigMap.get(EclassUsagesTableDao.class).clone();
        eclassUsagesTableDaoConfig.initIdentityScope(type);

        myTaskModelDaoConfig = daoConfigMap.get(MyTaskModelDao.class).clone();
        myTaskModelDaoConfig.initIdentityScope(type);

        taskActivitiesObjectDaoConfig = daoConfigMap.get(TaskActivitiesObjectDao.class).clone();
        taskActivitiesObjectDaoConfig.initIdentityScope(type);

        taskSliderObjectDaoConfig = daoConfigMap.get(TaskSliderObjectDao.class).clone();
        taskSliderObjectDaoConfig.initIdentityScope(type);

        taskInfoObjectDaoConfig = daoConfigMap.get(TaskInfoObjectDao.class).clone();
        taskInfoObjectDaoConfig.initIdentityScope(type);

        offerlistDaoConfig = daoConfigMap.get(OfferlistDao.class).clone();
        offerlistDaoConfig.initIdentityScope(type);

        courseTableDaoConfig = daoConfigMap.get(CourseTableDao.class).clone();
        courseTableDaoConfig.initIdentityScope(type);

        mClassTableDaoConfig = daoConfigMap.get(MClassTableDao.class).clone();
        mClassTableDaoConfig.initIdentityScope(type);

        studentAttendanceTableDaoConfig = daoConfigMap.get(StudentAttendanceTableDao.class).clone();
        studentAttendanceTableDaoConfig.initIdentityScope(type);

        studentTableDaoConfig = daoConfigMap.get(StudentTableDao.class).clone();
        studentTableDaoConfig.initIdentityScope(type);

        subjectTableDaoConfig = daoConfigMap.get(SubjectTableDao.class).clone();
        subjectTableDaoConfig.initIdentityScope(type);

        teacherAttendanceTableDaoConfig = daoConfigMap.get(TeacherAttendanceTableDao.class).clone();
        teacherAttendanceTableDaoConfig.initIdentityScope(type);

        teacherTableDaoConfig = daoConfigMap.get(TeacherTableDao.class).clone();
        teacherTableDaoConfig.initIdentityScope(type);

        dashClassListObjectDaoConfig = daoConfigMap.get(DashClassListObjectDao.class).clone();
        dashClassListObjectDaoConfig.initIdentityScope(type);

        classRoutineObjectDaoConfig = daoConfigMap.get(ClassRoutineObjectDao.class).clone();
        classRoutineObjectDaoConfig.initIdentityScope(type);

        classResponseDaoConfig = daoConfigMap.get(ClassResponseDao.class).clone();
        classResponseDaoConfig.initIdentityScope(type);

        subjectResponseDaoConfig = daoConfigMap.get(SubjectResponseDao.class).clone();
        subjectResponseDaoConfig.initIdentityScope(type);

        teacherCalEventObjectDaoConfig = daoConfigMap.get(TeacherCalEventObjectDao.class).clone();
        teacherCalEventObjectDaoConfig.initIdentityScope(type);

        sectionObjectDaoConfig = daoConfigMap.get(SectionObjectDao.class).clone();
        sectionObjectDaoConfig.initIdentityScope(type);

        monthObjectDaoConfig = daoConfigMap.get(MonthObjectDao.class).clone();
        monthObjectDaoConfig.initIdentityScope(type);

        tBillingDetailResponseDaoConfig = daoConfigMap.get(TBillingDetailResponseDao.class).clone();
        tBillingDetailResponseDaoConfig.initIdentityScope(type);

        tBillingObjectDaoConfig = daoConfigMap.get(TBillingObjectDao.class).clone();
        tBillingObjectDaoConfig.initIdentityScope(type);

        // ExamDao's config is separate from examObjectDaoConfig. The two DAOs serve different
        // entity classes, Exam and ExamObject, from different packages, so their scopes are
        // cleared and cached independently.
        examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
        examDaoConfig.initIdentityScope(type);

        routineResponseDaoConfig = daoConfigMap.get(RoutineResponseDao.class).clone();
        routineResponseDaoConfig.initIdentityScope(type);

        // Last of the thirty-five config preparations. When adding an entity type, add its config
        // field, this clone and scope step, a DAO construction, a registerDao call, a
        // clearIdentityScope line and a getter, or that type will be missing from one of those
        // paths.
        sliderObjectDaoConfig = daoConfigMap.get(SliderObjectDao.class).clone();
        sliderObjectDaoConfig.initIdentityScope(type);

        // Each DAO gets its prepared config and a reference to this session. Construction follows
        // all config setup, so no DAO sees an uninitialised identity scope.
        locationObjectDao = new LocationObjectDao(locationObjectDaoConfig, this);
        schoolObjectDao = new SchoolObjectDao(schoolObjectDaoConfig, this);
        districtObjectDao = new DistrictObjectDao(districtObjectDaoConfig, this);
        regionObjectDao = new RegionObjectDao(regionObjectDaoConfig, this);
        vdcObjectDao = new VdcObjectDao(vdcObjectDaoConfig, this);
        aYearObjectDao = new AYearObjectDao(aYearObjectDaoConfig, this);
        creationStudentTableDao = new CreationStudentTableDao(creationStudentTableDaoConfig, this);
        studentEvaluationTableDao = new StudentEvaluationTableDao(studentEvaluationTableDaoConfig, this);
        classlistIndTeacherObjectDao = new ClasslistIndTeacherObjectDao(classlistIndTeacherObjectDaoConfig, this);
        examObjectDao = new ExamObjectDao(examObjectDaoConfig, this);
        eclassUsagesTableDao = new EclassUsagesTableDao(eclassUsagesTableDaoConfig, this);
        myTaskModelDao = new MyTaskModelDao(myTaskModelDaoConfig, this);
        taskActivitiesObjectDao = new TaskActivitiesObjectDao(taskActivitiesObjectDaoConfig, this);
        taskSliderObjectDao = new TaskSliderObjectDao(taskSliderObjectDaoConfig, this);
        taskInfoObjectDao = new TaskInfoObjectDao(taskInfoObjectDaoConfig, this);
        offerlistDao = new OfferlistDao(offerlistDaoConfig, this);
        courseTableDao = new CourseTableDao(courseTableDaoConfig, this);
        mClassTableDao = new MClassTableDao(mClassTableDaoConfig, this);
        studentAttendanceTableDao = new StudentAttendanceTableDao(studentAttendanceTableDaoConfig, this);
        studentTableDao = new StudentTableDao(studentTableDaoConfig, this);
        subjectTableDao = new SubjectTableDao(subjectTableDaoConfig, this);
        teacherAttendanceTableDao = new TeacherAttendanceTableDao(teacherAttendanceTableDaoConfig, this);
        teacherTableDao = new TeacherTableDao(teacherTableDaoConfig, this);
        dashClassListObjectDao = new DashClassListObjectDao(dashClassListObjectDaoConfig, this);
        classRoutineObjectDao = new ClassRoutineObjectDao(classRoutineObjectDaoConfig, this);
        classResponseDao = new ClassResponseDao(classResponseDaoConfig, this);
        subjectResponseDao = new SubjectResponseDao(subjectResponseDaoConfig, this);
        teacherCalEventObjectDao = new TeacherCalEventObjectDao(teacherCalEventObjectDaoConfig, this);
        sectionObjectDao = new SectionObjectDao(sectionObjectDaoConfig, this);
        monthObjectDao = new MonthObjectDao(monthObjectDaoConfig, this);
        tBillingDetailResponseDao = new TBillingDetailResponseDao(tBillingDetailResponseDaoConfig, this);
        tBillingObjectDao = new TBillingObjectDao(tBillingObjectDaoConfig, this);
        // ExamDao and examObjectDao are separate objects with separate configs. Picking the wrong
        // getter silently reads or writes the other entity's table.
        examDao = new ExamDao(examDaoConfig, this);
        routineResponseDao = new RoutineResponseDao(routineResponseDaoConfig, this);
        sliderObjectDao = new SliderObjectDao(sliderObjectDaoConfig, this);

        // Registration maps the entity class to its DAO for the session's generic methods. It has
        // to come after construction, since the DAO instance is what gets stored.
        registerDao(LocationObject.class, locationObjectDao);
        registerDao(SchoolObject.class, schoolObjectDao);
        registerDao(DistrictObject.class, districtObjectDao);
        registerDao(RegionObject.class, regionObjectDao);
        registerDao(VdcObject.class, vdcObjectDao);
        registerDao(AYearObject.class, aYearObjectDao);
        registerDao(CreationStudentTable.class, creationStudentTableDao);
        registerDao(StudentEvaluationTable.class, studentEvaluationTableDao);
        registerDao(ClasslistIndTeacherObject.class, classlistIndTeacherObjectDao);
        // ExamObject is registered to examObjectDao, and Exam further down to examDao. Each entity
        // class needs its own key, or one DAO would replace the other in the lookup.
        registerDao(ExamObject.class, examObjectDao);
        registerDao(EclassUsagesTable.class, eclassUsagesTableDao);
        registerDao(MyTaskModel.class, myTaskModelDao);
        registerDao(TaskActivitiesObject.class, taskActivitiesObjectDao);
        registerDao(TaskSliderObject.class, taskSliderObjectDao);
        registerDao(TaskInfoObject.class, taskInfoObjectDao);
        registerDao(Offerlist.class, offerlistDao);
        registerDao(CourseTable.class, courseTableDao);
        registerDao(MClassTable.class, mClassTableDao);
        registerDao(StudentAttendanceTable.class, studentAttendanceTableDao);
        registerDao(StudentTable.class, studentTableDao);
        registerDao(SubjectTable.class, subjectTableDao);
        registerDao(TeacherAttendanceTable.class, teacherAttendanceTableDao);
        registerDao(TeacherTable.class, teacherTableDao);
        registerDao(DashClassListObject.class, dashClassListObjectDao);
        registerDao(ClassRoutineObject.class, classRoutineObjectDao);
        registerDao(ClassResponse.class, classResponseDao);
        registerDao(SubjectResponse.class, subjectResponseDao);
        registerDao(TeacherCalEventObject.class, teacherCalEventObjectDao);
        registerDao(SectionObject.class, sectionObjectDao);
        registerDao(MonthObject.class, monthObjectDao);
        registerDao(TBillingDetailResponse.class, tBillingDetailResponseDao);
        registerDao(TBillingObject.class, tBillingObjectDao);
        registerDao(Exam.class, examDao);
        registerDao(RoutineResponse.class, routineResponseDao);
        // After this last registration the session is fully built. Any entity class not registered
        // above cannot be used with the session's generic methods.
        registerDao(SliderObject.class, sliderObjectDao);
    }

    /**
     * Empties the identity scope of every DAO in this session, so the next load by key reads from
     * the database again instead of returning a cached object. Objects already held by callers
     * stay as they are but are no longer tracked. Where the scope type was None, there is no scope
     * to clear.
     */
    public void clear() {
        // The order of these calls does not matter, because each one touches only its own config's
        // scope. The list must cover every config, or the DAO that is left out keeps serving stale
        // cached objects after clear().
        locationObjectDaoConfig.clearIdentityScope();
        schoolObjectDaoConfig.clearIdentityScope();
        districtObjectDaoConfig.clearIdentityScope();
        regionObjectDaoConfig.clearIdentityScope();
        vdcObjectDaoConfig.clearIdentityScope();
        aYearObjectDaoConfig.clearIdentityScope();
        creationStudentTableDaoConfig.clearIdentityScope();
        studentEvaluationTableDaoConfig.clearIdentityScope();
        classlistIndTeacherObjectDaoConfig.clearIdentityScope();
        examObjectDaoConfig.clearIdentityScope();
        eclassUsagesTableDaoConfig.clearIdentityScope();
        myTaskModelDaoConfig.clearIdentityScope();
        taskActivitiesObjectDaoConfig.clearIdentityScope();
        taskSliderObjectDaoConfig.clearIdentityScope();
        taskInfoObjectDaoConfig.clearIdentityScope();
        offerlistDaoConfig.clearIdentityScope();
        courseTableDaoConfig.clearIdentityScope();
        mClassTableDaoConfig.clearIdentityScope();
        studentAttendanceTableDaoConfig.clearIdentityScope();
        studentTableDaoConfig.clearIdentityScope();
        subjectTableDaoConfig.clearIdentityScope();
        teacherAttendanceTableDaoConfig.clearIdentityScope();
        teacherTableDaoConfig.clearIdentityScope();
        dashClassListObjectDaoConfig.clearIdentityScope();
        classRoutineObjectDaoConfig.clearIdentityScope();
        classResponseDaoConfig.clearIdentityScope();
        subjectResponseDaoConfig.clearIdentityScope();
        teacherCalEventObjectDaoConfig.clearIdentityScope();
        sectionObjectDaoConfig.clearIdentityScope();
        monthObjectDaoConfig.clearIdentityScope();
        tBillingDetailResponseDaoConfig.clearIdentityScope();
        tBillingObjectDaoConfig.clearIdentityScope();
        examDaoConfig.clearIdentityScope();
        routineResponseDaoConfig.clearIdentityScope();
        // Last scope cleared. No database rows are changed here; only in-memory caches are
        // dropped.
        sliderObjectDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. Because the field is final and set once, every
     * call returns the same instance, along with its identity scope.
     */
    public LocationObjectDao getLocationObjectDao() {
        return locationObjectDao;
    }

    public SchoolObjectDao getSchoolObjectDao() {
        return schoolObjectDao;
    }

    public DistrictObjectDao getDistrictObjectDao() {
        return districtObjectDao;
    }

    public RegionObjectDao getRegionObjectDao() {
        return regionObjectDao;
    }

    public VdcObjectDao getVdcObjectDao() {
        return vdcObjectDao;
    }

    /**
     * The getter name keeps the field's capital A from AYearObjectDao rather than following the
     * field name aYearObjectDao.
     */
    public AYearObjectDao getAYearObjectDao() {
        return aYearObjectDao;
    }

    public CreationStudentTableDao getCreationStudentTableDao() {
        return creationStudentTableDao;
    }

    public StudentEvaluationTableDao getStudentEvaluationTableDao() {
        return studentEvaluationTableDao;
    }

    public ClasslistIndTeacherObjectDao getClasslistIndTeacherObjectDao() {
        return classlistIndTeacherObjectDao;
    }

    /**
     * Returns the DAO for ExamObject. Use getExamDao() below for the separate Exam entity.
     */
    public ExamObjectDao getExamObjectDao() {
        return examObjectDao;
    }

    public EclassUsagesTableDao getEclassUsagesTableDao() {
        return eclassUsagesTableDao;
    }

    public MyTaskModelDao getMyTaskModelDao() {
        return myTaskModelDao;
    }

    public TaskActivitiesObjectDao getTaskActivitiesObjectDao() {
        return taskActivitiesObjectDao;
    }

    public TaskSliderObjectDao getTaskSliderObjectDao() {
        return taskSliderObjectDao;
    }

    public TaskInfoObjectDao getTaskInfoObjectDao() {
        return taskInfoObjectDao;
    }

    public OfferlistDao getOfferlistDao() {
        return offerlistDao;
    }

    public CourseTableDao getCourseTableDao() {
        return courseTableDao;
    }

    /**
     * The capital M in the getter comes from the MClassTableDao class name, not from the field
     * mClassTableDao.
     */
    public MClassTableDao getMClassTableDao() {
        return mClassTableDao;
    }

    public StudentAttendanceTableDao getStudentAttendanceTableDao() {
        return studentAttendanceTableDao;
    }

    public StudentTableDao getStudentTableDao() {
        return studentTableDao;
    }

    public SubjectTableDao getSubjectTableDao() {
        return subjectTableDao;
    }

    public TeacherAttendanceTableDao getTeacherAttendanceTableDao() {
        return teacherAttendanceTableDao;
    }

    public TeacherTableDao getTeacherTableDao() {
        return teacherTableDao;
    }

    public DashClassListObjectDao getDashClassListObjectDao() {
        return dashClassListObjectDao;
    }

    public ClassRoutineObjectDao getClassRoutineObjectDao() {
        return classRoutineObjectDao;
    }

    public ClassResponseDao getClassResponseDao() {
        return classResponseDao;
    }

    public SubjectResponseDao getSubjectResponseDao() {
        return subjectResponseDao;
    }

    public TeacherCalEventObjectDao getTeacherCalEventObjectDao() {
        return teacherCalEventObjectDao;
    }

    public SectionObjectDao getSectionObjectDao() {
        return sectionObjectDao;
    }

    public MonthObjectDao getMonthObjectDao() {
        return monthObjectDao;
    }

    /**
     * Returns the DAO for TBillingDetailResponse. It has its own config and scope, apart from the
     * TBillingObject DAO returned by the next getter.
     */
    public TBillingDetailResponseDao getTBillingDetailResponseDao() {
        return tBillingDetailResponseDao;
    }

    public TBillingObjectDao getTBillingObjectDao() {
        return tBillingObjectDao;
    }

    /**
     * Returns the DAO registered for Exam, distinct from the ExamObject DAO that
     * getExamObjectDao() returns.
     */
    public ExamDao getExamDao() {
        return examDao;
    }

    public RoutineResponseDao getRoutineResponseDao() {
        return routineResponseDao;
    }

    /**
     * Last of the thirty-five getters. Each one only returns a field, so none of them touches the
     * database or the identity scopes.
     */
    public SliderObjectDao getSliderObjectDao() {
        return sliderObjectDao;
    }
}
