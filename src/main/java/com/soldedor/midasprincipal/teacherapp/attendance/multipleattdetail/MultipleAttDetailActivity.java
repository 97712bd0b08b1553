/*
 * Shows a two-column grid of per-student attendance summaries for a class and period chosen on an
 * earlier screen, and lets the user re-sort or export them. On creation it reads the filter values
 * from the launching Intent, builds the presenter and asks it for data. The presenter answers
 * through onRequestDataSuccess or onRequestDataError, which switch between the loading, list and
 * error views. The adapter holds the same mlist object, so the list is refilled in place rather
 * than replaced. Sorting sets order and fetches again; export needs storage permission and a
 * confirmation before the presenter writes a CSV and calls showExportedDialog.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aditya.filebrowser.FileBrowser;
import com.cocosw.bottomsheet.BottomSheet;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultipleAttDetailActivity extends BaseActivity implements MultipleAttDetailContractor.View {

    @BindView(R.id.rv_recycler)
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list instance. Assigning a new list here instead of clearing and
     * refilling it would leave the adapter showing the old rows.
     */
    List<MultipleAttDetailObject> mlist = new ArrayList<>();
    MultipleAttDetailAdapter adapter;

    /**
     * Sort key sent with every request. It stays null until the user picks an entry in the sort
     * sheet, so the first load sends null.
     */
    String order;
    /**
     * Filter values copied from the launching Intent by receivingIntents and passed unchanged on
     * every request.
     */
    String duration, startdat, enddate, syear, smonth, classid, sectionid,datetype;
    MultipleAttDetailPresenter multipleAttDetailPresenter;

    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * requestData runs last because it needs the bound views, the attached adapter, the presenter
     * and the filters that receivingIntents has just read.
     */
    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        setupViews();
        multipleAttDetailPresenter = new MultipleAttDetailPresenter(this, this);

        receivingIntents();

        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is kept on so that requestData skips the separate progress
                // bar.
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }

    /**
     * Any extra that is absent stays null and is sent to the presenter as null.
     */
    private void receivingIntents() {
        classid = getIntent().getStringExtra("classid");
        duration = getIntent().getStringExtra("duration");
        startdat = getIntent().getStringExtra("startdat");
        enddate = getIntent().getStringExtra("enddate");
        syear = getIntent().getStringExtra("syear");
        smonth = getIntent().getStringExtra("smonth");
        sectionid=getIntent().getStringExtra("section_id");
        datetype=getIntent().getStringExtra("datetype");
        // A launcher that passes a single day under "date" rather than "startdat" still supplies a
        // start date; enddate is left as it was given.
        if (startdat == null) {
            startdat = getIntent().getStringExtra("date");
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the filter (sort) and export actions handled below.
        getMenuInflater().inflate(R.menu.menu_export_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_filter:

                // Sort sheet: choosing alphabetical or roll stores that column name in order and
                // reloads the data; any other entry changes nothing.
                new BottomSheet.Builder(getActivityContext()).title("Sort in").sheet(R.menu.menu_sort).listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.menu_alphabetical:
                                order = "studentname";
                                requestData();
                                break;

                            case R.id.menu_roll:
                                order = "rollno";
                                requestData();
                                break;
                        }

                    }

                }).show();

                break;

            case R.id.action_export:

                // Asks for permission to write to external storage, with request code 100. The
                // confirmation dialog appears only when permission is granted; a denial does
                // nothing further.
                PermissionHelper per = new PermissionHelper(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                per.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {

                        new SmallDialog(getActivityContext(), "Are you sure you want to export this attendance to CSV file?", new OnDialogSelect() {
                            @Override
                            public void onSuccess() {
                                // Exports the rows currently shown, in their current sort order.
                                // The screen's title extra becomes the CSV heading and the start
                                // of the file name.
                                multipleAttDetailPresenter.exportToCsvFile(mlist,getIntent().getStringExtra("title"));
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
        }
        // Both handled cases break out of the switch and reach the superclass call, so it still
        // sees every item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the error view and the list while loading. The progress bar is shown only when the
     * swipe spinner is off, so a swipe refresh shows just one spinner.
     */
    private void requestData() {
        error_view.setVisibility(View.GONE);
        if(!swiper.isRefreshing()){
            progress.setVisibility(View.VISIBLE);
        }
        recyclerView.setVisibility(View.GONE);
        multipleAttDetailPresenter.requestData(sectionid,startdat, enddate, duration, syear, smonth, classid, order,datetype);
    }

    private void setupViews() {
        // Two cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MultipleAttDetailAdapter(mlist, getActivityContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_multiple_att_detail;
    }

    /**
     * Called by the presenter after a successful response. It stops both spinners, replaces the
     * contents of the shared list and then tells the adapter to redraw.
     */
    @Override
    public void onRequestDataSuccess(List<MultipleAttDetailObject> list) {

        swiper.setRefreshing(false);
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The list stays hidden because requestData hid it. The message and type go to the error view.
     */
    @Override
    public void onRequestDataError(String error, String type) {
        swiper.setRefreshing(false);
        progress.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error);
        error_view.setType(type);
    }

    /**
     * Shows the path of the written CSV. The open button starts a file browser at the export
     * folder and closes the dialog.
     */
    @Override
    public void showExportedDialog(String filename) {

        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_export_dialog);

        final TextView tvText = dialog.findViewById(R.id.tv_text);
        final TextView tvLocation = dialog.findViewById(R.id.tv_location);
        final Button btnOk = dialog.findViewById(R.id.btn_ok);

        final Button btnOpen = dialog.findViewById(R.id.btn_open);

        tvLocation.setText(filename);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ok
                dialog.dismiss();
            }
        });

        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivityContext(), FileBrowser.class);
                // This path must match the directory built in the presenter's getFilename;
                // otherwise the browser opens a folder that does not hold the export.
                intent.putExtra("INITIAL_DIRECTORY", new File(Checker.getFileLocation() + "/Download/Midas/attendance/").getAbsolutePath());
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns the Activity itself, which serves as the context for dialogs, the adapter, the
     * layout manager and the presenter.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }


}
