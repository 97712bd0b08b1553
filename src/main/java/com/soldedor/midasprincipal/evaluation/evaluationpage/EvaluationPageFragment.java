/*
 * Shows one student's rating page inside the evaluation slider. On creation it starts a refresh
 * that asks EvaluationStudentRatingPresenter for the student named by the "id" argument, together
 * with any stored evaluation. onStudentRatingResponse then fills in the name, photo, comment and
 * stars, and onStudentRatingError shows the error view. Every save, whether from the button or
 * from a rating change, first writes the record to the local evaluation table and then sends it to
 * the server with the last known evaluation id. The class, subject and chapter ids come from
 * EvaluationPageActivity's static fields.
 */
package com.soldedor.midasprincipal.evaluation.evaluationpage;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class EvaluationPageFragment extends BaseFragment implements EvaluationStudentRatingContractor.View{
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.eva_comments)
    EditText eva_comments;
    @BindView(R.id.eva_student_name)
    TextView eva_student_name;
    @BindView(R.id.eva_student_img)
    ImageView eva_student_img;
    @BindView(R.id.eva_layout)
    RelativeLayout eva_layout;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    EvaluationStudentRatingPresenter presenter;
    /**
     * Stays empty until a loaded evaluation carries an id other than the text "null", and is sent
     * unchanged with every save.
     */
    String evaluationid="";
    /**
     * A single record, reused for saves when no stored evaluation exists; its fields are
     * overwritten on each such save.
     */
    StudentEvaluationTable studentRating = new StudentEvaluationTable();

    /**
     * Starts as an empty StudentTable and is replaced by the presenter's result; postData reads
     * it, so a save made before the first response uses the empty one.
     */
    StudentTable data;
    @Override
    public int myLayout() {
        return R.layout.fragment_evaluation_page;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        presenter = new EvaluationStudentRatingPresenter(getActivityContext(), this);
        data = new StudentTable();

        // Posted to the view's queue so the spinner and the first load start once the layout is in
        // place.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                getRating();
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRating();
            }
        });
        // Every change triggers a save without a toast; fromUser is not checked, so the setRating
        // call in onStudentRatingResponse also saves.
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                postData(false);
            }
        });
    }

    public void getRating() {
        // During a pull-to-refresh the swipe spinner is already visible, so the progress bar and
        // the content are swapped only for other loads.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(android.view.View.VISIBLE);
            eva_layout.setVisibility(android.view.View.GONE);
        }
        error_view.setVisibility(android.view.View.GONE);
        // The student id comes from the fragment arguments; the answer arrives through
        // onStudentRatingResponse or onStudentRatingError.
        presenter.requestStudentRating(EvaluationPageActivity.classid, EvaluationPageActivity.subjectid,EvaluationPageActivity.chapterid,"", getArguments().getString("id"));
    }

    @OnClick(R.id.btn_save)
    public void sendRating() {
        postData(true);

    }

    /**
     * show only controls the toast: the save button passes true, rating changes pass false.
     */
    public void postData(boolean show){
        // When data has a stored evaluation, that record is updated with the current stars and
        // comment; if getEval() yields nothing, the call on it throws and control moves to the
        // catch.
        try {
            data.getEval().setRating(ratingbar.getRating());
            data.getEval().setComment(String.valueOf(eva_comments.getText()));
            AppController.getDaoSession().getStudentEvaluationTableDao().insertOrReplaceInTx(data.getEval());
        }catch (Exception e){
            // no stored evaluation yet: build a new record from the student data
            studentRating.setStudentid(getArguments().getString("id"));
            studentRating.setChapterid(EvaluationPageActivity.chapterid);
            studentRating.setSubjectid(EvaluationPageActivity.subjectid);
            studentRating.setStudentname(data.getStudentname());
            studentRating.setRollno("1");
            studentRating.setImage(data.getImage());
            studentRating.setClassname(data.getClassname());
            studentRating.setClassid(EvaluationPageActivity.classid);
            studentRating.setSectionname(data.getSectionname());
            studentRating.setSectionid(data.getSectionid());
            // Stored as not yet uploaded and with no evaluation id.
            studentRating.setUploadstatus(false);
            studentRating.setEvaluationid(null);
            studentRating.setOrgid(data.getOrgid());
            studentRating.setRating(ratingbar.getRating());
            studentRating.setComment(String.valueOf(eva_comments.getText()));
            AppController.getDaoSession().getStudentEvaluationTableDao().insertOrReplaceInTx(studentRating);
        }
        if (show)
            Toast.makeText(getActivityContext(),"Saved successful.",Toast.LENGTH_SHORT).show();

        // Sent on every save, whichever branch stored the row; both callbacks are empty, so the
        // reply changes neither the local row nor evaluationid.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).sendRating(evaluationid, EvaluationPageActivity.classid, EvaluationPageActivity.subjectid, EvaluationPageActivity.chapterid, "", getArguments().getString("id"),ratingbar.getRating(),String.valueOf(eva_comments.getText())))
                .start(new OnResponse(){

                    @Override
                    public void OnSuccess(JsonObject object) {
                    }

                    @Override
                    public void OnError(String errorMessage, String errorType, int responseCode) {
                    }
                });
    }

    @Override
    public void onStudentRatingResponse(StudentTable data) {
        // Replacing data makes later saves update this student's stored evaluation instead of
        // building a new record.
        this.data = data;
        swiper.setRefreshing(false);
        progressBar.setVisibility(android.view.View.GONE);
        eva_layout.setVisibility(android.view.View.VISIBLE);
        // getEval() is null when the student has no stored evaluation; the caught
        // NullPointerException leaves evaluationid as it was.
        try{
            if(!data.getEval().getEvaluationid().equals("null"))
                evaluationid = data.getEval().getEvaluationid();
        }catch (NullPointerException e){

        }
        if(data.getStudentname()!=null){
            eva_student_name.setText(data.getStudentname());
        }
        // An image load is attempted for any value other than the empty string, with the default
        // avatar shown while it loads.
        if(!"".equals(data.getImage())){
            Glide.with(getActivityContext()).load(data.getImage())
                    .apply(RequestOptions.centerCropTransform()
                            .circleCrop()
                            .placeholder(R.drawable.default_user))
                    .into(eva_student_img);
        }

        // Also guarded because getEval() may be null; setting the rating here fires the rating
        // listener and so saves again.
        try{
            if(data.getEval().getComment()!=null){
                eva_comments.setText(data.getEval().getComment());
            }
            if(data.getEval().getRating()!=null){
                ratingbar.setRating(data.getEval().getRating());
            }
        }catch (Exception e){
        }



    }

    @Override
    public void onStudentRatingError(String error, String type) {
        // Stops both loading indicators; eva_layout keeps whatever visibility it had before the
        // request.
        swiper.setRefreshing(false);
        progressBar.setVisibility(android.view.View.GONE);
        error_view.setVisibility(android.view.View.VISIBLE);
        error_view.setError(error);
        error_view.setType(type);
    }

}
