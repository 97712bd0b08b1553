/*
 * Maps a fragment to a new, argument-free instance of the same class, so a slider can build one
 * page per position from a single sample fragment. The checks run in order and the first
 * instanceof match wins, so a subclass placed after its parent would get the parent's class. A
 * null argument fails every instanceof test, so null, like any unlisted class, falls through to a
 * plain Fragment. Two TrueFalseFragment and two MultipleChoiceFragment types from different
 * packages are told apart by their fully qualified names.
 */
package com.soldedor.midasprincipal.util.slider;

import android.support.v4.app.Fragment;

import com.soldedor.midasprincipal.SliderFragment;
import com.soldedor.midasprincipal.communicationfragment.CommunicationFragment;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankFragment;
import com.soldedor.midasprincipal.eclass.keypoint.KeyPointsFragment;
import com.soldedor.midasprincipal.eclass.multiplechoice.MultipleChoiceFragment;
import com.soldedor.midasprincipal.eclass.questionandanswer.QuestionAnswerFragment;
import com.soldedor.midasprincipal.eclass.truefalse.TrueFalseFragment;
import com.soldedor.midasprincipal.evaluation.evaluationpage.EvaluationPageFragment;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherevaluationfragment.TeacherEvaluationFragment;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment.TeacherRatingFragment;
import com.soldedor.midasprincipal.exam.ExamSubjetListFragment;
import com.soldedor.midasprincipal.homework.HomeworkFragment;
import com.soldedor.midasprincipal.marks.MarksFragment;
import com.soldedor.midasprincipal.marks.newsimplemarks.NewSingleMarksFragment;
import com.soldedor.midasprincipal.midasstaff.review.PostReviewActivity;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderFragment;
import com.soldedor.midasprincipal.mytask.task.taskfragments.TaskFragment;
import com.soldedor.midasprincipal.offlineeclass.fillintheblank.OfflineFillBlankFragment;
import com.soldedor.midasprincipal.offlineeclass.mcq.OfflineMCQFragment;
import com.soldedor.midasprincipal.offlineeclass.questionanswer.OfflineQuestionAnswerFragment;
import com.soldedor.midasprincipal.offlineeclass.truefalse.OfflineTrueFalseFragment;
import com.soldedor.midasprincipal.teacherlanding.classroutine.classroutineviewer.NewClassRoutineFragment;
import com.soldedor.midasprincipal.teacherlanding.marksheetlanding.NewMarkSheetFragment;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.NewTBillingFragment;
import com.soldedor.midasprincipal.teacherlanding.troutine.NewRoutineFragment;

public class ReturnNewInstance {
    /**
     * Only the runtime class of mfragment is used; none of its arguments or state carry over, so
     * the caller must set arguments on the result, as both slider adapters do. A new page type
     * needs its own branch here, or its pages become plain Fragment instances.
     */
    public static Fragment getFragment(Fragment mfragment) {
        if (mfragment instanceof TestFragment) {
            return new TestFragment();
        }
        if (mfragment instanceof MarksFragment) {
            return new MarksFragment();
        }
        if (mfragment instanceof ExamSubjetListFragment) {
            return new ExamSubjetListFragment();
        }
        if (mfragment instanceof HomeworkFragment) {
            return new HomeworkFragment();
        }
        if (mfragment instanceof FillBlankFragment) {
            return new FillBlankFragment();
        }
        if (mfragment instanceof QuestionAnswerFragment) {
            return new QuestionAnswerFragment();
        }
        if (mfragment instanceof MultipleChoiceFragment) {
            return new MultipleChoiceFragment();
        }
        if (mfragment instanceof TrueFalseFragment) {
            return new TrueFalseFragment();
        }
        // Fully qualified because the imported eclass TrueFalseFragment already holds the simple
        // name; the eclass check above runs first.
        if (mfragment instanceof com.soldedor.midasprincipal.myhomework.play.tf.TrueFalseFragment) {
            return new com.soldedor.midasprincipal.myhomework.play.tf.TrueFalseFragment();
        }
        // Fully qualified for the same reason, next to the imported eclass MultipleChoiceFragment.
        if (mfragment instanceof com.soldedor.midasprincipal.myhomework.play.mcq.MultipleChoiceFragment) {
            return new com.soldedor.midasprincipal.myhomework.play.mcq.MultipleChoiceFragment();
        }
        if (mfragment instanceof KeyPointsFragment) {
            return new KeyPointsFragment();
        }
        if (mfragment instanceof SliderFragment) {
            return new SliderFragment();
        }
        if (mfragment instanceof OfflineMCQFragment) {
            return new OfflineMCQFragment();
        }
        if (mfragment instanceof OfflineTrueFalseFragment) {
            return new OfflineTrueFalseFragment();
        }
        if (mfragment instanceof OfflineFillBlankFragment) {
            return new OfflineFillBlankFragment();
        }
        if (mfragment instanceof OfflineQuestionAnswerFragment) {
            return new OfflineQuestionAnswerFragment();
        }
        if (mfragment instanceof NewSingleMarksFragment) {
            return new NewSingleMarksFragment();
        }
        if (mfragment instanceof NewMarkSheetFragment) {
            return new NewMarkSheetFragment();
        }
        if (mfragment instanceof NewRoutineFragment) {
            return new NewRoutineFragment();
        }
        if (mfragment instanceof NewTBillingFragment) {
            return new NewTBillingFragment();
        }
        if (mfragment instanceof NewClassRoutineFragment) {
            return new NewClassRoutineFragment();
        }
        if (mfragment instanceof TaskFragment) {
            return new TaskFragment();
        }
        if (mfragment instanceof CommunicationFragment) {
            return new CommunicationFragment();
        }
        if (mfragment instanceof EvaluationPageFragment) {
            return new EvaluationPageFragment();
        }
        if (mfragment instanceof TaskSliderFragment) {
            return new TaskSliderFragment();
        }
        // Returned as a Fragment, so PostReviewActivity must extend Fragment for this to compile.
        if (mfragment instanceof PostReviewActivity) {
            return new PostReviewActivity();
        }
        if (mfragment instanceof TeacherEvaluationFragment) {
            return new TeacherEvaluationFragment();
        }
        if (mfragment instanceof TeacherRatingFragment) {
            return new TeacherRatingFragment();
        }
        // The fallback for null or any class not listed above. A plain Fragment has no view of its
        // own, so such a page shows nothing.
        return new Fragment();
    }
}
