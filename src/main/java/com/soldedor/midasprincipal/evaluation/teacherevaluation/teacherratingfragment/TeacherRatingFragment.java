/*
 * Shows one student's rating page with five choices and a confirm action. activityCreated reads
 * the student id and an earlier rating from the arguments and highlights that choice. A tap on a
 * choice resets all five backgrounds, highlights the tapped one and stores its value from "1" to
 * "5" in rating. onConfirm builds a RatedTeacherObject from the student id, the rating and static
 * fields of TeacherEvaluationActivity, serializes it with Gson as a one-element JSON array, sends
 * it through setTeacherRatings and reports the outcome in a toast.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.TeacherEvaluationActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class TeacherRatingFragment extends BaseFragment {

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    /**
     * studentid comes from the "id" argument; rating holds the current choice as a string, set
     * first by setRating and then by getRating on each tap.
     */
    String studentid, rating;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        Bundle bundle = getArguments();
        // Arguments are read under the keys "id" (student) and "type" (earlier rating).
        studentid = bundle.getString("id");
        setRating(bundle.getString("type"));
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5})
    public void select_button(TextView view) {
        // Every choice is reset before the tapped one is highlighted, so at most one stays marked
        // after a tap.
        tv_1.setBackgroundResource(R.drawable.list_selector1);
        tv_2.setBackgroundResource(R.drawable.list_selector1);
        tv_3.setBackgroundResource(R.drawable.list_selector1);
        tv_4.setBackgroundResource(R.drawable.list_selector1);
        tv_5.setBackgroundResource(R.drawable.list_selector1);
        view.setBackgroundResource(R.drawable.bg_btn_select);
        getRating(view);
    }

    public void getRating(TextView view) {
        // Maps the tapped view's id to its rating, for example tv_4 gives "4"; any other id leaves
        // rating as it was.
        switch (view.getId()) {
            case R.id.tv_1:
                rating = "1";
                break;
            case R.id.tv_2:
                rating = "2";
                break;
            case R.id.tv_3:
                rating = "3";
                break;
            case R.id.tv_4:
                rating = "4";
                break;
            case R.id.tv_5:
                rating = "5";
        }
        L.d("Rating:::" + rating);
    }

    /**
     * Highlights a button and takes a value from "1" to "5" as the current rating; onConfirm copies
     * whatever it holds.
     */
    public void setRating(String ratingType) {
        // Any value other than "1" to "5" leaves rating unset and no choice highlighted.
        switch (ratingType) {
            case "1":
                rating = ratingType;
                tv_1.setBackgroundResource(R.drawable.bg_btn_select);
                break;
            case "2":
                rating = ratingType;
                tv_2.setBackgroundResource(R.drawable.bg_btn_select);
                break;
            case "3":
                rating = ratingType;
                tv_3.setBackgroundResource(R.drawable.bg_btn_select);
                break;
            case "4":
                rating = ratingType;
                tv_4.setBackgroundResource(R.drawable.bg_btn_select);
                break;
            case "5":
                rating = ratingType;
                tv_5.setBackgroundResource(R.drawable.bg_btn_select);
        }
    }


    /**
     * Replaced by a fresh object on every confirm.
     */
    RatedTeacherObject obj = new RatedTeacherObject();
    /**
     * Cleared on each confirm, so only the latest entry for this fragment's student is sent.
     */
    ArrayList<RatedTeacherObject> list = new ArrayList<>();
    /**
     * JSON text of list as last sent, an array with one object.
     */
    String jsondata;

    @OnClick(R.id.tv_confirm)
    public void onConfirm() {
        // Class, teacher, organisation, section and category come from TeacherEvaluationActivity's
        // static fields; rating is whatever choice is held at the moment of the tap.
        obj = new RatedTeacherObject();
        obj.setClassid(TeacherEvaluationActivity.classid);
        obj.setTeacherid(TeacherEvaluationActivity.teacherid);
        obj.setStudentid(studentid);
        obj.setRating(rating);
        obj.setOrgid(TeacherEvaluationActivity.orgid);
        obj.setSectionid(TeacherEvaluationActivity.sectionid);
        obj.setCategoryid(TeacherEvaluationActivity.categoryid);
        list.clear();
        list.add(obj);
        // Serialized as an array even for a single entry, so the request body is a JSON list.
        jsondata = AppController.get(getActivityContext()).getGson().toJson(list);
        L.d("j:::" + jsondata);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).setTeacherRatings(jsondata)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // Success shows the rating_saved string resource as a short toast.
                Toast.makeText(getActivityContext(), getActivityContext().getResources().getString(R.string.rating_saved), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError(String message, String detail, int code) {
                // On failure the message from the callback is shown as is.
                Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_rating;
    }
}
