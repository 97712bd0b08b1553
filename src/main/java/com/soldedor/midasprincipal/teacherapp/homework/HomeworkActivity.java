/*
 * Homework screen that pages through dates, with one EditHwFragment per date in a ViewPager.
 * activityCreated fills the header from preferences and seeds CONTENT with a single placeholder
 * date so the pager and title work before data arrives. It then builds the pager and the arrows
 * and requests the date list. filldata replaces CONTENT with the server dates in reverse order and
 * jumps to the last page. CONTENT is static, so the adapter and any other holder read the same
 * list. onResume reloads when the chosen subject has changed, and onStop cancels the pending
 * request.
 */
package com.soldedor.midasprincipal.teacherapp.homework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.homework.DateObject;
import com.soldedor.midasprincipal.teacherapp.homework.edithwfragment.EditHwFragment;
import com.soldedor.midasprincipal.teacherapp.subjectsearch.SubjectSearchActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeworkActivity extends BaseActivity {

    PageAdapter Adapter;
    /**
     * Shared date list read by PageAdapter for every page and title; activityCreated replaces it
     * with a new list each time the screen is created.
     */
    public static ArrayList<DateObject> CONTENT;
    /**
     * Page count reported by getCount; it changes only in setupViewPager and filldata, so the
     * pager sees new dates only after one of these updates it.
     */
    private int NUM_PAGES = 0;
    @BindView(R.id.left_arrow)
    ImageView left;
    @BindView(R.id.right_arrow)
    ImageView right;
    @BindView(R.id.booking_viewpager)
    ViewPager booking_page;
    Fragment fragment = null;
    @BindView(R.id.book_display)
    LinearLayout book_display;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.title_book)
    TextView page_title;
    /**
     * Subject id at the time of the last load; onResume compares it with the preference to decide
     * whether to reload.
     */
    String subject = "";
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.section_name)
    TextView section_name;
    @BindView(R.id.subject_name)
    TextView subject_name;
    @BindView(R.id.select_subject)
    CardView select_subject;

    /**
     * Index of the last page, recomputed by updateTitle from NUM_PAGES.
     */
    int length;
    Call<JsonObject> call;
    /**
     * Kept so onStop can cancel a request still in flight.
     */
    SetRequest callreq;

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_attendance;
    }

    @Override
    public void activityCreated() {
        pageTitle("Homework", null, true);

        CONTENT = new ArrayList<>();
        // The placeholder gives the pager one page, so updateTitle(0) in setupIndicator can read a
        // title before any dates load.
        CONTENT.add(new DateObject());
        class_name.setText("Class: " +getPref(SharedValue.TeacherClass));
        section_name.setText("Section: " +getPref(SharedValue.TeacherSection));
        if(getPref(SharedValue.TeacherSection).equals("")) section_name.setVisibility(View.GONE);
        subject_name.setText("Subject: " +getPref(SharedValue.TeacherSubject));
        // setupViewPager must run before setupIndicator because updateTitle reads Adapter, which
        // setupViewPager creates.
        setupViewPager();
        setupIndicator();
        loadData();
        // Recorded after the first load, so onResume reloads only when the subject later changes.
        subject= getPref(SharedValue.TeacherSubjectId);
        analytics();
    }


    @OnClick(R.id.select_subject)
    public void select_subject() {
        // The subject picker may change TeacherSubjectId; onResume sees the new id on return and
        // reloads.
        startActivity(new Intent(getApplicationContext(), SubjectSearchActivity.class).putExtra("to", "finish"));
        overridePendingTransition(R.anim.enter, R.anim.stay);
    }

    /**
     * Logs a "Homework_Page" event with the user's stored identifiers, using empty strings when a
     * preference is unset.
     */
    private void analytics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("UserName", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherLoginUser, ""));
        bundle.putString("Mobile_number", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherMobile, ""));
        bundle.putString("Midasid", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherMidasId, ""));
        bundle.putString("gcm_id", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherGcmId, ""));
        mFirebaseAnalytics.logEvent("Homework_Page", bundle);
    }


    private void setupIndicator() {
        right.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        page_title.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        updateTitle(0);
        // The arrows step one page at a time; ViewPager clamps the index to the valid range at
        // either end.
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
     * Shows only the right arrow on the first page, only the left arrow on the last, and both in
     * between. With 5 pages, length is 4, so position 4 shows only left and position 2 shows both;
     * with a single page, position 0 takes the first branch.
     */
    private void updateTitle(int position) {
        length = NUM_PAGES - 1;
        if (position == 0) {
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.INVISIBLE);
        } else if (position == length || position - length == 0) {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);
        } else {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
        }
        // Title reads "addate [bsdate] weekday" for the page at that position.
        page_title.setText(Adapter.getPageTitle(position));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        class_name.setText("Class: " +getPref(SharedValue.TeacherClass));
        section_name.setText("Section: " +getPref(SharedValue.TeacherSection));
        subject_name.setText("Subject: " +getPref(SharedValue.TeacherSubject));
        // Reloads only when the subject id differs from the one last loaded, so a plain return to
        // the screen does not refetch.
        if(!subject.equals(getPref(SharedValue.TeacherSubjectId))) {
            loadData();
            subject= getPref(SharedValue.TeacherSubjectId);
        }
    }

    private void loadData() {
        showloading();
        requestRetroFit();
    }

    private void requestRetroFit() {
        callreq = new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getDateList("true"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        if (getActivityContext() != null) {
                            filldata(result.toString());
                        }
                    }

                    @Override
                    public void OnError(String error_body, String message, int code) {
                        if (getActivityContext() != null) {
                            showerror(error_body);
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq!=null) callreq.cancel();
    }

    /**
     * Accepts the response only when "type" equals "success" in any letter case. It builds one
     * DateObject per array element, then reverses the list, so the server's first date ends up on
     * the last page. For example, dates [d1, d2, d3] become CONTENT [d3, d2, d1] with 3 pages, and
     * page 2 showing d1 is selected. An empty array shows an error and leaves CONTENT as it was.
     */
    private  void filldata(String response){
        try {
            ArrayList<DateObject> temp = new ArrayList<>();
            JSONObject jobj = new JSONObject(response);
            if (jobj.getString("type").toLowerCase().equals("success")) {
                JSONArray jsonArray = jobj.getJSONArray("response");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject temp_obj = jsonArray.getJSONObject(i);
                    temp.add(new DateObject(temp_obj.getString("addate"), temp_obj.getString("bsdate"), temp_obj.getString("weekday")));
                }
                if (temp.isEmpty()) {
                    showerror("No dates available");
                    return;
                }
                // removeAll with the list itself empties it, keeping the same list object the
                // adapter reads.
                CONTENT.removeAll(CONTENT);
                CONTENT.addAll(temp);
                Collections.reverse(CONTENT);
                hideloading();
                NUM_PAGES = CONTENT.size();
                Adapter.notifyDataSetChanged();
                // Updating the title directly covers the case where the pager is already on that
                // index, since ViewPager reports a page change only when the page actually
                // changes.
                updateTitle(CONTENT.size()-1);
                booking_page.setCurrentItem(CONTENT.size()-1,true);
            } else {
                showerror(jobj.getString("message"));
            }
        }catch (JSONException e) {
            e.printStackTrace();
            showerror("Unable to load dates");
        }
    }

    /**
     * Creates a new EditHwFragment for each position, passing the position as "title" and that
     * date's AD and BS strings as arguments.
     */
    private class PageAdapter extends FragmentStatePagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            fragment = new EditHwFragment();
            Bundle args = new Bundle();
            args.putInt("title", position);
            args.putString("datead", CONTENT.get(position).getAddate());
            args.putString("datebs", CONTENT.get(position).getBsdate());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes modulo the list size, so a position past the end wraps around instead of
            // going out of range.
            return CONTENT.get(position%CONTENT.size()).getAddate() +" ["+CONTENT.get(position%CONTENT.size()).getBsdate() +"] " +
                    CONTENT.get(position%CONTENT.size()).getWeekday();
        }
        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so the
            // fragments pick up the new dates after filldata.
            return POSITION_NONE;
        }
    }

    private void setupViewPager() {
        NUM_PAGES = CONTENT.size();
        Adapter = new PageAdapter(getSupportFragmentManager());
        // Keeps two pages on each side of the current page alive.
        booking_page.setOffscreenPageLimit(2);
        booking_page.setAdapter(Adapter);
        booking_page.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
    }

    /**
     * showloading, hideloading and showerror each show exactly one of content, spinner or error
     * and hide the other two.
     */
    void showloading() {
        book_display.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    void hideloading() {
        book_display.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }

    void showerror(String error) {
        book_display.setVisibility(View.GONE);
        error_msg.setText(error);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


}
