package com.soldedor.midasprincipal.teacherapp.attendance;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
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

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.attendance.studentlisting.AttendanceStudentListing;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchActivity;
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

/**
 * Shows a day-by-day attendance pager for the class, section and subject stored in preferences. On
 * creation it fills the header, builds a ViewPager over the static CONTENT list of DateObjects and
 * requests the date list from the server. filldata then replaces CONTENT, reverses it and jumps to
 * the last page. The arrow buttons move one page after a short loading dialog, and every page
 * change updates the title and the arrows. onStop cancels a pending request, and onResume reloads
 * if a request was cancelled or the stored subject id has changed.
 */
public class AttendanceActivity extends BaseActivity {


    @BindView(R.id.error_msg) TextView error_msg;
    @BindView(R.id.class_name) TextView class_name;
    @BindView(R.id.section_name) TextView section_name;
    @BindView(R.id.subject_name) TextView subject_name;
    @BindView(R.id.select_subject) CardView select_subject;
    @BindView(R.id.atline) View atline;

    @BindView(R.id.title_book) TextView page_title;
    @BindView(R.id.right_arrow) ImageView right;
    @BindView(R.id.left_arrow) ImageView left;

    @BindView(R.id.booking_viewpager) ViewPager booking_page;
    @BindView(R.id.book_display) LinearLayout book_display;
    @BindView(R.id.loading_spinner) ProgressBar loading_spinner;

    /**
     * Subject id that the current date list belongs to; onResume compares it with the stored
     * preference to decide whether to reload.
     */
    String subject = "";
    PageAdapter Adapter;
    /**
     * Page count that getCount returns; it must equal CONTENT.size() whenever the adapter is
     * notified, so setupViewPager and filldata both set it.
     */
    private int NUM_PAGES = 0;
    /**
     * Static, so PageAdapter reads dates from it by position, and it is shared by every instance
     * of this activity.
     */
    public static ArrayList<DateObject> CONTENT ;
    /**
     * Index of the last page, recomputed on every updateTitle call.
     */
    int length;
    Call<JsonObject> call;

    @Override
    public void activityCreated() {
        pageTitle("Attendance", null, true);

        initialize();

        // Set after initialize has started loading, so an onResume that follows finds equal ids
        // and does not start a second load.
        subject = getPref(SharedValue.TeacherSubjectId);
    }

    private void initialize()
    {
        // Seeded with one empty DateObject so the pager has one page, and the modulo in
        // getPageTitle has a non-zero divisor before the server answers.
        CONTENT = new ArrayList<>();
        CONTENT.add(new DateObject());

        atline.setVisibility(View.GONE);
        subject_name.setVisibility(View.GONE);

        class_name.setText("Class: "+getPref(SharedValue.TeacherClass));
        // Hides the section line when no section is stored; its text is still set below.
        if(SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherSection,"").equals(""))
            section_name.setVisibility(View.GONE);
        section_name.setText("Section: "+getPref(SharedValue.TeacherSection));
        subject_name.setText("Subject: "+getPref(SharedValue.TeacherSubject));

        // Order matters: setupViewPager creates Adapter and sets NUM_PAGES, which updateTitle(0)
        // in setupIndicator needs, before loadData starts the request.
        setupViewPager();
        setupIndicator();
        loadData();
    }

    @OnClick(R.id.select_subject)
    public void select_subject()
    {
        // The result comes back through onActivityResult, which reloads on RESULT_OK whatever the
        // request code is.
        startActivityForResult(new Intent(this, ClassSearchActivity.class)
                .putExtra("to","")
                .putExtra("activityresult","activityresult")
                ,1);

        overridePendingTransition(R.anim.enter,R.anim.stay);
    }

    private void setupIndicator() {
        // SCREEN HEADER INDICATOR
        right.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

        page_title.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        updateTitle(0);

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each click shows a loading dialog for 700 ms and only then moves one page
                // forward; ViewPager clamps the index, so on the last page the position stays the
                // same.
                dialog = ProgressDialog.show(getActivityContext(), "",
                        "Loading...", true);
                dialog.show();

                // To dismiss the dialog
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        dialog.dismiss();
                        booking_page.setCurrentItem(booking_page.getCurrentItem() + 1);
                    }
                }, 700);
            }
        });

        left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog = ProgressDialog.show(getActivityContext(), "",
                        "Loading...", true);
                dialog.show();

                // To dismiss the dialog
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        dialog.dismiss();
                        // Moves one page back; ViewPager clamps the index at 0.
                        booking_page.setCurrentItem(booking_page.getCurrentItem() - 1);
                    }
                }, 700);
            }
        });
    }

    /**
     * UPDATE INDICATOR TITLE
     */
    private void updateTitle(int i)
    {
        // Page 0 shows only the right arrow, the last page shows only the left, and any other page
        // shows both. For example, with 5 pages length is 4: i=0 hides left, i=4 hides right, i=2
        // shows both. With one page, i=0 takes the first branch, so right stays visible.
        length = NUM_PAGES-1;
        if(i==0)
        {
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.INVISIBLE);
        }
        else if(i==length || i-length==0)
        {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);
        }
        else
        {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
        }

        // Adapter must already exist, and CONTENT must not be empty, for this call.
        page_title.setText(Adapter.getPageTitle(i));
    }


    @Override
    public int myLayout() {
        return R.layout.activity_teacher_attendance;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Header text is read from preferences again on every resume, so values stored while
        // another screen was on top show up here.
        class_name.setText("Class: "+getPref(SharedValue.TeacherClass));
        section_name.setText("Section: "+getPref(SharedValue.TeacherSection));
        subject_name.setText("Subject: "+getPref(SharedValue.TeacherSubject));

        // Reloads when a load was cancelled in onStop or the stored subject id differs from the
        // one last loaded. The id is updated right after the request starts.
        if(reloadOnResume || !this.subject.equals(SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherSubjectId,""))) {
            reloadOnResume = false;
            loadData();
            this.subject = SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherSubjectId,"");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the subject line goes back to a prompt and the dates reload; onResume then
        // reloads too if the stored subject id changed.
        if(resultCode==Activity.RESULT_OK) {
            class_name.setText("Class: "+getPref(SharedValue.TeacherClass));
            section_name.setText("Section: "+getPref(SharedValue.TeacherSection));
            subject_name.setText("Select Subject");

            loadData();
        }
    }

    private void loadData()
    {
        showloading();
        requestRetroFit();
    }

    SetRequest callreq;
    boolean reloadOnResume = false;
    private void requestRetroFit()
    {
        // callreq is non-null only while a request is pending, because both callbacks clear it;
        // onStop relies on this to know whether there is anything to cancel.
        callreq = new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getDateList("true"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        callreq = null;
                        if(getActivityContext()==null)
                            return;
                        hideloading();
                        filldata(result.toString());
                    }

                    @Override
                    public void OnError(String msg,String type,int code) {
                        callreq = null;
                        if(getActivityContext()==null)
                            return;
                        hideloading();
                        showerror(msg);
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();

        if(callreq!=null) {
            callreq.cancel();
            // Setting reloadOnResume makes onResume start the cancelled load again, so the loading
            // spinner is not left showing.
            reloadOnResume = true;
        }
    }

    /**
     * Expects "type", a "response" array of objects with addate, bsdate and weekday, and
     * "message". A "success" type in any letter case replaces CONTENT; any other type shows the
     * message. A JSONException is only printed, so the pager keeps its old pages.
     */
    private void filldata(String response) {
        try {
            ArrayList<DateObject> data = new ArrayList<>();
            JSONObject obj = new JSONObject(response);
            if (obj.getString("type").toLowerCase().equals("success")) {

                JSONArray responseArray = obj.getJSONArray("response");
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject jsonResponse = responseArray.getJSONObject(i);

                    DateObject object = new DateObject(jsonResponse.getString("addate"), jsonResponse.getString("bsdate"),jsonResponse.getString("weekday"));
                    data.add(object);
                }

                // removeAll on the list itself empties it in place, so the adapter goes on reading
                // the same static list object.
                AttendanceActivity.CONTENT.removeAll(AttendanceActivity.CONTENT);
                AttendanceActivity.CONTENT.addAll(data);
                // Example: the server returns [d1,d2,d3]; after the reverse CONTENT is [d3,d2,d1],
                // and the pager opens on index 2, which is d1.
                Collections.reverse(CONTENT);
                hideloading();

                // NUM_PAGES must be set before notifyDataSetChanged because getCount returns it.
                // With an empty array the title is left as is, since the modulo in getPageTitle
                // would divide by zero.
                NUM_PAGES = CONTENT.size();
                Adapter.notifyDataSetChanged();
                if (NUM_PAGES > 0)
                    updateTitle(AttendanceActivity.CONTENT.size()-1);
                booking_page.setCurrentItem(AttendanceActivity.CONTENT.size()-1, true);
            }
            else
                showerror(obj.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * SET UP PAGER
     */
    private void setupViewPager() {

        // This is 1 here because of the placeholder added in initialize.
        NUM_PAGES = CONTENT.size();
        booking_page = (ViewPager) findViewById(R.id.booking_viewpager);
        Adapter = new PageAdapter(getSupportFragmentManager());
        // Keeps two pages on each side of the current one alive, so the neighbouring days' lists
        // are built before the user swipes to them.
        booking_page.setOffscreenPageLimit(2);
        booking_page.setAdapter(Adapter);
        // Fires for swipes and for setCurrentItem calls from the arrows, so the title and arrows
        // follow either.
        booking_page.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
    }

    ProgressDialog dialog;
    /**
     * Holds the fragment most recently built by getItem, which may be an offscreen neighbour
     * rather than the visible page.
     */
    AttendanceStudentListing fragment = null;
    /**
     * PAGER ADAPTER
     */
    private class PageAdapter extends FragmentStatePagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Each page gets its index as "title" plus the datead and datebs values of CONTENT at
            // that index.
            fragment = new AttendanceStudentListing();
            Bundle args = new Bundle();
            args.putInt("title", position);

            args.putString("datead", AttendanceActivity.CONTENT.get(position).getDatead());
            args.putString("datebs", AttendanceActivity.CONTENT.get(position).getDatebs());

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Builds "datead [datebs] day". The modulo maps any position into CONTENT; for
            // example, position 5 with 3 dates reads index 2.
            return AttendanceActivity.CONTENT.get(position % AttendanceActivity.CONTENT.size()).getDatead() + " ["
                            + AttendanceActivity.CONTENT.get(position % AttendanceActivity.CONTENT.size()).getDatebs()+"] "
                            + AttendanceActivity.CONTENT.get(position % AttendanceActivity.CONTENT.size()).getDay();
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so the fragments pick
            // up the new dates after filldata replaces CONTENT.
            return POSITION_NONE;
        }
    }

    /**
     * SHOW LOADING
     */
    void showloading()
    {
        // The three view helpers each leave exactly one of book_display, error_msg and
        // loading_spinner visible.
        book_display.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }
    /**
     * HIDE LOADING
     */
    void hideloading()
    {
        book_display.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }
    /**
     * SHOW ERROR
     * @param err message to display
     */
    void showerror(String err)
    {
        book_display.setVisibility(View.GONE);
        error_msg.setText(err);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
