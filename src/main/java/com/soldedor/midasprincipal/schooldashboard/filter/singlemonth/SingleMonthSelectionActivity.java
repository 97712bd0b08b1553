/*
 * Screen that lists month names so the user can pick one; the year passed in the launching intent
 * is shown only in the heading. activityCreated sets up the list before filling it. The adapter
 * shares the same mlist object, so filling that list and notifying is enough to show the rows.
 */
package com.soldedor.midasprincipal.schooldashboard.filter.singlemonth;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SingleMonthSelectionActivity extends BaseActivity {
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    /**
     * Shared by reference with the adapter, so it must be changed in place, not replaced.
     */
    List<String> mlist = new ArrayList<>();
    SingleMonthSelectionAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.activity_single_month_selection;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Please Select Month", null, true);
        tv_year.setText(getResources().getString(R.string.select_month) + " ( " + getIntent().getStringExtra("year") + " )");
        setupViews();
        setupData();

    }

    private void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SingleMonthSelectionAdapter(getActivityContext(), mlist);
        recycler_view.setAdapter(adapter);
    }

    private void setupData() {
        // Clearing first keeps a repeat call from appending the months twice.
        mlist.clear();
        for (int i = 0; i < NepaliTranslator.months.length; i++) {
            mlist.add(NepaliTranslator.months[i]);
        }
        adapter.notifyDataSetChanged();
    }

}
