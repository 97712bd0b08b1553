/*
 * Holds the widgets of one homework card, found by id through ButterKnife in the constructor, and
 * offers setters that the list adapter calls with values from a TeacherHomeworkObject. A card is
 * in one of two states. notAssigned hides the counts, the days number and the progress buttons and
 * shows an assign prompt, while setDaysLeft, setObjective and setSubjective fill those parts and
 * make them visible again. Because of this, one holder can move from either state to the other.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworklanding;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class TeacherHwView extends RecyclerView.ViewHolder {

    @BindView(R.id.hwtitle)
    TextView hwtitle;
    @BindView(R.id.studentcount)
    TextView studentcount;
    @BindView(R.id.subtxt)
    TextView subtxt;
    @BindView(R.id.hwsubject)
    TextView hwsubject;
    @BindView(R.id.objtxt)
    TextView objtxt;
    @BindView(R.id.daystxt)
    TextView daystxt;
    @BindView(R.id.submitdate)
    TextView submitdate;
    @BindView(R.id.assigneddate)
    TextView assigneddate;
    @BindView(R.id.dayscount)
    TextView dayscount;
    @BindView(R.id.oprogress_bar)
    ProgressBar oprogress_bar;
    @BindView(R.id.sprogress_bar)
    ProgressBar sprogress_bar;
    @BindView(R.id.dayscontent)
    LinearLayout dayscontent;
    @BindView(R.id.objbtn)
    RelativeLayout objbtn;
    @BindView(R.id.btncnt)
    LinearLayout btncnt;
    @BindView(R.id.qcontent)
    LinearLayout qcontent;
    @BindView(R.id.assigendcnt)
    LinearLayout assigendcnt;
    /**
     * The row's root view, kept so its Context can load background drawables.
     */
    public View rview;

    public TeacherHwView(View rview) {
        super(rview);
        // Fills every @BindView field above; those fields are null until this call.
        ButterKnife.bind(this,rview);
        this.rview=rview;
    }

    /**
     * Besides hiding the counts, this resets both submission labels to their plain names even
     * though they are hidden.
     */
    public void notAssigned() {
        assigendcnt.setVisibility(View.GONE);
        dayscount.setVisibility(View.GONE);
        daystxt.setText("ASSIGN\nHOMEWORK");
        subtxt.setText("Subjective");
        objtxt.setText("Objective");
        subtxt.setVisibility(View.GONE);
        objtxt.setVisibility(View.GONE);
        btncnt.setVisibility(View.GONE);
        dayscontent.setBackground(ContextCompat.getDrawable(rview.getContext(), R.drawable.nabin_circle2));
    }

    /**
     * Zero still counts as remaining and shows "0" on the dark circle. A negative count such as -2
     * hides the number and shows COMPLETED on the green circle.
     */
    public void setDaysLeft(int count) {
        if(count>=0) {
            dayscontent.setBackground(ContextCompat.getDrawable(rview.getContext(), R.drawable.circle_btn_dark));
            dayscount.setVisibility(View.VISIBLE);
            dayscount.setText("" + count);
            daystxt.setText("Days\nRemaning");
        }else {
            dayscontent.setBackground(ContextCompat.getDrawable(rview.getContext(), R.drawable.green_circle));
            dayscount.setVisibility(View.GONE);
            daystxt.setText("COMPLETED");
        }
    }
    public void setTitle(String title) {
        hwtitle.setText(title);
    }

    public void setAssigneddate(String date) {
        assigneddate.setText(date);
    }

    public void setSubmitdate(String date) {
        submitdate.setText(date);
    }

    public void setSubject(String name) {
        hwsubject.setText(name);
    }

    public void setStudentCount(String count) {
        studentcount.setText("Total Students: "+count);
    }

    public void setObjective(int objsubmitted, int count) {
        objtxt.setVisibility(View.VISIBLE);
        btncnt.setVisibility(View.VISIBLE);
        assigendcnt.setVisibility(View.VISIBLE);
        // The maximum is set before the progress because a ProgressBar clamps progress to its
        // current maximum. With 7 submitted out of 10 and an old maximum of 5, the reverse order
        // would show 5.
        oprogress_bar.setMax(count);
        oprogress_bar.setProgress(objsubmitted);
        objtxt.setText("Objective ("+objsubmitted+"/"+count+")");
    }
    /**
     * Follows the same steps as setObjective, using the subjective bar and label.
     */
    public void setSubjective(int subsubmitted, int count) {
        subtxt.setVisibility(View.VISIBLE);
        btncnt.setVisibility(View.VISIBLE);
        assigendcnt.setVisibility(View.VISIBLE);
        sprogress_bar.setMax(count);
        sprogress_bar.setProgress(subsubmitted);
        subtxt.setText("Subjective ("+subsubmitted+"/"+count+")");
    }
}
