/*
 * Lets the user page through homework dates for the student whose id StudentProfileActivity holds,
 * with one HomeworkStatus page per date, plus arrow buttons and a title built from addate, bsdate
 * and weekday. On creation, the static CONTENT list gets one empty DateObject so the pager has a
 * page, and then the date list is requested. A successful reply replaces CONTENT with the dates in
 * reverse order, updates the page count and moves to the last page. The request is cancelled in
 * onStop, and if it had not finished, it runs again on the next onStart.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.homework;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.homework.DateObject;
import com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class StudentHomework extends BaseFragment {
    /**
     * Static, so it is shared by every instance and read by PageAdapter; activityCreated replaces
     * it each time.
     */
    public static ArrayList<DateObject> CONTENT;
    /**
     * Page count returned by getCount; it must be updated together with CONTENT before
     * notifyDataSetChanged is called.
     */
    private int NUM_PAGES = 0;
    @BindView(R.id.booking_viewpager)
    ViewPager booking_page;
    @BindView(R.id.left_arrow)
    ImageView left;
    @BindView(R.id.right_arrow)
    ImageView right;
    @BindView(R.id.title_book)
    TextView page_title;
    PageAdapter Adapter;
    @BindView(R.id.book_display)
    LinearLayout book_display;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;


    int length;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }
    Fragment fragment = null;
    Call<JsonObject> call;
    SetRequest callreq;
    /**
     * Set when onStop cancels a request that had not completed, so that onStart can load again.
     */
    boolean reloadOnStart = false;

    @Override
    public void activityCreated() {
        CONTENT = new ArrayList<DateObject>();
                 // The placeholder keeps CONTENT non-empty, so the first updateTitle can read a
                 // page title; getPageTitle takes the position modulo CONTENT.size(), which would
                 // throw for an empty list.
                 CONTENT.add(new DateObject());
        // setupViewPager must run first, because setupIndicator calls updateTitle, which reads
        // Adapter.
        setupViewPager();
        setupIndicator();
        loadData();
    }

    private void setupIndicator() {
        right.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        page_title.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        updateTitle(0);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                booking_page.setCurrentItem(booking_page.getCurrentItem() + 1);

            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                booking_page.setCurrentItem(booking_page.getCurrentItem() - 1);
            }
        });
    }
    private void updateTitle(int currentItem) {
        // length is the last page index. With NUM_PAGES 5, page 0 hides the left arrow, page 4
        // hides the right arrow, and pages 1 to 3 show both. With a single page, index 0 hits the
        // first branch, so the right arrow stays visible.
        length = NUM_PAGES - 1;
        if (currentItem == 0) {
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.INVISIBLE);
        } else if (currentItem == length || currentItem - length == 0) {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);
        } else {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
        }
        page_title.setText(Adapter.getPageTitle(currentItem));
    }

private void loadData() {
    callreq=new SetRequest().get(getActivityContext()).
            set(AppController.getService1(getActivityContext()).getDateList("true"))

            .start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    // Cleared on completion so that onStop does not treat a finished request as
                    // pending and reload it.
                    callreq=null;
                    if(getActivityContext()!=null){
                    filldata(response.toString());
                    }
                }

                @Override
                public void OnError(String type, String errorMsg, int code) {
                        callreq=null;
                        // Only errors with code 1 are shown; any other code leaves the current
                        // view unchanged.
                        if(getActivityContext()!=null && code==1){
                        showerror(type);
                        }

                }

            });
}
    @Override
    public void onStart() {
        super.onStart();
        if(reloadOnStart){
            reloadOnStart=false;
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq!=null){
            callreq.cancel();
            // Only a request still running at stop time causes a reload on the next start.
            reloadOnStart=true;
        }
    }

    private void filldata(String data) {
        try {
            ArrayList<DateObject> list = new ArrayList<DateObject>();
            JSONObject resobj = new JSONObject(data);
            if (resobj.getString("type").toLowerCase().equals("success")) {
                JSONArray response = resobj.getJSONArray("response");
                for (int i = 0; i < response.length(); i++) {
                    JSONObject dateobj = response.getJSONObject(i);
                    DateObject object = new DateObject(dateobj.getString("addate"),
                            dateobj.getString("bsdate"),
                            dateobj.getString("weekday"));
                                        list.add(object);
                }
                // Clears and refills the same list instead of reassigning it, since PageAdapter
                // reads the static field.
                CONTENT.removeAll(CONTENT);
                CONTENT.addAll(list);
                // Example: a reply [d1, d2, d3] becomes [d3, d2, d1], and the pager then opens on
                // page 2, which shows d1.
                Collections.reverse(CONTENT);
                hideloading();
                // Must be set before notifyDataSetChanged, because getCount returns NUM_PAGES
                // rather than CONTENT.size().
                NUM_PAGES=CONTENT.size();
                Adapter.notifyDataSetChanged();
                // With no dates the pager has no pages, and the title is not updated, since
                // getPageTitle would divide by zero.
                if (!CONTENT.isEmpty()) {
                    updateTitle(CONTENT.size()-1);
                    booking_page.setCurrentItem(CONTENT.size()-1,true);
                }
            } else {
                showerror(resobj.getString("message"));
            }

        } catch (JSONException e) {
            // A malformed reply is only logged, and the screen is left as it was.
            e.printStackTrace();
        }
    }


    private void setupViewPager() {

                NUM_PAGES=CONTENT.size();
                Adapter = new StudentHomework.PageAdapter(getChildFragmentManager());
                // Keeps two pages on each side of the current one alive, so neighbouring
                // HomeworkStatus fragments are created, and start loading, before they are shown.
                booking_page.setOffscreenPageLimit(2);
                booking_page.setAdapter(Adapter);
                booking_page.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        updateTitle(position);
                    }

                });

        }

    /**
     * These three states switch between the pager, the error text and the spinner, leaving one of
     * them visible.
     */
    void showloading(){
        book_display.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }
    void hideloading(){
        book_display.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }
    void showerror(String message){
        book_display.setVisibility(View.GONE);
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }
    private void requestRetroFit() {


    }

    @Override
    public int myLayout() {
        return R.layout.fragment_subject;
    }

    private class PageAdapter extends FragmentStatePagerAdapter {
        public PageAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new HomeworkStatus for the date at position; the fragment field
            // keeps only the latest one. HomeworkStatus reads "datead" and "student_id" from these
            // arguments.
            fragment=new HomeworkStatus();
            Bundle arg = new Bundle();
            arg.putInt("title", position);
            arg.putString("datead",CONTENT.get(position).getAddate());
            arg.putString("datebs",CONTENT.get(position).getBsdate());
            // The student id is read from the static field of StudentProfileActivity at the moment
            // the page is created.
            arg.putString("student_id",StudentProfileActivity.student_id);
            fragment.setArguments(arg);
            return fragment;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Example: with 3 dates, position 4 reads entry 1, formatted as addate, then bsdate in
            // brackets, then weekday.
            return  CONTENT.get(position % CONTENT.size()).getAddate()+" ["+
                    CONTENT.get(position %CONTENT.size()).getBsdate()+"] "+CONTENT.get(position % CONTENT.size()).getWeekday();
        }
        @Override
        public int getCount() {
            return NUM_PAGES;
        }

    }
}
