/*
 * Shows the teacher's classes as swipeable pages, each an ExamListingFragment built from the class
 * and section ids in the static CONTENT list. On create it seeds CONTENT with one blank entry so
 * the pager has a page, fills it from the class list cached in shared preferences if there is one,
 * and then requests a fresh list from the server. filldata parses either source, replaces CONTENT,
 * caches the raw JSON and refreshes the pager and arrows. After the first successful parse, the
 * loading and error states no longer hide the pager. Arrow taps and swipes both end in
 * updateTitle.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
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

public class ExamRoutineActivity extends BaseActivity {

    @BindView(R.id.exam)
    Button exam;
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
    /**
     * Page count reported by the adapter. getCount returns this field rather than CONTENT.size(),
     * so it has to be set from CONTENT before the adapter is notified.
     */
    private int NUM_PAGES = 0;
    SetRequest callreq;
    PageAdapter Adapter;
    Call<JsonObject> call;
    /**
     * Static, so every instance of this activity reads and replaces the same list. The adapter
     * indexes into it by page position.
     */
    public static ArrayList<CommonObject> CONTENT;
    int length;

    String offlinedata;
    /**
     * Turns true once a class list has parsed. From then on showloading and showerror leave the
     * pager visible.
     */
    Boolean showoffline=false;
    /**
     * Holds the page most recently created by the adapter.
     */
    Fragment fragment= null;

    /**
     * Exam name at the last load. onResume compares it with the stored preference to decide
     * whether to reload.
     */
    String ternimal="";
    @Override
    public void activityCreated() {
        pageTitle("Exam Routine",null,true);

        // The blank entry gives the adapter one page before any data arrives.
        CONTENT=new ArrayList<>();
        CONTENT.add(new CommonObject());


        exam.setText(getPref(SharedValue.TeacherExamName));
        // setupViewPager has to run before setupIndicator, because updateTitle reads the Adapter
        // that setupViewPager creates.
        setupViewPager();
        setupIndicator();


        offlinedata= SharedPreferencesHelper.getSharedPreferences(ExamRoutineActivity.this,SharedValue.TeacherClassList,"");

        // The cached list is shown first. A successful parse sets showoffline, so the spinner from
        // loadData is then skipped and the cached pages stay on screen while the request runs.
        if(!offlinedata.equals("")){
            filldata(offlinedata);
        }

       loadData();
        ternimal=getPref(SharedValue.TeacherExamName);
        analytics();
    }

    @OnClick(R.id.exam)
    public void exam(){
        startActivity(new Intent(getApplicationContext(), SearchTerminalActivity.class).putExtra("from","examroutine"));
    }

    @Override
    public Activity getActivityContext() {
        return ExamRoutineActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_exam_routine_teacher;
    }

    /**
     * Logs a page-view event whose parameters are the teacher's stored name, mobile number, id and
     * gcm id.
     */
    private void analytics(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString("UserName", getPref(SharedValue.TeacherLoginUser));
        bundle.putString("Mobile_number", getPref(SharedValue.TeacherMobile));
        bundle.putString("Midasid", getPref(SharedValue.TeacherMidasId));
        bundle.putString("gcm_id", getPref(SharedValue.TeacherGcmId));
        mFirebaseAnalytics.logEvent("Exam_Routine_Page", bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen, and the call still falls through to the base
        // handler.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }



    private void setupIndicator() {
        right.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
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
     * Shows only the arrows that lead to an existing page. With 3 pages, position 0 shows right
     * only, 1 shows both, and 2 (length) shows left only. A single page hides both.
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
        Adapter = new PageAdapter(getSupportFragmentManager());
        // Keeps two pages on each side of the current one alive, so nearby class listings are not
        // rebuilt on every swipe.
        booking_page.setOffscreenPageLimit(2);
        booking_page.setAdapter(Adapter);

        // Starts on the page given by the pos extra, or 0 if it is absent. At this point the
        // adapter holds only the entries already in CONTENT.
        booking_page.setCurrentItem(getIntent().getIntExtra("pos",0),true);

        // setCurrentItem from the arrows also fires onPageSelected, so taps and swipes keep the
        // title and arrows in step the same way.
        booking_page.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updateTitle(i);
            }


        });

    }


    /**
     * FragmentStatePagerAdapter destroys off-screen pages and later recreates them, so getItem can
     * run again for the same position. Each call builds a new listing from the current CONTENT
     * entry.
     */
    private class PageAdapter extends FragmentStatePagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            fragment=new ExamListingFragment();
            Bundle bd = new Bundle();
            // The title argument carries the page index, not a text title.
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
            // The modulo keeps the index inside CONTENT. For example, position 4 with 3 classes
            // reads entry 1.
            return (CONTENT.get(position % CONTENT.size()).getName());
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    /**
     * Does nothing once showoffline is set, so a reload over existing pages keeps the pager in
     * view instead of a spinner.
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
     * Uses the same gate as showloading. After a list has parsed, a later failure leaves the
     * existing pages on screen and does not show the message.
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
        get(ExamRoutineActivity.this).
        set(AppController.getService1(getActivityContext()).getClassListForTeacher())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // hideloading runs before filldata, so the pager is visible even if
                        // filldata then shows an error.
                        if(getActivityContext()!=null){
                            hideloading();
                            filldata(response.toString());

                        }

                    }

                    @Override
                    public void OnError(String error, String type, int resCode) {
                        if(getActivityContext()!=null){
                            // With showoffline set, the showerror that follows does nothing, so
                            // hideloading leaves the previous pages showing.
                            hideloading();
                            error_msg.setType(type);
                            showerror(getString(R.string.server_error));
                        }
                    }
                });
    }


    /**
     * Stores data as TeacherClassList only once a success response has fully parsed. A later
     * create parses it again.
     */
    private void filldata(String data){
        try {
            ArrayList<CommonObject> temp=new ArrayList<>();
            JSONObject response = new JSONObject(data);
            // The type field is compared case-insensitively, so "Success" passes too. Any other
            // type shows the server's message instead.
            if (response.getString("type").toLowerCase().equals("success")){
                JSONArray jsonArray = response.getJSONArray("response");
                hideloading();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    // For example, classname "Ten" with section "A" gives "Ten (A) " with a
                    // trailing space. A section of "null" in any letter case gives just "Ten".
                    String classname= json.getString("classname") + " (" + json.getString("section") + ") ";

                    if(json.getString("section").equals(null) || json.getString("section").toLowerCase().equals("null")){
                        classname= json.getString("classname");

                    }

                    temp.add(new CommonObject(json.getString("classid"),classname, json.getString("sectionid"), json.getString("section")));
                }
                    // CONTENT is cleared only after every entry has parsed. A missing key throws
                    // JSONException inside the loop and leaves the previous list untouched.
                    CONTENT.removeAll(CONTENT);
                    CONTENT.addAll(temp);
                    showoffline=true;
                    SharedPreferencesHelper.setSharedPreferences(ExamRoutineActivity.this,SharedValue.TeacherClassList,data);

                    hideloading();
                    // The count is updated before notifyDataSetChanged because getCount reads it.
                    // updateTitle(0) then redraws the arrows and title against the new count.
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
            e.printStackTrace();
            // Any JSON error, including unparseable cached text, shows the generic server error.
            error_msg.setType("S");
            showerror(getString(R.string.server_error));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets the stored routine count to "0".
        setPref(SharedValue.TeacherRoutineCount,"0");

        // Reloads only when the stored exam name differs from the one loaded last.
        if(!ternimal.equals(getPref(SharedValue.TeacherExamName))) {
            exam.setText(getPref(SharedValue.TeacherExamName));
            loadData();
            ternimal=getPref(SharedValue.TeacherExamName);
        }


    }



}
