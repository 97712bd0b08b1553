/*
 * Lists the school's classes as swipeable pages, each holding a StudentListing for one class and
 * section, and lets management users set a missing class code. Loading shows a spinner and
 * downloads the class list through SyncDb. It then refills the static CONTENT list from
 * SyncDb.getClasses and builds the pager and its arrow header. The page adapter reads CONTENT by
 * position, and the header, the class-code label and the code request all use the pager's current
 * item.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.MClassDownload;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.student.StudentListing;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class StudentFragment extends BaseFragment {

    /**
     * Static list of classes, created empty in activityCreated and refilled by filldata; each
     * pager position indexes into it.
     */
    public static ArrayList<MClassTable> CONTENT;

    /**
     * Stays 0 until setupViewPager copies CONTENT's size into it; getCount returns this value.
     */
    private int NUM_PAGES = 0;
    PageAdapter Adapter;
    SetRequest callreq;
    Call<JsonObject> call;
    Fragment fragment = null;
    @BindView(R.id.right_arrow)
    ImageView right;
    @BindView(R.id.left_arrow)
    ImageView left;
    int length;
    @BindView(R.id.booking_viewpager)
    ViewPager booking_page;
    @BindView(R.id.title_book)
    TextView page_title;
    @BindView(R.id.book_display)
    LinearLayout book_display;
    @BindView(R.id.error_msg)
    TextView error_msg;
    /**
     * Starts false. While it is false, showloading and showerror change the views; when true, they
     * do nothing.
     */
    Boolean showoffline = false;
    @BindView(R.id.classcode)
    TextView classcode;
    EditText days;
    String offlinedata;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;


    @OnClick(R.id.classcode)
    public void classcode() {
        // Opens the dialog only for users whose stored management flag is "y" in any case, and
        // only when the current page has no code. String.valueOf turns a null code into "null", so
        // both a missing code and the literal text "null" qualify.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")
                &&String.valueOf(Adapter.getClassCode(booking_page.getCurrentItem())).trim().toLowerCase().equals("null") )
        {
            ShowDailog();
        }

    }



    private void requestCode(final String dayCount) {
        // Requests a code for the class and section of the current page, passing the day count
        // typed into the dialog.
        callreq = new SetRequest().get(getActivityContext()).pdialog().set(
                AppController.getService1(getActivityContext()).addClassCode(
                        Adapter.getClassId(booking_page.getCurrentItem()), Adapter.getSectionId(booking_page.getCurrentItem()),
                        dayCount)
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The callback can arrive after the fragment has left its activity; in that case
                // it returns without touching any views.
                if (getActivityContext() == null) return;
                ResponseClass.StringResponse response = AppController.get(getActivity())
                        .getGson().fromJson(object.toString(), ResponseClass.StringResponse.class);
                // Stores the code on the current page's entry and refreshes the label from it. It
                // then saves that same entry through the DAO so the new code persists.
                Adapter.setClassCode(booking_page.getCurrentItem(), response.getResponse());
                setClassCode(booking_page.getCurrentItem());
                AppController.getDaoSession().getMClassTableDao().insertOrReplace(CONTENT.get(booking_page.getCurrentItem()));
                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void OnError(String errorMessage, String errorTitle, int errorCode) {
                if (getActivityContext() == null) return;
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void activityCreated() {

        // CONTENT must exist before loadData runs, since filldata clears and fills it.
        CONTENT = new ArrayList<>();
        loadData();
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_classcode_slide;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    private void setupIndicator() {

        right.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        page_title.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        // With no classes the title is skipped: getPageTitle takes the position modulo
        // CONTENT.size(), and a size of 0 would throw ArithmeticException.
        if (NUM_PAGES > 0)
            updateTitle(0);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the index to the valid range, so tapping an arrow past either
                // end keeps the current page.
                booking_page
                        .setCurrentItem(booking_page.getCurrentItem() + 1);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                booking_page
                        .setCurrentItem(booking_page.getCurrentItem() - 1);
            }
        });
    }

    private void updateTitle(int position) {
        // The first page shows only the right arrow, the last page only the left, and the others
        // both. With 3 pages, length is 2: position 1 shows both arrows and position 2 only the
        // left. The first branch wins, so a single page shows only the right arrow.
        length = NUM_PAGES - 1;
        if (position == 0) {
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.INVISIBLE);
        } else if (position != length && position - length != 0) {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);

        } else {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);

        }
        page_title.setText(Adapter.getPageTitle(position));
        setClassCode(position);
    }

    public void setClassCode(int position) {
        // A null code is shown as N/A; otherwise the code is shown trimmed of surrounding spaces.
        if (Adapter.getClassCode(position) == null)
            classcode.setText("Class Code:" + "N/A");
        else
            classcode.setText("Class Code:" + Adapter.getClassCode(position).toString().trim());

    }


    public void ShowDailog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_classcode);
        days = (EditText) dialog.findViewById(R.id.days);


        Button okDialog = (Button) dialog.findViewById(R.id.dialogButtonOK);
        okDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any non-empty text is sent. An empty field keeps the dialog open and shows a
                // toast.
                if (days.getText().toString().length() > 0) {
                    requestCode(days.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "Invalid Days.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    private void loadData() {

        showloading();

            requestRetroFit();

    }

    private void requestRetroFit() {
        // On success filldata builds the pages. On failure the spinner is hidden and the error is
        // shown, and tapping the error retries.
        new SyncDb().downloadClassList(getActivityContext(), "", new MClassDownload() {
            @Override
            public void onCompleted(String data) {
                filldata(data);
            }

            @Override
            public void onError(String error) {
                hideloading();
                showerror(error);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending class-code request, if one was started.
        if (callreq != null)
            callreq.cancel();
    }

    private void filldata(final String data) {
        // The list is cleared first so a reload replaces the earlier classes instead of appending
        // to them. setupViewPager must run before setupIndicator, which reads the NUM_PAGES value
        // it sets.
        CONTENT.clear();
        CONTENT.addAll(new SyncDb().getClasses(getActivityContext()));
        hideloading();
        setupViewPager();
        setupIndicator();
    }


    private void setupViewPager() {
        NUM_PAGES = CONTENT.size();
        Adapter = new PageAdapter(getFragmentManager());
        booking_page.setOffscreenPageLimit(1);
        booking_page.setAdapter(Adapter);
        // Every page change updates the title, the arrows and the class-code label.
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
        public Fragment getItem(int position) {
            // Each page gets a new StudentListing whose arguments carry the page index as title
            // plus that entry's class id and section id, the section id as a String.
            fragment = new StudentListing();
            Bundle _bundle = new Bundle();
            _bundle.putInt("title", position);
            _bundle.putString("class_id", CONTENT.get(position).getClassid());
            _bundle.putString("section_id", (CONTENT.get(position).getSectionid()).toString());
            L.d(":::>>>" + CONTENT.get(position).getClassid() + "___" + (CONTENT.get(position).getSectionid()).toString() + "__" + getPref("orgId"));
            fragment.setArguments(_bundle);
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the class name alone, or the name with the section in parentheses and a
            // trailing space: class "5" with section "A" gives "5 (A) ".
            if ((CONTENT.get(position % CONTENT.size()).getSection()) == null)
                return CONTENT.get(position % CONTENT.size()).getClassname();
            else
                return CONTENT.get(position % CONTENT.size()).getClassname() + " (" + CONTENT.get(position % CONTENT.size()).getSection() + ") ";
        }

        /**
         * These accessors take the position modulo CONTENT.size(), so they read and write the same
         * entries the pages show.
         */
        public CharSequence getClassCode(int position) {
            return CONTENT.get(position % CONTENT.size()).getClasscode();
        }

        public void setClassCode(int position, String classCode) {
            CONTENT.get(position % CONTENT.size()).setClasscode(classCode);
        }

        public String getClassId(int position) {
            return CONTENT.get(position % CONTENT.size()).getClassid();
        }

        public String getSectionId(int position) {
            return CONTENT.get(position % CONTENT.size()).getSectionid().toString();
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    void showloading() {
        if (!showoffline) {
            book_display.setVisibility(View.GONE);
            error_msg.setVisibility(View.GONE);
            loading_spinner.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Unlike the other two helpers, this one always applies: content visible, error and spinner
     * hidden.
     */
    void hideloading() {
        book_display.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }

    void showerror(String message) {
        if (!showoffline) {
            book_display.setVisibility(View.GONE);
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
            loading_spinner.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the error message runs the whole load again.
     */
    @OnClick(R.id.error_msg)
    public void onErrormsg() {
        loadData();
    }
}
