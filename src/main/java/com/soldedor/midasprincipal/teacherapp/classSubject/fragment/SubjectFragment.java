/*
 * Shows a list of classes from the server as swipeable pages, one SubjectListing per class, with
 * arrows and a title naming the current class. activityCreated first fills the pages from the
 * cached class-list reply, then requests the list from the server. Both replies go through
 * filldata, which parses the reply, merges rows of the same class, rebuilds the static CONTENT
 * list and the ViewPager, then sets up the arrows. Spinner and error text replace the pages only
 * until a success reply has been parsed, which showoffline tracks. A pending request is cancelled
 * in onStop.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject.fragment;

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
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.classSubject.fragment.subject.SubjectListing;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SubjectFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance of this fragment; PageAdapter reads it for page
     * arguments and titles. activityCreated makes a new empty list, so the first reply parsed
     * afterwards always rebuilds the pages.
     */
    public static ArrayList<CommonObject> CONTENT;
    PageAdapter Adapter;
    @BindView(R.id.title_book)
    TextView page_title;
    @BindView(R.id.right_arrow)
    ImageView right;
    @BindView(R.id.left_arrow)
    ImageView left;
    @BindView(R.id.book_display)
    LinearLayout book_display;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    ViewPager booking_page;
    Call<JsonObject> call;
    SetRequest callreq;
    String offlinedata;

    private int NUM_PAGES = 0;
    int length;
    Fragment fragment = null;
    /**
     * Set once a success reply is parsed. From then on showloading and showerror leave the display
     * alone, so the shown pages stay during a refresh or after a failed one.
     */
    Boolean showoffline = false;

    @Override
    public int myLayout(){return R.layout.fragment_subject;}

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The cached reply is parsed before the request starts, so pages appear at once. The date it
     * stores lets an unchanged server reply skip the rebuild.
     */
    @Override
    public void activityCreated() {
        CONTENT = new ArrayList<>();

        offlinedata = SharedPreferencesHelper.getSharedPreferences(getActivity(),SharedValue.TeacherClassList,"");
        if(!offlinedata.equals("")){ filldata(offlinedata); }

        loadData();
    }

    /**
     * Must run after setupViewPager, since updateTitle reads NUM_PAGES and Adapter, which that
     * method sets.
     */
    private void setupIndicator(){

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

    /**
     * With 3 pages, position 0 shows only the right arrow, position 2 only the left, and position
     * 1 both; a single page hides both.
     */
    private void updateTitle(int position) {

        length = NUM_PAGES - 1;

        if(NUM_PAGES == 1){right.setVisibility(View.INVISIBLE); left.setVisibility(View.INVISIBLE);}
        else {
            if (position == 0) {
                right.setVisibility(View.VISIBLE);
                left.setVisibility(View.INVISIBLE);
            } else if (position == length) {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.INVISIBLE);
            } else {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
            }
        }
        page_title.setText(Adapter.getPageTitle(position));
    }


    private void loadData(){
        showloading();
        requestRetroFit();
    }

    private void requestRetroFit() {

        callreq = new SetRequest().get(getActivityContext())
                .set(AppController
                        .getService1(getActivityContext())
                        .getClassListForTeacher())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // A null activity means the fragment is detached by the time the reply
                        // comes, so no view is touched.
                        if(getActivityContext()!=null){
                            hideloading();
                            filldata(result.toString());
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int code) {
                        if(getActivityContext()!=null) {
                            hideloading();
                            showerror(msg);
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq!=null) {callreq.cancel();}
    }


    /**
     * Handles replies from the cache and from the server alike. Pages are rebuilt only when the
     * reply's date differs from the stored one or CONTENT is empty. Any missing key or wrong type
     * ends in the catch block.
     */
    private void filldata(String responseStr) {

        try {

            ArrayList<CommonObject> mlist = new ArrayList<>();

            JSONObject json = new JSONObject(responseStr);
            String responseType = json.getString("type");
            if (responseType.toLowerCase().equals("success")) {
                hideloading();
                showoffline = true;
                JSONArray feedobject = json.getJSONArray("response");

                String updateDate = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherClassUpdateDate,"");

                if(!updateDate.equals(json.getString("date")) || CONTENT.isEmpty()){

                    // An empty response array makes getJSONObject(0) throw, which also ends in the
                    // catch block.
                    if(responseStr.length()>=1) {

                        // Consecutive entries of the same class are merged into one item with comma-joined sections
                        String className = feedobject.getJSONObject(0).getString("classname");
                        String id = feedobject.getJSONObject(0).getString("classid");
                        String cursection = feedobject.getJSONObject(0).getString("section");
                        String curid = feedobject.getJSONObject(0).getString("sectionid");
                        // Each step reads the ids from row j-1, so a class keeps the ids of the
                        // last row of its run. For rows A/s1, A/s2, B/s3: at j=1 the sections join
                        // to s1,s2; at j=2 B differs, so A is added with A/s2's ids and B starts
                        // with s3.
                        for (int j = 1; j < feedobject.length(); j++) {
                            id = feedobject.getJSONObject(j - 1).getString("classid");
                            curid = feedobject.getJSONObject(j - 1).getString("sectionid");
                            if (feedobject.getJSONObject(j).getString("classid").equals(feedobject.getJSONObject(j - 1).getString("classid"))) {
                                cursection = cursection + "," + feedobject.getJSONObject(j).getString("section");
                            } else {
                                mlist.add(new CommonObject(id, className, curid, cursection));
                                className = feedobject.getJSONObject(j).getString("classname");
                                cursection = feedobject.getJSONObject(j).getString("section");
                            }
                        }
                        // The last run is never closed inside the loop, so it is added here. A
                        // one-row array skips the loop and arrives here directly.
                        id = feedobject.getJSONObject(feedobject.length() - 1).getString("classid");
                        curid = feedobject.getJSONObject(feedobject.length() - 1).getString("sectionid");
                        mlist.add(new CommonObject(id, className, curid, cursection));
                    }else{
                        JSONObject li = feedobject.getJSONObject(0);
                        mlist.add(new CommonObject(li.getString("classid"),li.getString("classname"),li.getString("sectionid"),li.getString("section")));
                    }
                    CONTENT.removeAll(CONTENT);
                    CONTENT.addAll(mlist);

                    hideloading();
                    setupViewPager();
                    setupIndicator();

                    // The date is stored only after a rebuild; a later reply with the same date
                    // finds CONTENT filled and skips the rebuild.
                    SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherClassUpdateDate, json.getString("date"));
                }
                // Only a success reply that parsed becomes the new cache; an error reply leaves it.
                SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherClassList,responseStr);
            } else {
                showerror(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed shows its error unless a list is already on screen.
            showoffline = !CONTENT.isEmpty();
            showerror(getString(R.string.try_again));
        }
    }

    private void setupViewPager(){

        NUM_PAGES = CONTENT.size();
        // Instantiate a ViewPager and a PagerAdapter.
        booking_page = (ViewPager) rootView.findViewById(R.id.booking_viewpager);
        // Each call makes a new adapter over the current CONTENT. The offscreen limit of 2 keeps
        // two pages on each side of the current one alive.
        Adapter = new PageAdapter(getChildFragmentManager());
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
     * Makes each page on demand as a new SubjectListing whose arguments carry the index as title,
     * plus that class's class_id and section_id. As a FragmentStatePagerAdapter, it may drop pages
     * outside the offscreen range and call getItem again when they come back.
     */
    private class PageAdapter extends FragmentStatePagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // The page is also kept in the outer fragment field, which thus holds the page built
            // most recently.
            fragment = new SubjectListing();

            Bundle bundle = new Bundle();
            bundle.putInt("title", position);
            bundle.putString("class_id", CONTENT.get(position).getId());
            bundle.putString("section_id", CONTENT.get(position).getSection_id());
            fragment.setArguments(bundle);

            return fragment;

        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // The index is taken modulo the list size, so with 3 classes position 4 reads index 1.
            return CONTENT.get(pos % CONTENT.size()).getName();
        }
    }

    /**
     * Both this method and showerror give way once showoffline is set; hideloading below always
     * runs.
     */
    void showloading(){
        if(!showoffline){
            book_display.setVisibility(View.GONE);
            error_msg.setVisibility(View.GONE);
            loading_spinner.setVisibility(View.VISIBLE);
        }
    }
    void hideloading(){
        book_display.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }
    void showerror(String msg){
        if(!showoffline){
            book_display.setVisibility(View.GONE);
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
            loading_spinner.setVisibility(View.GONE);
        }
    }

}
