/*
 * Loads the marks list for one class, section, subject and exam from the service and shows it with
 * a header of theory and practical full and pass marks. activityCreated builds the adapter over
 * att_list, and both it and onResume start requestRetroFit. The reply goes to filldata, which
 * parses it into att_list and the header strings, using page to choose between replacing the list
 * and appending to it. The marks-field dialog changes the header values at once, sends them with
 * editmark, and on failure puts back the values saved just before. The export and save menu items
 * hand the current data to NewSingleMarksPresenter, which answers through the View callbacks, and
 * those close the loader dialog the save opened.
 */
package com.soldedor.midasprincipal.marks.newsimplemarks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aditya.filebrowser.FileBrowser;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.sugarrecord.MarksObject;
import com.soldedor.midasprincipal.teacherapp.marks.MarksAdapter;
import com.soldedor.midasprincipal.teacherapp.marks.singles.SingleMarksActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSingleMarksFragment extends BaseFragment implements NewSingleMarksContractor.View {
    SetRequest callreq;
    /**
     * Server page cursor; "0" is the first page, and filldata clears the list only while it is
     * "0".
     */
    String page = "0";
    String classid, sectionid, subjectid, exam_id;
    String orgid;
    MarksAdapter attAdapter;
    /**
     * The adapter holds this same list, so every change made here must be followed by a notify
     * call on attAdapter.
     */
    ArrayList<MarksObject> att_list = new ArrayList<>();
    @BindView(R.id.tfm) TextView tfm;
    @BindView(R.id.tpm) TextView tpm;
    @BindView(R.id.pfm) TextView pfm;
    @BindView(R.id.ppm) TextView ppm;
    @BindView(R.id.attListView)
    RecyclerView attListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    @BindView(R.id.tm_view)
    RelativeLayout tm_view;
    @BindView(R.id.pm_view)
    RelativeLayout pm_view;
    String tfullmark = "";
    String tpassmark = "";
    String pfullmark = "";
    String ppassmark = "";
    /**
     * Snapshot of the four header marks taken when the edit dialog is confirmed, so restoreMarks
     * can put them back.
     */
    String prevTfullmark, prevTpassmark, prevPfullmark, prevPpassmark;
    /**
     * The server's "ispractical" flag; practical marks are shown only when it reads "y".
     */
    String isactive = "";
    String subject = "";
    String class_id = "";
    String previous_exam = "";
    Button exam;
    String test_name;
    String fullmarksid;
    LoaderDialog loaderDialog;
    NewSingleMarksPresenter newSingleMarksPresenter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        newSingleMarksPresenter = new NewSingleMarksPresenter(this,getActivity());
        Bundle bundle = getArguments();
        // Class, section and subject come from static fields on SingleMarksActivity, so that
        // activity must set them before this fragment is created.
        classid = SingleMarksActivity.classid;
        sectionid = SingleMarksActivity.sectionid;
        subjectid = SingleMarksActivity.subjectid;
        // The arguments bundle must hold "id" (exam id) and "title"; a missing bundle would fail
        // here.
        exam_id = bundle.getString("id");
        test_name = bundle.getString("title");
        attListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        attAdapter = new MarksAdapter(att_list, test_name);
        attListView.setAdapter(attAdapter);
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                requestRetroFit();
            }
        });
        // Shows the spinner and starts the first load from a posted task rather than directly in
        // this method.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                requestRetroFit();
            }
        });
    }

    /**
     * Hides the error and list views, then fetches the list for the current ids and page; nothing
     * here resets page to "0".
     */
    private void requestRetroFit() {
        error_msg.setVisibility(View.GONE);
        attListView.setVisibility(View.GONE);
        callreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getMarksList(classid, sectionid, subjectid, exam_id, page)).start(new OnResponse() {
            @Override
            public void OnSuccess(final JsonObject object) {
                // Skips the UI update when the fragment is no longer attached to an activity.
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    attListView.setVisibility(View.VISIBLE);
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                reload.setRefreshing(false);
                attListView.setVisibility(View.GONE);
                error_msg.setVisibility(View.VISIBLE);
                error_msg.setError(message);
                error_msg.setType(type);
            }

        });
    }

    /**
     * Parses the marks reply into the header strings and att_list, then refreshes the adapter and
     * shows the server message if the list ends up empty.
     */
    private void filldata(String att_data) {
        // Stops the swipe spinner if it is running; otherwise removes any trailing loading row.
        if (reload.isRefreshing()) {
            reload.setRefreshing(false);
        } else {
            hideloading();
        }
        error_msg.setVisibility(View.GONE);
        try {
            JSONObject attObj = new JSONObject(att_data);
            String type = attObj.getString("type");
            // The reply type is compared without regard to case, so "Success" also counts as
            // success.
            if (type.toLowerCase().equals("success")) {
                JSONObject responsObj = attObj.getJSONObject("response");
                // When the server's nextpage equals the page just requested, the reply adds
                // nothing and the list is left as it is.
                if (!page.equals(responsObj.getString("nextpage"))) {
                    if (page.equals("0")) {
                        att_list.clear();
                    }
                    JSONArray studentlist = responsObj.getJSONArray("studentlist");
                    JSONObject resultmarks = responsObj.getJSONObject("resultmarks");
                    // These header values are reused later by export, save and the edit dialog,
                    // not only for display.
                    tfullmark = Checker.NullChecker(resultmarks.getString("theoryfm"));
                    tpassmark = Checker.NullChecker(resultmarks.getString("theorypm"));
                    pfullmark = Checker.NullChecker(resultmarks.getString("practicalfm"));
                    ppassmark = Checker.NullChecker(resultmarks.getString("practicalpm"));
                    isactive = Checker.NullChecker(resultmarks.getString("ispractical"));
                    // The "csno" value becomes the full-marks id sent with saveMarkSheets.
                    fullmarksid = Checker.NullChecker(resultmarks.getString("csno"));
                    tfm.setText("Theory FM.: " + tfullmark);
                    tpm.setText("Theory PM.: " + tpassmark);

                    pfm.setText("Practical FM.: " + pfullmark);
                    ppm.setText("Practical PM.: " + ppassmark);
                    // This branch only makes the practical row visible; nothing in filldata hides
                    // it again.
                    if (isactive.trim().toLowerCase().equals("y")) {
                        pm_view.setVisibility(View.VISIBLE);
                    }
                    // Each student entry becomes a MarksObject tagged with this screen's class,
                    // subject, section and exam ids.
                    for (int i = 0; i < studentlist.length(); i++) {
                        JSONObject teaachobj = studentlist.getJSONObject(i);
                        MarksObject m_obj = new MarksObject(teaachobj.getString("recno"), teaachobj.getString("rollno"), teaachobj.getString("studentname"), Checker.NullCheckerForDash(teaachobj.getString("theorymark")), Checker.NullCheckerForDash(teaachobj.getString("practicalmark")), teaachobj.getString("studentid"));
                        m_obj.setClassid(classid);
                        m_obj.setSubjectid(subjectid);
                        m_obj.setSectionid(sectionid);
                        m_obj.setOrgid(orgid);
                        m_obj.setExamid(exam_id);
                        // Roll number defaults to 0; a value that does not parse as an integer,
                        // such as "abc", stays 0, while "12" becomes 12.
                        int rollno = 0;
                        try {
                            rollno = Integer.parseInt(Checker.NAChecker(teaachobj.getString("rollno")));
                        } catch (NumberFormatException ex) {
                        }
                        m_obj.setRoll(rollno);
                        att_list.add(m_obj);
                    }
                    L.d("al:::" + AppController.get(getActivityContext()).getGson().toJson(att_list));
                    // The page moves forward only when nextpage is longer than one character: "1"
                    // leaves page unchanged, while "12" sets it to "12".
                    if (responsObj.getString("nextpage").length() > 1) {
                        page = responsObj.getString("nextpage");
                    }
                }
                // Redraws the whole list, because rows may have been cleared as well as added.
                getOfflinefilter();
                if (att_list.isEmpty()) {
                    error_msg.setVisibility(View.VISIBLE);
                    error_msg.setError(attObj.getString("message"));
                }
            } else {
                error_msg.setVisibility(View.VISIBLE);
                error_msg.setError(attObj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the trailing "load" placeholder row if there is one; after removal, the list size
     * equals the old last index. For example, size 5 removes index 4, and notifyItemRemoved then
     * gets 4.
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
     * Adds a "load" placeholder at the end unless the last row already is one, so at most one
     * trails the list.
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

    private void getOfflinefilter() {
        attAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the list each time the fragment resumes, using whatever value page currently holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                requestRetroFit();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_new_single_marks;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_export_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Export asks for storage write permission first; a denial does nothing. Save opens a loader
     * dialog that only the presenter's callbacks close.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_export:
                new PermissionHelper(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100)
                        .request(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {

                                String msg = "Are you sure you want to export this marksheet to CSV file?";
                                new SmallDialog(getActivityContext(), msg,
                                        new OnDialogSelect() {
                                            @Override
                                            public void onSuccess() {
                                                // Passes the header strings and the whole att_list,
                                                // along with the static class name and this exam's
                                                // title.
                                                newSingleMarksPresenter.exportMarksheet(tfullmark,
                                                        tpassmark, pfullmark, ppassmark, att_list, SingleMarksActivity.classname, test_name);
                                            }
                                            @Override
                                            public void onCancel() {
                                            }
                                        }).show();

                            }

                            @Override
                            public void onPermissionDenied() {

                            }

                            @Override
                            public void onPermissionDeniedBySystem() {

                            }
                        });

                break;
            case R.id.action_save:
                // loaderDialog must be set before saveMarkSheets runs, because onMarksSaveSuccess
                // and onMarksSaveError dismiss it.
                loaderDialog = new LoaderDialog(getActivityContext(),"Saving Marks, Please wait..",false).show();
                // Only the rows the adapter reports as changed are sent, together with the theory
                // full and pass marks.
                newSingleMarksPresenter.saveMarkSheets(attAdapter.getModifyList(), tfullmark, tpassmark, classid, sectionid, subjectid, exam_id, fullmarksid);
                break;

        }

        // Returns the superclass result even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the path the presenter reports; the Open button browses a fixed marksheet folder
     * rather than the location passed in.
     */
    @Override
    public void showExportedDialog(String location) {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_export_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.tv_text);
        TextView tvLocation = (TextView) dialog.findViewById(R.id.tv_location);
        Button button_ok = (Button) dialog.findViewById(R.id.btn_ok);
        Button button_open = (Button) dialog.findViewById(R.id.btn_open);
        tvLocation.setText(location);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FileBrowser.class);
                // The folder is built from Checker.getFileLocation() plus a fixed sub-path,
                // whatever the export location was.
                String path = new File(Checker.getFileLocation() + "/Download/Midas/marksheet/").getAbsolutePath();
                intent.putExtra("INITIAL_DIRECTORY", path);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.marks_field)
    public void marks_field() {
        ShowDailog();
    }

    /**
     * Opens a dialog filled with the current header marks; the practical inputs appear only when
     * isactive is "y" after lowercasing, without the trim that filldata applies.
     */
    public void ShowDailog() {

        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.marks_dialog);
        final EditText et_tfm = (EditText) dialog.findViewById(R.id.et_tfm);
        final EditText et_tpm = (EditText) dialog.findViewById(R.id.et_tpm);
        final EditText et_pfm = (EditText) dialog.findViewById(R.id.et_pfm);
        final EditText et_ppm = (EditText) dialog.findViewById(R.id.et_ppm);
        final TextView practical_title = (TextView) dialog.findViewById(R.id.practical_title);
        final TextView pfm_txt = (TextView) dialog.findViewById(R.id.pfm_txt);
        final TextView ppm_txt = (TextView) dialog.findViewById(R.id.ppm_txt);
        final Button btn_ok = (Button) dialog.findViewById(R.id.dialogButtonOK);
        final Button btn_cancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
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

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields take the new values before the server confirms. After a failed update
                // they revert to the previous values.
                prevTfullmark = tfullmark;
                prevTpassmark = tpassmark;
                prevPfullmark = pfullmark;
                prevPpassmark = ppassmark;
                // The raw text is taken as typed, with no check here on format, range, or that the
                // pass mark is not above the full mark.
                tfullmark = et_tfm.getText().toString();
                tpassmark = et_tpm.getText().toString();
                pfullmark = et_pfm.getText().toString();
                ppassmark = et_ppm.getText().toString();
                dialog.dismiss();
                // The request runs after the dialog closes, so on failure the user must reopen it
                // to try again.
                editmark();
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends all four marks plus the practical flag to the service behind a progress dialog; the
     * reply goes to fillMark, and a failure restores the previous values.
     */
    private void editmark() {
        new SetRequest().get(getActivityContext()).pdialog("Updating ...", true).set(AppController.getService1(getActivityContext()).
                saveFullMark(classid, sectionid, subjectid, exam_id, pfullmark, ppassmark, tfullmark, tpassmark, isactive)).start(new OnResponse() {
            @Override
            public void OnSuccess(final JsonObject object) {
                fillMark(object.toString());
            }

            @Override
            public void OnError(String message, String type, int code) {
                restoreMarks();
                // For codes 500 and 0 a fixed "Mark not saved." text is shown; any other code
                // shows the server's message.
                if (code == 500 || code == 0)
                    Toast.makeText(getActivityContext(), "Mark not saved.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Resets only the four strings; the header TextViews need no change because they are redrawn
     * only after a successful update.
     */
    private void restoreMarks() {
        tfullmark = prevTfullmark;
        tpassmark = prevTpassmark;
        pfullmark = prevPfullmark;
        ppassmark = prevPpassmark;
    }

    /**
     * On a "success" reply, redraws the header from the new values; any other type restores the
     * previous ones. Either way, the server's message is shown.
     */
    private void fillMark(String att_data) {
        try {
            JSONObject markObj = new JSONObject(att_data);
            String type = markObj.getString("type");
            if (type.toLowerCase().equals("success")) {
                marksField(isactive, tfullmark, tpassmark, pfullmark, ppassmark);
                Toast.makeText(getActivityContext(), markObj.getString("message"), Toast.LENGTH_SHORT).show();
            } else {
                restoreMarks();
                Toast.makeText(getActivityContext(), markObj.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows or hides the practical labels according to the flag, then always rewrites the theory
     * labels.
     */
    public void marksField(String isactive, String fullMarkTheory, String passMarkTheory, String fullMarkPractical, String passMarkPractical) {
        if (isactive.toLowerCase().equals("y")) {
            ppm.setVisibility(View.VISIBLE);
            pfm.setVisibility(View.VISIBLE);

            pfm.setText("Practical F.M.: " + fullMarkPractical);
            ppm.setText("Practical P.M.: " + passMarkPractical);


        } else {
            ppm.setVisibility(View.GONE);
            pfm.setVisibility(View.GONE);

        }

        tfm.setText("Theory F.M.: " + fullMarkTheory);
        tpm.setText("Theory P.M.: " + passMarkTheory);

    }

    @Override
    public void onMarksSaveSuccess(String message) {
        loaderDialog.dismiss();
        CustomSnackBar.showSnackBar(pm_view,message);
    }

    @Override
    public void onMarksSaveError(String error) {
        loaderDialog.dismiss();
        CustomSnackBar.showSnackBar(pm_view, error);
    }
}
