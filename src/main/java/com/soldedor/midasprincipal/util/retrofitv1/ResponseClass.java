/*
 * Gathers concrete subclasses of the generic ResponseArray and ResponseObject wrappers, one for
 * each payload type, all nested in ResponseClass. Java erases type arguments at runtime, but a
 * subclass keeps its parameterized superclass, such as ResponseArray<ExamObject>, in its class
 * signature, where reflection through getGenericSuperclass can read it. Passing ExamResponse.class
 * therefore carries the item type, which a bare ResponseArray.class cannot. None of the nested
 * classes adds a field or method, so each behaves exactly as its wrapper does. The classes share
 * no state and need no call order.
 */
package com.soldedor.midasprincipal.util.retrofitv1;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.SliderDataObject;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.location.CountryObject;
import com.soldedor.midasprincipal.auth.location.LocationObject;
import com.soldedor.midasprincipal.auth.school.SchoolObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.region.RegionObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcObject;
import com.soldedor.midasprincipal.billing.BllingResponse;
import com.soldedor.midasprincipal.billing.academicyear.AYearObject;
import com.soldedor.midasprincipal.billing.parentbill.ParentBillTotal;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentTable;
import com.soldedor.midasprincipal.districtmap.DistrictMapObject;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.eclass.subject.SubjectActivateObject;
import com.soldedor.midasprincipal.eclass.unlock.RetailerObj;
import com.soldedor.midasprincipal.eclass.unlock.bankingpartner.BankObj;
import com.soldedor.midasprincipal.evaluation.evaluationpage.EvaluationStudentRatingObject;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentArray;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.CategoryObject;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.ClasslistIndTeacherObject;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherevaluationfragment.TeacherRatingObject;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.forum.detail.ForumDetailObject;
import com.soldedor.midasprincipal.homework.DateObject;
import com.soldedor.midasprincipal.homework.HomeworkObject;
import com.soldedor.midasprincipal.informationactivity.InformationObject;
import com.soldedor.midasprincipal.marks.ExamObject;
import com.soldedor.midasprincipal.midaseclassuses.MiDasUsesClassListObject;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTable;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.MEUChapListObject;
import com.soldedor.midasprincipal.midaseclassuses.meusubjectlist.MEUSubListObject;
import com.soldedor.midasprincipal.midasstaff.evaluation.EvaluationObject;
import com.soldedor.midasprincipal.midasstaff.evaluation.category.EvaluationCategoryObject;
import com.soldedor.midasprincipal.midasstaff.pastevaluation.PastEvaluationObject;
import com.soldedor.midasprincipal.midasstaff.staffattendance.MidasStaffAttendanceResponse;
import com.soldedor.midasprincipal.midasstaff.staffverify.MidasStaffVerifyResponse;
import com.soldedor.midasprincipal.myhomework.MyHwObj;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.PlayScoreResponse;
import com.soldedor.midasprincipal.myhomework.teacher.assign.AssignStudentObj;
import com.soldedor.midasprincipal.myhomework.teacher.homeworklanding.TeacherHomeworkObject;
import com.soldedor.midasprincipal.myhomework.teacher.homeworkreport.REportObj;
import com.soldedor.midasprincipal.myhomework.teacher.questionselection.QuestionObject;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.TaskInfoObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskResponseObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObject;
import com.soldedor.midasprincipal.notification.Offerlist;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.profile.performance.analysis.ActiveClassObject;
import com.soldedor.midasprincipal.profile.performance.analysis.Performance;
import com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects.BarchartResponse;
import com.soldedor.midasprincipal.profile.teacher.TeacherProfileObject;
import com.soldedor.midasprincipal.schooldashboard.academicyear.AcademicYearObject;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObject;
import com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist.CreationClasslistObject;
import com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist.CreationStudentlistObject;
import com.soldedor.midasprincipal.schooldashboard.dashhomework.DashHomeworkObject;
import com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworksubject.DashHomeworkSubjectObject;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListObject;
import com.soldedor.midasprincipal.schooldashboard.eclassuses.EclassUsesSubjectlistObject;
import com.soldedor.midasprincipal.schooldashboard.individualdashboard.IndividualListObject;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashObject;
import com.soldedor.midasprincipal.schooldashboard.principaltask.PrincipalTaskObject;
import com.soldedor.midasprincipal.schooldashboard.response.SchoolDashboards;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.TeacherListObject;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher.IndividualTeacherAttObject;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance.OfflineStaffAttObject;
import com.soldedor.midasprincipal.subjectpackage.PackageObj;
import com.soldedor.midasprincipal.subjectpackage.PackageObject;
import com.soldedor.midasprincipal.subjectpackage.PackageRateObject;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.sugarrecord.FeedObject;
import com.soldedor.midasprincipal.syllabusclasslist.classlist.ClasslistObject;
import com.soldedor.midasprincipal.syllabusclasslist.subjectlist.SubjectlistObject;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectclass.IndividualClassObject;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectsection.IndividualSectionObject;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectsubject.IndividualSubjectObject;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailObject;
import com.soldedor.midasprincipal.teacherapp.eclassUsage.EcStudentObject;
import com.soldedor.midasprincipal.teacherapp.eclassUsage.EcUsageObject;
import com.soldedor.midasprincipal.teacherapp.homework.ClassResponse;
import com.soldedor.midasprincipal.teacherapp.homework.ClassSubject;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedObject;
import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryObject;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.AttendanceReport;
import com.soldedor.midasprincipal.teacherlanding.notice.list.UrgentNoticeObject;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;
import com.soldedor.midasprincipal.teacherlanding.staffatt.fragments.LeaveRequestResponse;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings.RequestListingsObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.TBillingDetailResponse;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills.AccountObject;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineResponse;
import com.soldedor.midasprincipal.teacherlanding.userstat.PtsObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;

/**
 * Has no members of its own and acts only as the enclosing scope. None of the nested classes is
 * declared static, so each is an inner class, and creating one with new needs an enclosing
 * ResponseClass instance.
 */
public class ResponseClass {

    /**
     * The type argument, not the class name, decides which shape a payload is bound to; here the
     * item type is ClasslistIndTeacherObject.
     */
    public class ClasslistIndTeacherResponse extends ResponseArray<ClasslistIndTeacherObject> {
    }

    /**
     * The item type is AttendanceObject from the sugarrecord package, even though the name
     * mentions students.
     */
    public class IndividualStudentAttResponse extends ResponseArray<AttendanceObject> {
    }

    public class IndividualTeacherAttResponse extends ResponseArray<IndividualTeacherAttObject> {
    }

    /**
     * Teacher ratings and categories use separate item types, TeacherRatingObject and
     * CategoryObject, so each needs its own subclass.
     */
    public class TeacherRatingResponse extends ResponseArray<TeacherRatingObject> {
    }

    public class CategoryResponse extends ResponseArray<CategoryObject> {
    }

    public class DashHomeworkSubjectResponse extends ResponseArray<DashHomeworkSubjectObject> {
    }

    public class DashHomeworkResponse extends ResponseArray<DashHomeworkObject> {
    }

    /**
     * Compare StudentCreationListResponse further down: its name is similar, but it binds
     * CreationStudentTable, not CreationStudentlistObject.
     */
    public class CreationStudentlistResponse extends ResponseArray<CreationStudentlistObject> {
    }

    public class CreationClasslistResponse extends ResponseArray<CreationClasslistObject> {
    }

    /**
     * EclassUsesSublistResponse and MidasUsesSublistResponse have similar names but bind different
     * item types, EclassUsesSubjectlistObject and MEUSubListObject.
     */
    public class EclassUsesSublistResponse extends ResponseArray<EclassUsesSubjectlistObject> {
    }

    public class OfflineStaffAttResponse extends ResponseArray<OfflineStaffAttObject> {
    }

    public class MidasUsesChaplistResponse extends ResponseArray<MEUChapListObject> {
    }

    public class MidasUsesSublistResponse extends ResponseArray<MEUSubListObject> {
    }

    public class MidasUsesResponse extends ResponseArray<MiDasUsesClassListObject> {
    }

    /**
     * The item type is itself named MidasStaffAttendanceResponse, so each element is that type,
     * wrapped once more by ResponseArray.
     */
    public class MSAResponse extends ResponseArray<MidasStaffAttendanceResponse> {
    }
    /**
     * Uses ResponseObject rather than ResponseArray, so the verify payload binds to one wrapper
     * around MidasStaffVerifyResponse.
     */
    public class VerifyResponse extends ResponseObject<MidasStaffVerifyResponse> {
    }

    /**
     * Binds DistrictMapObject; DistrictResponse further down binds the separate DistrictObject
     * type.
     */
    public class DistrictMapObjectResponses extends ResponseArray<DistrictMapObject> {
    }

    public class MainDashBoardResponses extends ResponseArray<MainDashObject> {
    }
    public class IndividualDashBoardResponses extends ResponseArray<IndividualListObject> {
    }

    /**
     * Uses ResponseObject around EvaluationStudentRatingObject, unlike the array-based rating and
     * evaluation classes around it.
     */
    public class GetStudentRatingResponse extends ResponseObject<EvaluationStudentRatingObject> {
    }

    /**
     * Binds CreationStudentTable from the creation package, which differs from the
     * CreationStudentlistObject bound by CreationStudentlistResponse.
     */
    public class StudentCreationListResponse extends ResponseArray<CreationStudentTable> {
    }

    /**
     * StudentTable is bound three ways: directly in ResponseObject here, in ResponseArray next,
     * and nested in StudentArray after that. A class whose shape does not match the JSON will not
     * bind correctly.
     */
    public class StudentObjectResponse extends ResponseObject<StudentTable> {
    }
    public class StudentArrResponse extends ResponseArray<StudentTable> {
    }

    /**
     * The nested argument StudentArray<StudentTable> is also kept in the superclass signature, so
     * reflection can resolve both the outer and inner item types.
     */
    public class StudentListResponse extends ResponseObject<StudentArray<StudentTable>> {
    }

    /**
     * Same StudentArray wrapper as StudentListResponse, but its items are StudentEvaluationTable.
     */
    public class StudentListingResponse extends ResponseObject<StudentArray<StudentEvaluationTable>> {
    }

    public class PrincipalTaskResponse extends ResponseArray<PrincipalTaskObject> {
    }

    public class SyllabusSubjectlistResponse extends ResponseArray<SubjectlistObject> {
    }

    public class SyllabusClasslistResponse extends ResponseArray<ClasslistObject> {
    }

    public class TaskInfoResponse extends ResponseArray<TaskInfoObject> {
    }

    public class AcademicYearResponse extends ResponseArray<AcademicYearObject> {
    }

    public class DashClasslistResponse extends ResponseArray<DashClassListObject> {
    }

    public class DashTeacherlistResponse extends ResponseArray<TeacherListObject> {
    }

    public class DashSchoollistResponse extends ResponseArray<DashSchoolListObject> {
    }

    /**
     * Binds SchoolDashboards. SchoolDashboardResponse further down differs only in capitalisation
     * and plural but binds PtsObject, so pick by the type argument.
     */
    public class SchoolDashBoardResponses extends ResponseArray<SchoolDashboards> {
    }

    public class ChaptersResponse extends ResponseArray<EclassChapterObject> {
    }

    public class SubjectsResponse extends ResponseArray<EclassSubjectObject> {
    }

    public class HomeworkSubjectResponse extends ResponseArray<ClassSubject> {
    }

    /**
     * ClassResponse here is the imported teacherapp.homework type; HomeworklandingResponse further
     * down binds another class with the same simple name.
     */
    public class newHomeworklandingResponse extends ResponseArray<ClassResponse> {
    }

    public class VDCResponse extends ResponseArray<VdcObject> {
    }

    public class RegionResponse extends ResponseArray<RegionObject> {
    }

    public class IndividualSubjectlist extends ResponseArray<IndividualSubjectObject> {
    }

    public class IndividualSection extends ResponseArray<IndividualSectionObject> {
    }

    public class IndividualClasslist extends ResponseArray<IndividualClassObject> {
    }

    public class DistrictResponse extends ResponseArray<DistrictObject> {
    }

    /**
     * TaskDetailResponse uses ResponseObject, while TaskSliderResponse right after uses
     * ResponseArray for its task items.
     */
    public class TaskDetailResponse extends ResponseObject<TaskResponseObject> {
    }

    public class TaskSliderResponse extends ResponseArray<TaskSliderObject> {
    }

    /**
     * Binds CourseTable through ResponseObject; CourseResponse further down binds the same table
     * type through ResponseArray.
     */
    public class CourseBreakDownResponse extends ResponseObject<CourseTable> {
    }

    public class InformationResponse extends ResponseArray<InformationObject> {
    }

    /**
     * The item type is MyTaskModel, despite the spelling of the class name.
     */
    public class TaskBreadownResponse extends ResponseArray<MyTaskModel> {
    }

    /**
     * EclassUsagesResponseObj and EclassUsagesResponse share EclassUsagesTable and differ only in
     * the wrapper.
     */
    public class EclassUsagesResponseObj extends ResponseObject<EclassUsagesTable> {
    }

    public class EclassUsagesResponse extends ResponseArray<EclassUsagesTable> {
    }

    public class CourseResponse extends ResponseArray<CourseTable> {
    }

    public class SchoolListResponse extends ResponseArray<SchoolObject> {
    }

    public class LocationResponse extends ResponseArray<LocationObject> {
    }

    /**
     * Despite the Obj suffix, this is the ResponseObject form; ClassRoutineResponse below is the
     * ResponseArray form for the same ClassRoutineObject.
     */
    public class ClassRoutineObj extends ResponseObject<ClassRoutineObject> {
    }

    public class ClassRoutineResponse extends ResponseArray<ClassRoutineObject> {
    }

    public class ClassListResponse extends ResponseArray<MClassTable> {
    }

    public class UrgentNoticeResponse extends ResponseArray<UrgentNoticeObject> {
    }

    /**
     * Same pairing as above: one ResponseObject class and one ResponseArray class for
     * PastEvaluationObject.
     */
    public class PastEvaluationObj extends ResponseObject<PastEvaluationObject> {
    }

    public class PastEvaluationResponse extends ResponseArray<PastEvaluationObject> {
    }


    public class EvaluationCatResponse extends ResponseArray<EvaluationCategoryObject> {
    }

    public class EvaluationResponse extends ResponseArray<EvaluationObject> {
    }

    /**
     * Binds SchoolFeedObject; FeedObjectResponse further down binds the separate FeedObject type
     * through ResponseObject.
     */
    public class FeedResponse extends ResponseArray<SchoolFeedObject> {
    }

    public class GalleryResponse extends ResponseArray<CategoryGalleryObject> {
    }

    public class LeaveResponse extends ResponseArray<LeaveRequestResponse> {
    }

    public class RequestListingResponse extends ResponseArray<RequestListingsObject> {
    }

    /**
     * StudentAttendanceTable is bound here through ResponseObject and by StudentAttResponse below
     * through ResponseArray. StudentAttReportResponse in between binds AttendanceReport instead.
     */
    public class StudentAttResponseObj extends ResponseObject<StudentAttendanceTable> {
    }

    public class StudentAttReportResponse extends ResponseArray<AttendanceReport> {

    }

    public class StudentAttResponse extends ResponseArray<StudentAttendanceTable> {
    }

    /**
     * Same object and array pairing for TeacherAttendanceTable, and again for TeacherTable just
     * below.
     */
    public class TeacherAttResponseObj extends ResponseObject<TeacherAttendanceTable> {
    }

    public class TeacherAttResponse extends ResponseArray<TeacherAttendanceTable> {
    }

    public class TeacherObjResponse extends ResponseObject<TeacherTable> {
    }

    public class TeacherResponse extends ResponseArray<TeacherTable> {
    }

    public class StaffAttendanceResponse extends ResponseArray<StaffAttObj> {
    }

    /**
     * The item type is named RoutineResponse, from the troutine package, and is separate from
     * ClassRoutineObject.
     */
    public class NewRoutineResponse extends ResponseArray<RoutineResponse> {
    }

    public class ExamResponse extends ResponseArray<ExamObject> {
    }

    public class StudentBillResponse extends ResponseArray<AccountObject> {
    }

    /**
     * AttendanceResponse comes from the myhomework play scoreresponse package, not from the
     * offline attendance tables.
     */
    public class AttResponse extends ResponseArray<AttendanceResponse> {
    }

    /**
     * Binds PtsObject, not SchoolDashboards; compare SchoolDashBoardResponses above.
     */
    public class SchoolDashboardResponse extends ResponseArray<PtsObject> {
    }

    public class MultipleAttResponse extends ResponseArray<MultipleAttDetailObject> {
    }

    /**
     * Each element is TBillingDetailResponse; TbillingResponse right after binds TBillingObject.
     */
    public class TbillingdetailResponse extends ResponseArray<TBillingDetailResponse> {
    }

    public class TbillingResponse extends ResponseArray<TBillingObject> {
    }

    /**
     * Fully qualified because the simple name ClassResponse already refers to the imported
     * teacherapp.homework type.
     */
    public class HomeworklandingResponse extends ResponseArray<com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponse> {
    }

    /**
     * Uses ResponseObject around PlayScoreResponse, so the payload binds to one wrapper around
     * that type.
     */
    public class TlandingResponse extends ResponseObject<PlayScoreResponse> {
    }

    public class MonthResponse extends ResponseArray<MonthObject> {
    }

    /**
     * Despite the name, the items are AYearObject. The BllingResponse type is bound by BillsObj
     * near the end.
     */
    public class BillingResponse extends ResponseArray<AYearObject> {
    }

    public class QuestionResponse extends ResponseArray<QuestionObject> {
    }

    public class REportResponse extends ResponseArray<REportObj> {
    }

    public class AssignStudentResponse extends ResponseArray<AssignStudentObj> {
    }

    public class StudentHWResponse extends ResponseArray<MyHwObj> {
    }

    public class TeacherHWResponse extends ResponseArray<TeacherHomeworkObject> {
    }

    public class EcUsageStudentResponse extends ResponseArray<EcStudentObject> {
    }

    public class EcUsageClassResponse extends ResponseArray<EcUsageObject> {
    }

    public class ActiveClassResponse extends ResponseArray<ActiveClassObject> {
    }

    /**
     * The item type is FITBObject, although the class name says only offline.
     */
    public class OfflineResponse extends ResponseArray<FITBObject> {
    }

    /**
     * Uses ResponseObject, so the teacher profile payload binds to one wrapper around
     * TeacherProfileObject.
     */
    public class TeacherProfileResponse extends ResponseObject<TeacherProfileObject> {
    }

    public class ForumDResponse extends ResponseArray<ForumDetailObject> {
    }

    /**
     * ForumObjJResponse and ForumObjectResponse share ForumObject through the two different
     * wrappers.
     */
    public class ForumObjJResponse extends ResponseObject<ForumObject> {
    }

    public class ForumObjectResponse extends ResponseArray<ForumObject> {
    }

    public class FeedObjectResponse extends ResponseObject<FeedObject> {
    }

    public class OfferlistResponse extends ResponseArray<Offerlist> {
    }

    public class ShopResponse extends ResponseArray<RetailerObj> {
    }

    public class DateResponse extends ResponseArray<DateObject> {
    }

    public class HomeworkResponse extends ResponseArray<HomeworkObject> {
    }

    public class SliderResponse extends ResponseArray<SliderDataObject> {
    }

    public class PerformanceResponse extends ResponseArray<Performance> {
    }

    public class BcResponse extends ResponseArray<BarchartResponse> {
    }

    /**
     * PrResponse, PackageResponse and PackageJson bind three separate types: PackageRateObject,
     * PackageObject and PackageObj.
     */
    public class PrResponse extends ResponseArray<PackageRateObject> {
    }

    public class PackageResponse extends ResponseArray<PackageObject> {
    }

    /**
     * StringResponse and FResponses both extend ResponseObject<String>. As distinct classes,
     * neither can be assigned to the other's type, even though they bind the same shape.
     */
    public class StringResponse extends ResponseObject<String> {
    }

    public class PackageJson extends ResponseObject<PackageObj> {
    }

    public class FResponses extends ResponseObject<String> {
    }

    /**
     * Despite the Obj suffix, this uses ResponseArray with ChildObject items; BankingObj and
     * CountryObj below do the same.
     */
    public class AddchildObj extends ResponseArray<ChildObject> {
    }

    /**
     * The argument is fully qualified because, inside ResponseClass, the simple name StudentDetail
     * refers to the nested class declared below.
     */
    public class Responses extends ResponseObject<com.soldedor.midasprincipal.auth.newparentregister.StudentDetail> {
    }

    /**
     * LoginResponses and StudentDetail both extend ResponseObject<StudentDeatilObject>, the same
     * payload type that OnRaw's callbacks receive.
     */
    public class LoginResponses extends ResponseObject<StudentDeatilObject> {
    }

    public class ValidateVoucher extends ResponseObject<SubjectActivateObject> {
    }


    public class StudentDetail extends ResponseObject<StudentDeatilObject> {
    }

    /**
     * Uses JsonObject as the payload, so the contents stay a Gson tree that callers read by key,
     * with no model class.
     */
    public class ResponseJson extends ResponseObject<JsonObject> {
    }

    public class BankingObj extends ResponseArray<BankObj> {
    }

    /**
     * Each element is a plain String.
     */
    public class OffQuestion extends ResponseArray<String> {
    }

    public class CountryObj extends ResponseArray<CountryObject> {
    }

    /**
     * BillsObj binds BllingResponse and ParentBillsObj binds ParentBillTotal, both through
     * ResponseObject.
     */
    public class BillsObj extends ResponseObject<BllingResponse> {
    }

    public class ParentBillsObj extends ResponseObject<ParentBillTotal> {
    }

}
