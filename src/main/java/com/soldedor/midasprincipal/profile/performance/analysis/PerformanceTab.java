/*
 * Shows one child's performance results as a row of tabs, with one swipeable page per result
 * section. On setup it reads the chosen child and class from preferences, draws the profile header
 * and requests performance data for the class ID. A good reply replaces performList and rebuilds
 * the pager and tab icons; a failed one shows the error view instead. The profile card opens a
 * picker, and the picker's result changes the class ID and repeats the request, as does the
 * refresh menu item. The selected tab index lives in tabs_position and is repainted through the
 * three tab callbacks.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.profile.performance.ProgressActivity;
import com.soldedor.midasprincipal.profile.performance.analysis.statistics.StatiscticsFragment;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PerformanceTab extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * These are static, so every instance shares them and they hold the views of whichever
     * instance ran activityCreated last.
     */
    public static CardView profile_layout;
    /**
     * Static flag that both branches of checkProfileVisibility set to true.
     */
    public static Boolean isProfile = false;
    public static TabLayout tabs;
    Spinner spinner;
    Call<ResponseArray<Performance>> call;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.main_view)
    RelativeLayout main_view;
    @BindView(R.id.child_image)
    ImageView child_image;
    @BindView(R.id.child_name)
    TextView child_name;
    @BindView(R.id.child_classname)
    TextView child_classname;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    ViewPagerAdapter adapter;
    /**
     * Index of the highlighted tab, kept across reloads so the same section stays marked after a
     * refresh.
     */
    int tabs_position = 0;
    String childclassname;
    String classID, childId, childImage;
    /**
     * One entry per tab, in tab order; entry 0 becomes a PerformanceFragment and every later entry
     * a StatiscticsFragment.
     */
    ArrayList<Performance> performList = new ArrayList<>();
    String childName;

    /**
     * Holds three parallel lists, and index i in each describes the same page; addFrag and
     * removefragment change all three together so they stay aligned.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<String> data = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("postion", position);
            bundle.putString("title", mFragmentTitleList.get(position));
            bundle.putString("data", data.get(position));
            mFragmentList.get(position).setArguments(bundle);
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Inserts at the given index in all three lists, so pages must be added in order 0..n-1.
         * An index above the current size throws IndexOutOfBoundsException.
         */
        public void addFrag(int position, Fragment fragment, String title, String data) {
            mFragmentList.add(position, fragment);
            mFragmentTitleList.add(position, title);
            this.data.add(position, data);
        }

        /**
         * Empties all three lists at once before a rebuild, so no page from an earlier reply
         * survives.
         */
        public void removefragment() {
            mFragmentList.clear();
            mFragmentTitleList.clear();
            this.data.clear();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a reload shows
         * the new fragments rather than keeping the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * The binding attaches this empty handler to the profile card. checkProfileVisibility calls
     * setOnClickListener on the same view, which replaces whichever listener was set before it.
     */
    @OnClick(R.id.profile_layout)
    public void profile_layout() {
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setHasOptionsMenu(true);
        profile_layout = rootView.findViewById(R.id.profile_layout);
        tabs = rootView.findViewById(R.id.tabs);
        // The cast requires the host activity to be a ProgressActivity; any other host throws
        // ClassCastException.
        spinner = ((ProgressActivity) getActivity()).findViewById(R.id.spinner_period);
        loading_spinner.setVisibility(View.VISIBLE);
        childId = (getPref("tempchildid"));
        childName = (getPref("childname"));
        childclassname = getPref("childtempclassName");
        classID = (getPref("childclassid"));
        Log.d("childImage", "activityCreated: " + childImage + " ");
        checkProfileVisibility();
        setChild();
        performanceRequest();
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
    }

    /**
     * Both branches show the card and set childImage. Without the "isparent" preference, the
     * user's own image is shown and a click opens the active-class picker (request 200), but only
     * when AppType.packageActive() is true. With it, the child's image is shown and a click opens
     * ChildList (request 100). onActivityResult matches these two codes.
     */
    private void checkProfileVisibility() {
        if (!getisPref("isparent")) {
            profile_layout.setVisibility(View.VISIBLE);
            isProfile = true;
            childImage = getPref("userImage");
            profile_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (AppType.packageActive()) {
                            startActivityForResult(new Intent(getActivityContext(), ChildActiveClassActivity.class), 200);
                        }
                }
            });
        } else {
            childImage = getPref("childimage");
            profile_layout.setVisibility(View.VISIBLE);
            profile_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(new Intent(getActivityContext(), ChildList.class).putExtra("OPT", "back"), 100);
                }
            });
            isProfile = true;
        }
    }

    /**
     * Must run after setupWithViewPager, because it fills tabs that already exist. Each tab gets a
     * custom view holding the page title and the section image, shown with a placeholder while it
     * loads.
     */
    private void createTabIcons() {
        adapter.notifyDataSetChanged();

        tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < performList.size(); i++) {
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_tab, null));
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            ImageView iconView = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab);
            title.setTextColor(getResources().getColor(android.R.color.black));
            title.setText(adapter.getPageTitle(i));
            Glide.with(getActivityContext()).
                    load(performList.get(i).getImage()).
                    apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.subjectimg)).into(iconView);
        }
        // With no results there is no tab to highlight, and getTabAt(tabs_position) would return
        // null.
        if (performList.isEmpty()) {
            return;
        }
        // A shorter new list moves the highlight back to the first tab. For example, position 4
        // with 3 results becomes 0.
        if (tabs_position >= performList.size()) {
            tabs_position = 0;
        }
        TextView titleTab = tabs.getTabAt(tabs_position).getCustomView().findViewById(R.id.title);
        tabs.getTabAt(tabs_position).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        titleTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Clears the adapter and adds one page per result, passing each result as Gson JSON.
     * notifyDataSetChanged, together with POSITION_NONE, recreates the pages. setupWithViewPager
     * then builds tabs from the page titles, and createTabIcons decorates them.
     */
    private void createViewPager() {
        viewpager.destroyDrawingCache();
        viewpager.setSaveFromParentEnabled(false);
        adapter.removefragment();
        for (int i = 0; i < performList.size(); i++) {
            if (i == 0)
                adapter.addFrag(i, new PerformanceFragment(), performList.get(i).getTitle(), AppController.get(getActivityContext()).getGson().toJson(performList.get(i)));
            else
                adapter.addFrag(i, new StatiscticsFragment(), performList.get(i).getTitle(), AppController.get(getActivityContext()).getGson().toJson(performList.get(i)));
        }
        adapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewpager);
        createTabIcons();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            tabs_position = tab.getPosition();
            for (int i = 0; i < performList.size(); i++) {
                TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
                tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
                title.setTextColor(getResources().getColor(android.R.color.black));
            }
            TextView titleTab = tab.getCustomView().findViewById(R.id.title);
            tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
            titleTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } catch (Exception e) {

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView titleTabUnSelect = tab.getCustomView().findViewById(R.id.title);
        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
        titleTabUnSelect.setTextColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        for (int i = 0; i < performList.size(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
            title.setTextColor(getResources().getColor(android.R.color.black));
        }
        TextView titleTab = tab.getCustomView().findViewById(R.id.title);
        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        titleTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Hides both the content and the error, shows the spinner and requests
     * getPerformance(classID). Each callback first checks getActivityContext(), so a reply that
     * arrives after the fragment is detached touches no views.
     */
    private void performanceRequest() {
        error_msg.setVisibility(View.GONE);
        main_view.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
        new SetRequest().
                get(getActivityContext()).
                set(AppController.getService1(getActivityContext()).getPerformance(classID)).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            L.d("Success");
                            error_msg.setVisibility(View.GONE);
                            loading_spinner.setVisibility(View.GONE);
                            // If parsing fails, the spinner is hidden, the main view is hidden
                            // and the error is shown.
                            try {
                                // If getResponse() returns null, addAll throws
                                // NullPointerException, which the catch below turns into the
                                // try-again error.
                                ResponseClass.PerformanceResponse res = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.PerformanceResponse.class);
                                performList.clear();
                                performList.addAll(res.getResponse());
                                main_view.setVisibility(View.VISIBLE);
                                createViewPager();
                            } catch (Exception e) {
                                main_view.setVisibility(View.GONE);
                                showerror(getString(R.string.try_again));
                            }
                        }
                    }

                    @Override
                    public void OnError(String message, String errorResponse, int errorCode) {
                        L.d("OnError");
                        if (getActivityContext() != null) {
                            main_view.setVisibility(View.GONE);
                            loading_spinner.setVisibility(View.GONE);
                            // Error code 1 shows the no-connection text; every other code shows
                            // the message passed in. Both hand errorResponse to the error view's
                            // type.
                            if (errorCode == 1) {
                                error_msg.setType(errorResponse);
                                showerror(getString(R.string.no_connection));
                            } else {
                                error_msg.setType(errorResponse);
                                showerror(message);
                            }
                        }
                    }
                });
    }

    /**
     * Also hides the spinner, so every error path ends with only the error view showing.
     */
    private void showerror(String err_msg) {
        error_msg.setError(err_msg);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_performance_tab;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending call only if one is held; with none, stopping does nothing extra.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Fills the header from the current childImage, childName and childclassname fields, with
     * default_user as the placeholder image.
     */
    public void setChild() {
        Glide.with(getActivityContext()).
                load(childImage).
                apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).
                into(child_image);
        child_name.setText(childName);
        child_classname.setText(childclassname);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    childImage = data.getStringExtra("image");
                    childName = data.getStringExtra("child");
                    childId = data.getStringExtra("childid");
                    childclassname = getPref("temporaryclassName");
                    classID = (getPref("childtempclassid"));
                    setChild();
                    loading_spinner.setVisibility(View.VISIBLE);
                    performanceRequest();
                    break;
                case 200:
                    childclassname = (getPref("temporaryclassName"));
                    classID = (getPref("childtempclassid"));
                    loading_spinner.setVisibility(View.VISIBLE);
                    setChild();
                    performanceRequest();
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_refresh:
                loading_spinner.setVisibility(View.VISIBLE);
                main_view.setVisibility(View.GONE);
                performanceRequest();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
