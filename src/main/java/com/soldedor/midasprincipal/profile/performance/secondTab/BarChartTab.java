/*
 * Shows bar-chart analysis for the selected child's class over today, this week or this month,
 * with one pager page and one custom tab per returned entry. activityCreated reads the child and
 * class from preferences, fills the profile card, starts a week request and wires the app bar
 * label to a bottom sheet that changes the interval. Each reload goes through requestData, whose
 * success path rebuilds the adapter's fragments and the tabs through createViewPager and
 * createTabIcons. The tab callbacks keep one tab highlighted and remember its position across
 * reloads, while picker results from the profile card change the child or class and reload.
 */
package com.soldedor.midasprincipal.profile.performance.secondTab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.profile.performance.ProgressActivity;
import com.soldedor.midasprincipal.profile.performance.analysis.ChildActiveClassActivity;
import com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects.BarchartResponse;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own tab listener; createTabIcons registers it on the TabLayout after each rebuild.
 */
public class BarChartTab extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.child_name)
    TextView child_name;

    @BindView(R.id.child_classname)
    TextView child_classname;

    @BindView(R.id.child_image)
    ImageView child_image;

    @BindView(R.id.loading_spinnerb)
    ProgressBar loading_spinner;

    @BindView(R.id.main_barchart)
    RelativeLayout main_view;

    @BindView(R.id.error_msgb)
    ErrorView error_msg;

    @BindView(R.id.viewpagerb)
    ViewPager viewPager;

    Dialog dialog;

    /**
     * Static, so each activityCreated overwrites it and other code sees the TabLayout of the most
     * recently created instance.
     */
    public static TabLayout tabs;
    /**
     * Index of the highlighted tab, kept across reloads and reset to 0 by createTabIcons when the
     * new list is shorter.
     */
    int tab_position = 0;

    /**
     * Entries of the latest successful response, one per page and tab, read by the adapter and the
     * tab callbacks; emptied whenever a request starts.
     */
    ArrayList<BarchartResponse> charResponseList=new ArrayList<>();

    public static CardView profile_layout;
    /**
     * Set to true for non-parent users and false for parents by checkProfileVisibility.
     */
    public static Boolean isProfileLayout = false;

    /**
     * One of today, week or month; sent with each request and compared in the success callback to
     * drop replies for an interval that is no longer current.
     */
    String current_interval;


    String childName,childclassname,childId,childImage;

    ViewPagerAdapter adapter;

    /**
     * Class id sent to getAnalysis; replaced from preferences when either picker returns.
     */
    String classID;

    @Override
    public Activity getActivityContext()
    {
        return getActivity();
    }

    @Override
    public void activityCreated()
    {
        // Lets this fragment receive onOptionsItemSelected for the refresh action.
        setHasOptionsMenu(true);
        tabs = (TabLayout) rootView.findViewById(R.id.tabsb);

        profile_layout = (CardView) rootView.findViewById(R.id.profile_layout);

        // Starting values only; onActivityResult replaces them when the user picks another child
        // or class.
        childId=getPref("tempchildid");
        childName=getPref("childname");
        childclassname=getPref("childtempclassName");
        classID=getPref("childclassid");


        // Must run before setChild because it decides which preference supplies childImage.
        checkProfileVisibility();

        Log.d("childImage", "activityCreated: "+childImage);

        setChild();

        // Week is the default interval, matching the label set on the next line.
        current_interval = "week";
        ProgressActivity.app_bar_menu.setText("This Week");
        ProgressActivity.app_bar_menu.setTextSize(18);
        requestData(current_interval);

        ProgressActivity.app_bar_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerSelectionDialog();
            }
        });

        ProgressActivity.down_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerSelectionDialog();
            }
        });

        // The adapter is created once; createViewPager only refills its lists.
        adapter=new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

    }

    /**
     * Only the three period items change the interval; any other id leaves state untouched and
     * sends no request.
     */
    private void spinnerSelectionDialog()
    {
        new BottomSheet.Builder(getActivityContext()).title("Show graph of")
                .sheet(R.menu.menu_period).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case R.id.menu_today:
                        current_interval = "today";
                        requestFromDialog("Today",current_interval);
                        break;
                    case R.id.menu_weekly:
                        current_interval = "week";
                        requestFromDialog("This Week",current_interval);
                        break;
                    case R.id.menu_monthly:
                        current_interval = "month";
                        requestFromDialog("This Month",current_interval);
                        break;
                }

            }
        }).show();
    }

    /**
     * Removes the old tabs at once so the previous interval's entries are not shown while the new
     * one loads.
     */
    public void requestFromDialog(String title,String interval)
    {

        ProgressActivity.app_bar_menu.setText(title);
        if(tabs!=null)
        {
            tabs.removeAllTabs();
            tabs.invalidate();
        }

        requestData(interval);

    }


    /**
     * Non-parent users see their own image and open the active-class screen with request 200, only
     * when a package is active; parents see the child's image and open the child list with request
     * 100. The card is visible in both cases.
     */
    private void checkProfileVisibility() {

        if (!getisPref("isparent")) {

            profile_layout.setVisibility(View.VISIBLE);
            isProfileLayout = true;

            childImage=getPref("userImage");

            profile_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppType.packageActive())
                    {
                        startActivityForResult(new Intent(getActivityContext(), ChildActiveClassActivity.class), 200);
                    }
                }
            });

        } else {

            childImage=getPref("childimage");

            profile_layout.setVisibility(View.VISIBLE);
            profile_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(getActivityContext(), ChildList.class).putExtra("OPT","back"), 100);
                }
            });
            isProfileLayout = false;
        }
    }

    /**
     * The default user drawable is shown while the image loads.
     */
    public void setChild() {
        Glide.with(getActivityContext()).load(childImage).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(child_image);
        child_name.setText(childName);
        child_classname.setText(childclassname);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the child, class and chart unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The child list returns image, name and id as extras, while the class name and id
                // are read from temporary preference keys.
                case 100:
                    String fileName = data.getStringExtra("image");
                    childName = data.getStringExtra("child");
                    childImage = fileName;
                    childId = data.getStringExtra("childid");
                    childclassname=getPref("temporaryclassName");
                    classID=getPref("childtempclassid");
                    setChild();
                    requestData(current_interval);
                    break;
                // The class picker changes only the class; the child stays the same.
                case 200:

                    childclassname=getPref("temporaryclassName");
                    classID=getPref("childtempclassid");
                    setChild();
                    requestData(current_interval);


                    break;
            }
        }

    }

    /**
     * Hides content and error behind the spinner, then asks the service for this class's analysis
     * over the given interval.
     */
    private void requestData(final String interval) {

        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
        main_view.setVisibility(View.GONE);

        // Until a reply arrives, the adapter and tab callbacks see no entries.
        charResponseList.clear();

        new SetRequest().get(getActivityContext()).
                set(AppController.getService1(getActivityContext()).getAnalysis(classID, interval)).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject o) {
                        // Drops stale replies: if week was requested and the user picked month
                        // before it came back, interval is week but current_interval is month, so
                        // nothing is shown. Replies arriving after the fragment lost its activity
                        // are dropped too.
                        if (getActivityContext() != null && interval.equals(current_interval)) {
                            error_msg.setVisibility(View.GONE);
                            loading_spinner.setVisibility(View.GONE);


                            ResponseClass.BcResponse response = AppController.get(getActivityContext()).getGson().fromJson(o.toString(), ResponseClass.BcResponse.class);

                            main_view.setVisibility(View.VISIBLE);

                            // Two in-flight requests for the same interval, such as a double
                            // refresh, both pass the check above; clearing before addAll keeps
                            // only the last reply.
                            charResponseList.clear();
                            charResponseList.addAll(response.getResponse());

                            createViewPager(viewPager);
                        }
                    }

                    @Override
                    public void OnError(String msg, String tag, int code) {
                        // Nothing is shown once the fragment has no activity. Code 1 is treated as
                        // no connection and gets the no-connection text with type N; other
                        // failures pass the given message and tag through.
                        if (getActivityContext() != null)
                        if (code == 1) {
                            error_msg.setType("N");
                            showerror(getString(R.string.no_connection));
                        } else {
                            error_msg.setType(tag);
                            showerror(msg);
                        }
                    }
                });
    }

    /**
     * Builds fragments in response order so that index i of the adapter and of charResponseList
     * describe the same entry, which getItem relies on.
     */
    private void createViewPager(ViewPager viewPager) {

        adapter.removefragment();
        for (int i = 0; i < charResponseList.size(); i++) {
            adapter.addFrag(new BarChartFragment(), charResponseList.get(i).getTitle());
        }
        viewPager.destroyDrawingCache();
        adapter.notifyDataSetChanged();
        // Recreates the tabs from the adapter; getPageTitle defers to the base class, so visible
        // titles come from the custom views that createTabIcons sets.
        tabs.setupWithViewPager(viewPager);
        createTabIcons();
    }

    private void createTabIcons() {

        adapter.notifyDataSetChanged();
        tabs.addOnTabSelectedListener(this);

        for (int i = 0; i < charResponseList.size(); i++) {

            // Each tab gets a freshly inflated layout with title and subject image, starting in
            // the unselected black style.
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_tab, null));

            TextView mTitle = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title));
            ImageView mTab = ((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab));

            mTitle.setTextColor(getResources().getColor(android.R.color.black));

            mTitle.setText(charResponseList.get(i).getTitle());

            Glide.with(getActivityContext()).load(charResponseList.get(i).getImage()).
                    apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.subjectimg)).into(mTab);

        }

        // With no entries there is no tab to highlight. A remembered position past the new end
        // falls back to the first tab: with tab_position 3 and two entries, tab 0 is highlighted.
        if (charResponseList.isEmpty()) return;
        if (tab_position >= charResponseList.size()) tab_position = 0;
        tabs.getTabAt(tab_position).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        ((TextView)tabs.getTabAt(tab_position).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

    }

    /**
     * Resets every custom tab to the white circle and black title, then highlights the chosen tab
     * and records its position for the next reload. Any exception, such as a null custom view on a
     * tab not yet customised, is swallowed, and the selection is then left unstyled.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {


            tab_position = tab.getPosition();

            for (int i = 0; i < charResponseList.size(); i++) {
                tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
                ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(android.R.color.black));
            }

            tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
            ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        } catch (Exception e) {

        }

    }

    /**
     * Only the badge background of the tab losing selection is cleared here; onTabSelected resets
     * every title colour.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
        ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Reapplies the same single-highlight styling as onTabSelected, without changing tab_position
     * or catching exceptions.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        for (int i = 0; i < charResponseList.size(); i++) {
            tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
            ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(android.R.color.black));
        }

        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }



    /**
     * main_view stays hidden as requestData left it, so only the error view is shown.
     */
    private void showerror(String message) {
        error_msg.setError(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }


    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Refresh reloads the current interval; other items go to the base class.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                loading_spinner.setVisibility(View.VISIBLE);
                main_view.setVisibility(View.GONE);
                requestData(current_interval);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_barchart_tab;
    }


    /**
     * Builds each row from the groupid layout, with the image resource and label taken from
     * ItemData; convertView is not reused, so every call inflates a new view.
     */
    private class SpinnerAdapter extends ArrayAdapter<ItemData> {

        ArrayList<ItemData> list;
        Activity context;
        LayoutInflater inflater;
        int groupid;

        public SpinnerAdapter(Activity context, int groupid, int id,
                              ArrayList<ItemData> list) {
            super(context, id, list);
            this.list = list;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.groupid = groupid;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View itemView = inflater.inflate(groupid, parent, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.img_period);
            imageView.setImageResource(list.get(position).getImageId());
            TextView textView = (TextView) itemView
                    .findViewById(R.id.period_label);
            textView.setText(list.get(position).getText());
            return itemView;
        }


        /**
         * The drop-down list uses the same row layout as the closed view.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            return getView(position, convertView, parent);
        }

    }

    /**
     * Pairs a period label with a drawable resource id for SpinnerAdapter rows.
     */
    private class ItemData {
        Integer imageId;
        String text;

        public ItemData(String text, Integer imageId) {

            this.text = text;
            this.imageId = imageId;
        }

        public String getText() {
            return text;
        }

        public Integer getImageId() {
            return imageId;
        }
    }

        /**
         * Holds pre-created fragments and fills in their arguments only when the pager asks for a
         * page.
         */
        private class ViewPagerAdapter extends FragmentStatePagerAdapter {

            private final List<Fragment> mFragmentList = new ArrayList<>();
            private final List<String> mFragmentTitleList = new ArrayList<>();


            public ViewPagerAdapter(FragmentManager manager) {
                super(manager);
            }

            /**
             * Gives the page its position, title, the current interval and its entry as JSON from
             * the app's Gson; the lookup in charResponseList assumes the same order as
             * mFragmentList, which createViewPager ensures.
             */
            @Override
            public Fragment getItem(int position) {

                Bundle ch = new Bundle();
                ch.putInt("position",position);
                ch.putString("title",charResponseList.get(position).getTitle());
                ch.putString("interval",current_interval);
                ch.putString("data",AppController.get(getActivityContext()).getGson().toJson(charResponseList.get(position)));
                mFragmentList.get(position).setArguments(ch);

                return mFragmentList.get(position);

            }

            public void addFrag(Fragment fragment, String title) {
                mFragmentList.add(fragment);
                mFragmentTitleList.add(title);
            }

            public void removefragment()
            {
                mFragmentList.clear();
                mFragmentTitleList.clear();

            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return super.getPageTitle(position);
            }

            /**
             * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
             * so a reload never keeps fragments from the previous list.
             */
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        }


}
