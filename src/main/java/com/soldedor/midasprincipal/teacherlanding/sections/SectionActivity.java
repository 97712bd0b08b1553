/*
 * Shows a list of sections passed in as intent extras and remembers the caller's context for the
 * next screen. activityCreated attaches a SectionAdapter to the shared list. receiveBundle then
 * copies extras into static fields, choosing which keys to read by the "type" extra. prepareData
 * turns the parallel "section_id" and "section" string arrays into SectionObjects. SectionAdapter
 * reads those static fields when a row is tapped to build the next screen's intent.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;

public class SectionActivity extends BaseActivity {

    /**
     * This same list instance is handed to the adapter, so clearing and refilling it followed by
     * notifyDataSetChanged is enough to redraw the rows.
     */
    ArrayList<SectionObject> mlist = new ArrayList<>();
    /**
     * These are static, so they outlive the activity and keep values from earlier launches. For
     * example, hwdate set by a "homeworkdetail" launch is still present when a later "marksheet"
     * launch forwards it.
     */
    public static String type, date, title, duration, startdate, enddate, syear, smonth, classid, sub_type,
        datetype, hwdate, hwmasterid, subjectid;

    SectionAdapter adapter;
    @BindView(R.id.img_cross) ImageView img_cross;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.err_msg) ErrorView err_msg;

    @Override
    public int myLayout() {
        return R.layout.activity_sections;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("", null, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter is built over the empty list first, and prepareData fills it afterwards.
        adapter = new SectionAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);
        receiveBundle();
        prepareData();
    }

    private void prepareData() {
        String[] section_id = {};
        String[] section = {};
        // Both extras must be present. A missing array comes back null, and the loop below then
        // fails on its length.
        section_id = getIntent().getStringArrayExtra("section_id");
        section = getIntent().getStringArrayExtra("section");
        mlist.clear();
        // Arrays are paired by index, so section must be at least as long as section_id and every
        // id must parse as a long. For example, {"12","15"} and {"A","B"} give rows (12,"A") and
        // (15,"B").
        for (int i = 0; i < section_id.length; i++) {
            SectionObject m = new SectionObject(Long.parseLong(section_id[i]),
                section[i]);
            mlist.add(m);

        }
        adapter.notifyDataSetChanged();
    }

    private void receiveBundle() {
        type = getIntent().getStringExtra("type");
        // The "type" extra must be non-null for this switch. A value matching no case reads no
        // further extras, and rows then do nothing when tapped.
        switch (type) {
            case "attendance":
                attendanceIntents();
                break;
            case "homeworklanding":
                homeworklandingIntents();
                break;
            case "homeworkdetail":
                homeowrkDetailIntents();
                break;
            case "marksheet":
                marksheetIntents();
                break;
        }
        // prepareData therefore runs twice per creation, here and again in activityCreated. The
        // clear() at its start keeps the rows from being duplicated.
        prepareData();
    }

    private void marksheetIntents() {
        classid = getIntent().getStringExtra("classid");
        subjectid = getIntent().getStringExtra("subjectid");
        title = getIntent().getStringExtra("title");

    }

    private void homeowrkDetailIntents() {
        classid = getIntent().getStringExtra("classid");
        subjectid = getIntent().getStringExtra("subjectid");
        hwdate = getIntent().getStringExtra("hwdate");
    }

    private void homeworklandingIntents() {
        classid = getIntent().getStringExtra("classid");
        subjectid = getIntent().getStringExtra("subjectid");
        date = getIntent().getStringExtra("date");
    }

    private void attendanceIntents() {
        // SectionAdapter calls equals on sub_type when a row is tapped, so attendance launches
        // need this extra.
        sub_type = getIntent().getStringExtra("sub_type");
        classid = getIntent().getStringExtra("classid");
        duration = getIntent().getStringExtra("duration");
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        syear = getIntent().getStringExtra("syear");
        smonth = getIntent().getStringExtra("smonth");
        datetype = getIntent().getStringExtra("datetype");
        title = getIntent().getStringExtra("title");
        classid = getIntent().getStringExtra("classid");
        date = getIntent().getStringExtra("date");
        title = getIntent().getStringExtra("title");

    }

    /**
     * Wired to the close icon through the view binding below.
     */
    @OnClick(R.id.img_cross)
    public void closeActivity() {
        getActivityContext().finish();
    }
}
