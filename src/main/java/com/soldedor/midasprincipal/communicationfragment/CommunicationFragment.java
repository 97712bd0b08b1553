/*
 * Shows a three-column grid of five fixed announcement categories on a fragment. When the activity
 * is created, it sets the grid layout, attaches a CommunicationAdapter that shares comList, and
 * then fills that list. Tapping a category is handled by the adapter, which opens the feed screen.
 */
package com.soldedor.midasprincipal.communicationfragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunicationFragment extends BaseFragment {
    /**
     * Filled by CommunicationFragment_ViewBinding, so it is null until binding has run.
     */
    @BindView(R.id.com_recycler_view)
    RecyclerView com_recycler_view;

    /**
     * The adapter holds this same list object, so prepareComData must change it in place rather
     * than replace it.
     */
    private List<CommunicationObject> comList=new ArrayList<>();

    private CommunicationAdapter cAdapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // A span count of 3 puts the five items into two rows: three on the first and two on the
        // second.
        com_recycler_view.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        cAdapter = new CommunicationAdapter(getActivityContext(), comList);
        com_recycler_view.setAdapter(cAdapter);

        // Runs after setAdapter, and the adapter reads the shared comList when it lays out its
        // rows.
        prepareComData();

    }




    private void prepareComData() {


        // Clearing first keeps the list at exactly five entries, even if the method is called
        // again.
        comList.clear();
        CommunicationObject item1 = new CommunicationObject("1", "Mayor Announcement",R.drawable.ic_mayor);
        comList.add(item1);
        CommunicationObject item2 = new CommunicationObject("2", "Education Announcement",R.drawable.ic_university);
        comList.add(item2);
        CommunicationObject item3 = new CommunicationObject("3", "Principal Announcement",R.drawable.ic_principal);
        comList.add(item3);
        CommunicationObject item4 = new CommunicationObject("4", "Teacher Announcement",R.drawable.ic_taecher);
        comList.add(item4);
        CommunicationObject item5 = new CommunicationObject("5", "School Management Announcement",R.drawable.ic_school);
        comList.add(item5);

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_communication;    }
}
