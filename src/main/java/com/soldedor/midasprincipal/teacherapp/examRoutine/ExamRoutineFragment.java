/*
 * Fragment version of the class-by-class exam routine pager. It seeds its own static CONTENT with
 * a blank entry, shows the class list cached in shared preferences, then fetches a fresh list and
 * rebuilds the pages from it. Pages are ExamListingFragment instances keyed by class and section
 * ids and hosted in the child fragment manager. Besides arrows and swipes, a class search screen
 * opened for a result can return a page index, and startFrom jumps to it. After the first parsed
 * list, the loading and error states no longer hide the pager.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchActivity;
import com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting.ExamListingFragment;
import com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal.SearchTerminalActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ExamRoutineFragment extends BaseFragment {
    @BindView(R.id.exam)
    TextView exam;
    @BindView(R.id.title_book)
    TextView page_title;
    @BindView(R.id.right_arrow)
    ImageView right;
    @BindView(R.id.left_arrow)
    ImageView left;
    @BindView(R.id.booking_viewpager)
    ViewPager booking_page;
    @BindView(R.id.book_display)
    RelativeLayout book_display;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    private int NUM_PAGES = 0;
    SetRequest callreq;
    PageAdapter Adapter;
    Call<JsonObject> call;
    /**
     * Static and separate from the activity's list of the same name. Every instance of this
     * fragment shares it.
     */
    public static ArrayList<CommonObject> CONTENT;
    int length;

    String offlinedata;
    /**
     * Set once any list parses. After that, showloading and showerror stop hiding the pager.
     */
    Boolean showoffline=false;
    Fragment fragment= null;

    /**
     * Exam name last loaded, which onResume checks against the stored preference.
     */
    String ternimal="";


    @Override
    public Activity getActivityContext() {
        // Returns null while the fragment is detached. The request callbacks check for this before
        // touching views.
        return getActivity();
    }

    @Override
    public void activityCreated() {
        CONTENT=new ArrayList<>();
        // The placeholder gives the pager one page before data arrives.
        CONTENT.add(new CommonObject());


        exam.setText(getPref(SharedValue.TeacherExamName));
        // The adapter must exist before setupIndicator calls updateTitle, which reads titles from
        // it.
        setupViewPager();
        setupIndicator();


        offlinedata= SharedPreferencesHelper.getSharedPreferences(getActivityContext(),SharedValue.TeacherClassList,"");

        // A parsed cache sets showoffline, so the following loadData keeps the cached pages
        // visible instead of showing the spinner.
        if(!offlinedata.equals("")){
            filldata(offlinedata);
        }

        loadData();
        ternimal=getPref(SharedValue.TeacherExamName);
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_examroutine;
    }

    @OnClick(R.id.exam)
    public void exam(){
        startActivity(new Intent(getActivityContext(), SearchTerminalActivity.class).putExtra("from","examroutine"));
    }

    private void setupIndicator() {
        right.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        page_title.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        updateTitle(0);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                booking_page.setCurrentItem(booking_page.getCurrentItem() + 1);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                booking_page.setCurrentItem(booking_page.getCurrentItem() - 1);
            }
        });

    }

    /**
     * With 4 pages: position 0 shows only right, 1 and 2 show both, 3 shows only left. With one
     * page, both arrows are hidden.
     */
    private void updateTitle(int position_page) {
        length = NUM_PAGES - 1;
        if (NUM_PAGES != 1) {
            if (position_page == 0) {
                right.setVisibility(View.VISIBLE);
                left.setVisibility(View.INVISIBLE);
            } else if (position_page == length) {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.INVISIBLE);
            } else {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);

            }
        }  else {
            left.setVisibility(View.INVISIBLE);
            right.setVisibility(View.INVISIBLE);

        }

        page_title.setText(Adapter.getPageTitle(position_page));
    }

    private void setupViewPager() {
        NUM_PAGES = CONTENT.size();
        // Uses this fragment's child fragment manager.
        Adapter = new PageAdapter(getChildFragmentManager());
        // Two pages on each side of the current one are kept, so near listings survive swipes.
        booking_page.setOffscreenPageLimit(2);
        booking_page.setAdapter(Adapter);


        // Arrow taps go through setCurrentItem and also reach this listener, so the title follows
        // both input paths.
        booking_page.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);



            }
        });

    }


    private class PageAdapter extends FragmentStatePagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Each call makes a new listing page from the CONTENT entry at pos, with the index
            // passed as title.
            fragment=new ExamListingFragment();
            Bundle bd = new Bundle();
            bd.putInt("title", pos);
            bd.putString("class_id",CONTENT.get(pos).getId());
            bd.putString("section_id",CONTENT.get(pos).getSection_id());

            fragment.setArguments(bd);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // no classes: nothing to show as title
            if (CONTENT.isEmpty()) {
                return "";
            }
            // Wraps the index into range. For example, position 5 with 2 classes reads entry 1.
            return (CONTENT.get(position % CONTENT.size()).getName());
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    /**
     * Skipped once showoffline is set, so a refresh over existing pages shows no spinner.
     */
    void showloading() {

        if (!showoffline) {
            book_display.setVisibility(View.GONE);
            booking_page.setVisibility(View.GONE);
            error_msg.setVisibility(View.GONE);
            loading_spinner.setVisibility(View.VISIBLE);
        }

    }

    void hideloading() {
        book_display.setVisibility(View.VISIBLE);
        booking_page.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }

    /**
     * Gated like showloading. Once pages exist, errors leave them showing.
     */
    void showerror(String s) {


        if (!showoffline) {
            book_display.setVisibility(View.GONE);
            booking_page.setVisibility(View.GONE);


            error_msg.setError(s);
            error_msg.setVisibility(View.VISIBLE);
            loading_spinner.setVisibility(View.GONE);
        }
    }

    private void loadData() {

        showloading();
        requestRetroFit();

    }

    private void requestRetroFit(){

        callreq=new SetRequest().
        get(getActivityContext()).
        set(AppController.getService1(getActivityContext()).getClassListForTeacher())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Skips the UI update if the fragment was detached while the request ran.
                        if(getActivityContext()!=null){
                            hideloading();
                            filldata(response.toString());

                        }

                    }

                    @Override
                    public void OnError(String error, String type, int resCode) {
                        if(getActivityContext()!=null){
                            hideloading();
                            error_msg.setType(type);
                            // When showoffline is already set, this showerror is a no-op and the
                            // hideloading above keeps the old pages.
                            showerror(getString(R.string.server_error));
                        }
                    }
                });
    }


    /**
     * Stores data as the cached class list only after a success response has fully parsed.
     */
    private void filldata(String data){
        try {
            ArrayList<CommonObject> temp=new ArrayList<>();
            JSONObject response = new JSONObject(data);
            // Only a type of "success" in any letter case is parsed. Otherwise the response's
            // message is shown.
            if (response.getString("type").toLowerCase().equals("success")){
                JSONArray jsonArray = response.getJSONArray("response");
                hideloading();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    // Appends the section in brackets, e.g. "Ten (A) ". If the section text is
                    // "null" in any case, only the class name is used.
                    String classname= json.getString("classname") + " (" + json.getString("section") + ") ";

                    if(json.getString("section").equals(null) || json.getString("section").toLowerCase().equals("null")){
                        classname= json.getString("classname");

                    }

                    temp.add(new CommonObject(json.getString("classid"),classname, json.getString("sectionid"), json.getString("section")));
                }
                // Replaced only after the whole array parsed, since any missing key throws out of
                // the loop first.
                CONTENT.removeAll(CONTENT);
                CONTENT.addAll(temp);
                showoffline=true;
                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),SharedValue.TeacherClassList,data);

                hideloading();
                // getCount returns NUM_PAGES, so it is set before notifying the adapter.
                // updateTitle(0) then recomputes arrows and title.
                NUM_PAGES = CONTENT.size();
                Adapter.notifyDataSetChanged();
                updateTitle(0);


            }
            else
            {
                error_msg.setType("S");
                showerror(response.getString("message"));


            }
        } catch (JSONException e) {
            // Unlike the non-success branch, this leaves the error view's type unchanged.
            e.printStackTrace();
            showerror(getString(R.string.server_error));
        }

    }

    public void startFrom(int page){
       // Animates to the page. ViewPager limits an index past the end to the last page.
       booking_page.setCurrentItem(page,true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the stored routine count to "0".
        setPref(SharedValue.TeacherRoutineCount,"0");

        // Reloads only if the stored exam name changed since the last load.
        if(!ternimal.equals(getPref(SharedValue.TeacherExamName))) {
            exam.setText(getPref(SharedValue.TeacherExamName));
            loadData();
            ternimal=getPref(SharedValue.TeacherExamName);
        }
    }

    @OnClick(R.id.filter)
    public void openFilter(){
        // Request code 100 is what onActivityResult matches the result against.
        startActivityForResult(new Intent(getActivityContext(), ClassSearchActivity.class).putExtra("activityresult","examroutine"),100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK&&requestCode==100){
            // Jumps to the page index returned in the pos extra, or 0 if it is absent.
            startFrom(data.getIntExtra("pos",0));
        }
    }
}
