/*
 * Builds one of three landing dashboards as a two-column grid of tiles, chosen by the type string
 * set through settype. activityCreated fills the header with user name, language label, photo,
 * school name and address. It then rebuilds teacherTabObjects for "communication", "resoures" or
 * "information", each with its own header background; any other type gives an empty grid.
 * setSchool picks the header text from preferences by school mode and language. The language label
 * opens a language dialog whose choice recreates the host, which must be a LandingTabActivity, and
 * the notification icon opens the notifications screen.
 */
package com.soldedor.midasprincipal.landing.dashboardlanding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingAdapter;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingContractor;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.ImageBadgeView;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.LangInterface;
import com.soldedor.midasprincipal.util.customView.LanguageDialog;

import java.util.ArrayList;
import java.util.List;

public class CommonHomeFragment extends BaseFragment implements BeforeLandingContractor.Update {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.school_detail)
    LinearLayout school_detail;
    @BindView(R.id.lng_setting)
    TextView lng_setting;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.username)
    TextView username;
    BeforeLandingAdapter adapter;
    @BindView(R.id.notification)
    ImageBadgeView notification;
    @BindView(R.id.changeicn)
    ImageView changeicn;
    @BindView(R.id.img_school_logo)
    ImageView img_school_logo;
    private String type;

    /**
     * Fluent setter; setRetainInstance keeps this instance across configuration changes so type
     * survives them, while onSaveInstanceState covers instances that are rebuilt.
     */
    public CommonHomeFragment settype(String type) {
        this.type = type;
        setRetainInstance(true);
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation the bundle is null, getString throws a NullPointerException that is
        // caught, and type stays as settype left it.
        try {
            type = savedInstanceState.getString("type");
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_common_home;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        username.setText(getPref("fullName"));
        // The language code is trimmed and lowercased, so "NP" or " np" also show NEP.
        if (SplashActivity.sl.trim().toLowerCase().equals("np")) {
            lng_setting.setText("NEP");
        } else {
            lng_setting.setText("ENG");
        }

        if (AppType.isMidasIcon()) {
            img_school_logo.setVisibility(View.GONE);
        } else {
            img_school_logo.setVisibility(View.VISIBLE);
        }
        String urlimg = getPref("userImage");
        String timestamp = getPref("image_time");
        // A stored value shorter than five characters, including no value at all, is replaced by
        // the current time in milliseconds and saved.
        if (timestamp.length() < 5) {
            setPref("image_time", System.currentTimeMillis() + "");
            timestamp = System.currentTimeMillis() + "";
        }

        RequestBuilder<Drawable> builder = Glide.with(getActivity()).load(urlimg);
        // The timestamp is the Glide cache signature, so the cached photo is reused until
        // image_time changes and is then loaded again from urlimg.
        builder = builder.apply(RequestOptions.signatureOf(new ObjectKey(timestamp)));
        builder.apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(user_img);
        // Hidden by default; only the information dashboard for a multi-school user shows it
        // again.
        changeicn.setVisibility(View.GONE);

        // Cleared first so that running activityCreated again on the retained fragment does not
        // duplicate tiles.
        teacherTabObjects.clear();
        switch (type) {
            case "communication":
                // Passing false makes a multi-school user see the location name and user type
                // instead of the organization details.
                setSchool(false);


                school_detail.setBackground(getResources().getDrawable(R.drawable.mainback_1));
                // Each tile carries a label, an icon and a numeric id, and the order of these adds
                // is the grid order, left to right and row by row.
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.announcement), R.drawable.announcement_ic, 27));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.newsbefore), R.drawable.ic_newss, 23));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.messenger), R.drawable.messenger_ic, 25));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.discussion), R.drawable.ic_discussion, 34));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.urgentnotice), R.drawable.ic_urgent_notice, 22));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.schoolactivity), R.drawable.ic_activities, 35));

                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.information), R.drawable.ic_information, 43));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.schoolwebsite), R.drawable.ic_webpage, 16));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.schoolfacebook), R.drawable.ic_fb, 15));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.schoolbus), R.drawable.ic_schoolbus, 14));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.cctv), R.drawable.ic_cctv, 17));

                break;
            case "resoures":
                setSchool(false);
                school_detail.setBackground(getResources().getDrawable(R.drawable.mainback_2));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.forum), R.drawable.forum_ic, 26));
                // This label is a fixed string rather than a resource, so a language change leaves
                // it as it is.
                teacherTabObjects.add(new TeacherTabObject("MiDas eCLASS - The Learning App", R.drawable.ic_midaseclass, 20));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.syllabus), R.drawable.ic_syllabus, 31));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.teachingguide), R.drawable.ic_teaching, 39));


                // Both sides are the same constant, so this tile is never added
                if (!"ba6d0450edd51ea4aa7a0c5a4721be18".equals("ba6d0450edd51ea4aa7a0c5a4721be18")) {
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.dailylessonplan), R.drawable.ic_daily_lesson_plan, 30));
                }
                teacherTabObjects.add(new TeacherTabObject(getString(R.string.creation), R.drawable.icon_new_creation, 47));
                break;

            case "information":
                // Passing true always takes the organization name and address branches of
                // setSchool.
                setSchool(true);
                school_detail.setBackground(getResources().getDrawable(R.drawable.mainback_3));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.teacherstudent), R.drawable.education, 44));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.studentattendance), R.drawable.ic_attendance, 1));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.teacherattendance), R.drawable.ic_attendance_teacher, 19));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.coursecoverage), R.drawable.ic_open_book_bg, 29));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.homework), R.drawable.ic_homework, 2));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.student_evaluation), R.drawable.ic_evalauate_std, 33));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.principal_task), R.drawable.ic_p_task, 28));

                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.ecd_task), R.drawable.ic_ecd_task, 40));
                teacherTabObjects.add(new TeacherTabObject(getString(R.string.uses), R.drawable.ic_midaseclass, 45));
                teacherTabObjects.add(new TeacherTabObject(getString(R.string.creation), R.drawable.icon_new_creation, 46));
                teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.school_evaluation), R.drawable.ic_evalauate, 41));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.school_calendar), R.drawable.ic_events, 4));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.class_routine), R.drawable.ic_class_routine, 0));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.exam_routine), R.drawable.ic_exam_routine, 5));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.gallery), R.drawable.ic_gallery, 11));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.marks), R.drawable.ic_marksheet, 3));
                teacherTabObjects.add(new TeacherTabObject(getActivityContext().getResources().getString(R.string.teacher_evaluation), R.drawable.ic_teacher1, 48));

                // For a multi-school user, both the school name and the change icon open
                // SchoolListActivity.
                if(UserDetail.multiSchool(getActivity())) {
                    changeicn.setVisibility(View.VISIBLE);
                    school.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.getContext().startActivity(new Intent(view.getContext(), SchoolListActivity.class));
                        }
                    });
                    changeicn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.getContext().startActivity(new Intent(view.getContext(), SchoolListActivity.class));
                        }
                    });

                }
                break;

        }
        // The adapter is built only after the tiles are added; with two columns the 11
        // communication tiles make six rows, the last holding one tile.
        adapter = new BeforeLandingAdapter(teacherTabObjects, getActivityContext());
        GridLayoutManager manager = new GridLayoutManager(getActivityContext(), 2);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void setSchool(boolean isSchool) {
        // Location-based header only for a non-school dashboard of a multi-school user; otherwise
        // the organization details are used, in Nepali when the code is "np".
        if (!isSchool && UserDetail.multiSchool(getActivity())) {
            changeicn.setVisibility(View.GONE);
            if (SplashActivity.sl.equals("np")) {
                school.setText(getPref("locationnamenep"));
            } else
                school.setText(getPref("locationname"));
            // Here the address line shows the user type instead of an address.
            address.setText(UserDetail.userType(getActivityContext()));

        } else if (SplashActivity.sl.equals("np")) {
            school.setText(getPref(SharedValue.organizationnamenep));

            address.setText(getPref(SharedValue.addressnep));
        } else {

            school.setText(getPref(SharedValue.TeacherOrgName));

            address.setText(getPref("Schoolcode_orglocation"));


        }
    }

    @OnClick(R.id.lng_setting)
    public void setdialog() {


        // The callback recreates the host after a language is chosen so its screens reload in that
        // language; getActivity must be a LandingTabActivity or the cast throws.
        new LanguageDialog(getActivityContext(), new LangInterface() {
            @Override
            public void OnSelected() {
                ((LandingTabActivity) getActivity()).recreate();
            }
        });

    }

    @Override
    public void setNotification() {
    }
    /**
     * Same recreation as the language dialog callback, with the same requirement on the host type.
     */
    public void changelang() {
        ((LandingTabActivity)getActivity()).recreate();
    }

    @OnClick(R.id.notification)
    public void noti(){
        startActivity(new Intent(getActivityContext(), NotificationActivity.class));


    }

    /**
     * Initialized when the fragment is constructed, before activityCreated first fills it.
     */
    List<TeacherTabObject> teacherTabObjects = new ArrayList<>();
}
