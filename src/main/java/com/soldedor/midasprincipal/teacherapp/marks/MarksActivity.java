/*
 * Shows the marks list for the class, section, subject and exam held in shared preferences, and
 * lets the teacher edit the theory and practical full and pass marks for that selection.
 * requestRetroFit fetches a page and hands it to filldata, which saves each student as a
 * MarksObject record and then rebuilds att_list from the stored records through getOfflinefilter,
 * so the rows on screen come from the local store. The page field carries the server's next-page
 * token between calls: "0" restarts and wipes the stored rows for the selection, and an empty
 * value stops bottom loading. onResume re-reads the selection and reloads on each return to the
 * screen.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.sugarrecord.ChatObject;
import com.soldedor.midasprincipal.sugarrecord.MarksObject;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchActivity;
import com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal.SearchTerminalActivity;
import com.soldedor.midasprincipal.teacherapp.subjectsearch.SubjectSearchActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that drives the marks screen; layout, context and teardown hooks come from
 * BaseActivity.
 */
public class MarksActivity extends BaseActivity {

    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.section_name)
    TextView section_name;
    @BindView(R.id.subject_name)
    TextView subject_name;
    @BindView(R.id.select_class)
    RelativeLayout select_class;
    @BindView(R.id.marks_field)
    RelativeLayout marks_field;
    @BindView(R.id.tfm)
    TextView tfm;
    @BindView(R.id.tpm)
    TextView tpm;
    @BindView(R.id.pfm)
    TextView pfm;
    @BindView(R.id.ppm)
    TextView ppm;
    @BindView(R.id.exam)
    Button exam;
    @BindView(R.id.attListView)
    RecyclerView attListView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;


    /**
     * Page token sent with each list request; "0" means first page and is replaced by the
     * response's nextpage after new rows are saved.
     */
    String page = "0";
    /**
     * Same list instance the adapter shows, changed in place, so each change needs a notify call;
     * an entry whose uid is "load" is the bottom loading placeholder.
     */
    ArrayList<MarksObject> att_list = null;
    MarksAdapter attAdapter;
    /**
     * Last list request started, kept so onStop can cancel it; editmark requests are not stored
     * here.
     */
    SetRequest callreq;

    /**
     * Mark values from the last list response or the dialog; they prefill the edit dialog and are
     * sent by editmark.
     */
    String tfullmark = "";
    String tpassmark = "";
    String pfullmark = "";
    String ppassmark = "";
    /**
     * Practical flag from "ispractical"; "y" in any case turns on the practical marks views.
     */
    String isactive = "";

    /**
     * Snapshots of the selected ids, compared in onResume with the stored preferences to spot a
     * change made on another screen.
     */
    String subject = "";
    String class_id = "";
    String previous_exam = "";

    @Override
    public int myLayout() {
        return R.layout.activity_marks;
    }

    @Override
    public Activity getActivityContext() {
        return MarksActivity.this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Marks", null, true);
        // Ids are read once here so the onResume comparisons have a starting value.
        subject = getPref(SharedValue.TeacherSubjectId);
        previous_exam = getPref(SharedValue.TeacherExamId);
        class_id = getPref(SharedValue.TeacherClassId);

        att_list = new ArrayList<>();
        class_name.setText("Class: " + getPref(SharedValue.TeacherClass));
        section_name.setText("Section: " + getPref(SharedValue.TeacherSection));
        subject_name.setText("Subject: " + getPref(SharedValue.TeacherSubject));

        // Only the section label is hidden for an empty section; class and subject labels always
        // show their prefix.
        if (getPref(SharedValue.TeacherSection).equals("")) {
            section_name.setVisibility(View.GONE);
        }
        // Falls back to "Select Exam" when no exam name is stored.
        exam.setText(SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherExamName, "Select Exam"));

        attListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives att_list itself, so later edits to that list reach it only through
        // notify calls.
        attAdapter = new MarksAdapter(att_list, getPref(SharedValue.TeacherClass) + " (" + getPref(SharedValue.TeacherSubject) + ")");
        attListView.setAdapter(attAdapter);
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top restarts at page "0"; a pull from the bottom asks for the
                // next page.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = "0";
                    loadData();
                } else {
                    onScrolledToBottom();
                }
            }
        });

    }

    @OnClick(R.id.subject_name)
    public void subject_name() {
        // Started without a result; the chosen subject is read back from preferences in onResume.
        startActivity(new Intent(getApplicationContext(), SubjectSearchActivity.class).putExtra("to", "finish"));
        overridePendingTransition(R.anim.enter, R.anim.stay);
    }

    @OnClick(R.id.select_class)
    public void select_class() {
        // Request code 1 is passed, but onActivityResult checks only the result code.
        startActivityForResult(new Intent(this, ClassSearchActivity.class)
                .putExtra("to", "")
                .putExtra("activityresult", "activityresult"), 1);
        overridePendingTransition(R.anim.enter, R.anim.stay);
    }

    @OnClick(R.id.exam)
    public void exam() {
        startActivity(new Intent(getApplicationContext(), SearchTerminalActivity.class).putExtra("from", "examroutine"));
    }

    @OnClick(R.id.marks_field)
    public void marks_field() {
        ShowDailog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a class is chosen the subject label resets to "Select Subject" and the subject
        // chooser opens at once.
        if (resultCode == Activity.RESULT_OK) {
            class_name.setText("Class: " + getPref(SharedValue.TeacherClass));
            section_name.setText("Section: " + getPref(SharedValue.TeacherSection));
            subject_name.setText("Select Subject");
            startActivity(new Intent(getApplicationContext(), SubjectSearchActivity.class).putExtra("to", "finish"));
            overridePendingTransition(R.anim.enter, R.anim.stay);
            exam.setText(SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherExamName, "Select Exam"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        class_name.setText("Class: " + getPref(SharedValue.TeacherClass));
        section_name.setText("Section: " + getPref(SharedValue.TeacherSection));

        if (SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherSubject, "").equals("")) {
            subject_name.setText("Select Subject");
        } else
            subject_name.setText("Subject: " + getPref(SharedValue.TeacherSubject));


        exam.setText(SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherExamName, "Select Exam"));

        // Each of the three checks below clears the list, resets page and posts a load when its
        // stored id differs from the snapshot; posting runs loadData on the UI thread after
        // onResume returns.
        if (!class_id.equals(getPref(SharedValue.TeacherClassId))) {
            class_id = getPref(SharedValue.TeacherClassId);
            page = "0";
            att_list.clear();
            attAdapter.notifyDataSetChanged();
            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }

        if (!subject.equals(getPref(SharedValue.TeacherSubjectId))) {
            subject = getPref(SharedValue.TeacherSubjectId);
            page = "0";
            att_list.clear();
            attAdapter.notifyDataSetChanged();
            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }

        if (!previous_exam.equals(getPref(SharedValue.TeacherExamId))) {
            previous_exam = getPref(SharedValue.TeacherExamId);
            page = "0";
            att_list.clear();
            attAdapter.notifyDataSetChanged();
            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
        // Whatever the checks found, every resume clears the list, refills it from stored records
        // for the current selection and posts a fresh page "0" load, so saved marks appear at once
        // and are replaced when the response arrives.
        previous_exam = getPref(SharedValue.TeacherExamId);
        page = "0";
        att_list.clear();
        attAdapter.notifyDataSetChanged();
        getOfflinefilter();
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    /**
     * With a non-empty page, loadData starts a request when a subject is set, and then, with
     * network, the footer placeholder is added and requestRetroFit is called; without network the
     * spinner or footer is removed and a snackbar shown.
     */
    public void onScrolledToBottom() {
        if (!page.equals("")) {
            loadData();
        }
        if (!page.equals("")) {
            if (NetworkChecker.isAvailable(this)) {
                showloading();
                requestRetroFit();
            } else {
                if (reload.isRefreshing())
                    reload.setRefreshing(false);
                else
                    hideloading();
                SnackBar.View(this, findViewById(R.id.mark_parent), "No internet connection.");
            }
        }
    }

    /**
     * No request is sent until a subject id is stored; the prompt then shows only if the list is
     * empty.
     */
    private void loadData() {
        if (getPref(SharedValue.TeacherSubjectId).equals("")) {
            showerror("Please Select Subject");
            reload.setRefreshing(false);
        } else {
            error_msg.setVisibility(View.GONE);
            reload.setRefreshing(true);
            requestRetroFit();
        }
    }

    /**
     * Messages show only over an empty list, so an error never hides rows already shown.
     */
    private void showerror(String message) {
        if (att_list.isEmpty()) {
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes only a trailing "load" placeholder; after removal the new size equals the removed
     * index, e.g. five items with the placeholder last leaves four and notifies position 4.
     */
    public void hideloading() {
        if (att_list.size() > 0) {
            if (att_list.get(att_list.size() - 1).getUid().equals("load")) {
                att_list.remove(att_list.size() - 1);
                attAdapter.notifyItemRemoved(att_list.size());
            }
        }
    }

    /**
     * Adds at most one placeholder at the end; e.g. three rows get the placeholder at index 3, and
     * an empty list gets it at index 0.
     */
    public void showloading() {
        if (att_list.size() > 0) {
            if (!att_list.get(att_list.size() - 1).getUid().equals("load")) {
                att_list.add(new MarksObject("load"));
                attAdapter.notifyItemInserted(att_list.size() - 1);
            }
        } else {
            att_list.add(new MarksObject("load"));
            attAdapter.notifyItemInserted(att_list.size() - 1);
        }
    }

    private void requestRetroFit() {
        // Ids are read from preferences on each call, so a request always carries the current
        // selection with the current page.
        String classids = getPref(SharedValue.TeacherClassId);
        String sectionid = getPref(SharedValue.TeacherSectionID);
        String subjectid = getPref(SharedValue.TeacherSubjectId);
        String examid = getPref(SharedValue.TeacherExamId);
        callreq = new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getMarksList(classids, sectionid, subjectid, examid, page))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            filldata(object.toString());
                        }

                    }

                    @Override
                    public void OnError(String message, String detail, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            hideloading();
                            showerror(message);
                            // Code 1 is treated as a lost connection and gets a snackbar; an
                            // IllegalStateException from showing it is ignored.
                            if (code == 1)
                                try {
                                    SnackBar.View(getActivityContext(), findViewById(R.id.mark_parent), getString(R.string.no_connection));
                                } catch (IllegalStateException ignored) {
                                }

                        }

                    }
                });
    }

    private void filldata(String filter) {

        String orgid = getPref(SharedValue.TeacherOrgId);
        String classid = getPref(SharedValue.TeacherClassId);
        String sectionid = getPref(SharedValue.TeacherSectionID);
        String subjectid = getPref(SharedValue.TeacherSubjectId);
        String examid = getPref(SharedValue.TeacherExamId);

        // The pull spinner and the footer placeholder are the two loading indicators; whichever is
        // active is cleared.
        if (reload.isRefreshing())
            reload.setRefreshing(false);
        else
            hideloading();

        error_msg.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(filter);
            String type = object.getString("type").toLowerCase();
            if (type.equals("success")) {
                JSONObject jsonObject = object.getJSONObject("response");

                String nextpage = jsonObject.getString("nextpage");
                // Rows are saved only when nextpage differs from the page just asked for; e.g.
                // page "0" with nextpage "1" saves rows and sets page to "1", while a later reply
                // for page "1" that again gives nextpage "1" saves nothing.
                if (!page.equals(nextpage)) {

                    // On the first page all stored rows for this selection are deleted before the
                    // new ones are saved, so students absent from the reply do not linger.
                    if (page.equals("0")) {
                        deleteprevious();
                    }

                    JSONArray studentlist = jsonObject.getJSONArray("studentlist");
                    JSONObject resultmarks = jsonObject.getJSONObject("resultmarks");

                    tfullmark = Checker.NullChecker(resultmarks.getString("theoryfm"));
                    tpassmark = Checker.NullChecker(resultmarks.getString("theorypm"));
                    pfullmark = Checker.NullChecker(resultmarks.getString("practicalfm"));
                    ppassmark = Checker.NullChecker(resultmarks.getString("practicalpm"));

                    isactive = Checker.NullChecker(resultmarks.getString("ispractical"));
                    marksField(isactive, tfullmark, tpassmark, pfullmark, ppassmark);

                    for (int i = 0; i < studentlist.length(); i++) {
                        JSONObject jsonObject1 = studentlist.getJSONObject(i);

                        // Each record is tagged with the five current selection ids, the same
                        // columns getOfflinefilter and deleteprevious filter on.
                        MarksObject attendance = new MarksObject(jsonObject1.getString("rollno"), jsonObject1.getString("studentname"), Checker.NullCheckerForDash(jsonObject1.getString("theorymark")), Checker.NullCheckerForDash(jsonObject1.getString("practicalmark")), jsonObject1.getString("studentid"));
                        attendance.setClassid(classid);
                        attendance.setSubjectid(subjectid);
                        attendance.setSectionid(sectionid);
                        attendance.setOrgid(orgid);
                        attendance.setExamid(examid);
                        // Roll is kept as a number for the "roll ASC" sort; if parsing fails it
                        // stays 0, so such rows sort ahead of numbered ones.
                        int roll = 0;
                        try {
                            roll = Integer.parseInt(Checker.NAChecker(jsonObject1.getString("rollno")));
                        } catch (NumberFormatException ignored) {
                        }
                        attendance.setRoll(roll);
                        attendance.save();
                    }
                    page = nextpage;
                }
                // The list is rebuilt from the store even when the page was skipped, then the
                // marks field is hidden on any success reply.
                getOfflinefilter();
                if (att_list.isEmpty()) {
                    showerror(object.getString("message"));
                }
                marks_field.setVisibility(View.GONE);
            } else {
                showerror(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Practical labels show only when the flag is "y" in any case; theory labels are always set.
     */
    public void marksField(String ispractical, String tfullmark, String tpassmark, String pfullmark, String ppassmark) {
        if (ispractical.toLowerCase().equals("y")) {
            ppm.setVisibility(View.VISIBLE);
            pfm.setVisibility(View.VISIBLE);
            pfm.setText("Practical F.M.: " + pfullmark);
            ppm.setText("Practical P.M.: " + ppassmark);
        } else {
            ppm.setVisibility(View.GONE);
            pfm.setVisibility(View.GONE);
        }
        tfm.setText("Theory F.M.: " + tfullmark);
        tpm.setText("Theory P.M.: " + tpassmark);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the pending list request when the screen stops, so its callbacks do not touch the
        // views.
        if (callreq != null)
            callreq.cancel();
    }

    /**
     * The dialog is prefilled from the fields; the practical inputs are hidden, not cleared, when
     * the flag is off, so OK copies their prefilled values back unchanged before editmark sends
     * all four.
     */
    public void ShowDailog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.marks_dialog);
        final EditText et_tfm = (EditText) dialog.findViewById(R.id.et_tfm);
        final EditText et_tpm = (EditText) dialog.findViewById(R.id.et_tpm);
        final EditText et_pfm = (EditText) dialog.findViewById(R.id.et_pfm);
        final EditText et_ppm = (EditText) dialog.findViewById(R.id.et_ppm);
        TextView practical_title = (TextView) dialog.findViewById(R.id.practical_title);
        TextView pfm_txt = (TextView) dialog.findViewById(R.id.pfm_txt);
        TextView ppm_txt = (TextView) dialog.findViewById(R.id.ppm_txt);

        et_tfm.setText(tfullmark);
        et_tpm.setText(tpassmark);
        et_pfm.setText(pfullmark);
        et_ppm.setText(ppassmark);
        if (isactive.toLowerCase().equals("y")) {
            practical_title.setVisibility(View.VISIBLE);
            et_pfm.setVisibility(View.VISIBLE);
            et_ppm.setVisibility(View.VISIBLE);
            pfm_txt.setVisibility(View.VISIBLE);
            ppm_txt.setVisibility(View.VISIBLE);
        } else {
            practical_title.setVisibility(View.GONE);
            et_pfm.setVisibility(View.GONE);
            et_ppm.setVisibility(View.GONE);
            pfm_txt.setVisibility(View.GONE);
            ppm_txt.setVisibility(View.GONE);
        }
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tfullmark = et_tfm.getText().toString();
                tpassmark = et_tpm.getText().toString();
                pfullmark = et_pfm.getText().toString();
                ppassmark = et_ppm.getText().toString();
                dialog.dismiss();
                editmark();
            }
        });
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The fields already hold the typed values when this runs; the header labels change only in
     * fillMark after a success reply, and codes 500 or 0 give a generic toast instead of the
     * server message.
     */
    private void editmark() {

        String classids = getPref(SharedValue.TeacherClassId);
        String sectionid = getPref(SharedValue.TeacherSectionID);
        String subjectid = getPref(SharedValue.TeacherSubjectId);
        String examid = getPref(SharedValue.TeacherExamId);

        new SetRequest()
                .get(getActivityContext())
                .pdialog("Updating ...", true)
                .set(AppController.getService1(getActivityContext()).saveFullMark(classids, sectionid, subjectid, examid, pfullmark, ppassmark, tfullmark, tpassmark, isactive))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        fillMark(object.toString());
                    }

                    @Override
                    public void OnError(String message, String detail, int code) {
                        if (code == 500 || code == 0)
                            Toast.makeText(getApplicationContext(), "Mark not saved.", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Success redraws the header from the fields; both outcomes show the server message in a
     * snackbar.
     */
    private void fillMark(String filter) {
        try {
            JSONObject object = new JSONObject(filter);
            String type = object.getString("type").toLowerCase();
            if (type.equals("success")) {
                marksField(isactive, tfullmark, tpassmark, pfullmark, ppassmark);
                SnackBar.View(MarksActivity.this, findViewById(R.id.mark_parent), object.getString("message"));
            } else {
                SnackBar.View(MarksActivity.this, findViewById(R.id.mark_parent), object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getOfflinefilter() {
        // The five values are bound in order to the five placeholders of the query below.
        final String filter[] = new String[]{getPref(SharedValue.TeacherOrgId), getPref(SharedValue.TeacherClassId), getPref(SharedValue.TeacherSectionID), getPref(SharedValue.TeacherSubjectId), getPref(SharedValue.TeacherExamId)};
        L.d("tag" + "getOfflinefilter: " + Arrays.toString(filter));
        // Clearing first also drops any footer placeholder before the stored rows, sorted by roll,
        // are loaded.
        att_list.clear();
        att_list.addAll(SugarRecord.find(MarksObject.class, "orgid = ? and classid = ? and sectionid = ? and subjectid = ? and examid = ?", filter, null, "roll ASC", null));
        attAdapter.notifyDataSetChanged();
        // With more than 15 rows the list jumps to the last one.
        if (att_list.size() > 15) {
            attListView.scrollToPosition(att_list.size() - 1);
        }
    }

    private void deleteprevious() {
        // Deletes with the same five-column filter that getOfflinefilter reads with.
        ChatObject.deleteAll(MarksObject.class, "orgid = ? and classid = ? and sectionid = ? and subjectid = ? and examid = ?", getPref(SharedValue.TeacherOrgId), getPref(SharedValue.TeacherClassId), getPref(SharedValue.TeacherSectionID), getPref(SharedValue.TeacherSubjectId), getPref(SharedValue.TeacherExamId));
    }

    @Override
    public void endActivity() {
        super.endActivity();
        finish();
    }
}
