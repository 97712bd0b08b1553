/*
 * Recycler adapter for landing menu tiles. Each LandingObject becomes a NewLandingView row, or a
 * spinner row when its uid is "load". A tap dispatches on the upper-cased uid, stores the choice
 * in the "tempSel" preference for most entries, and starts the matching activity. For the feature
 * entries, gotoclass picks the destination from the stored update URL, the feature's permission
 * value and whether the user is a parent. getPref and getisPref read preferences with "" and false
 * as defaults.
 */
package com.soldedor.midasprincipal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soldedor.midasprincipal.auth.updates.UpdatePage;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;
import com.soldedor.midasprincipal.creation.CreationDialog;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.landing.FeaturesInfoActivity;
import com.soldedor.midasprincipal.landing.LandingObject;
import com.soldedor.midasprincipal.landing.classdialog.TeacherClassSelectDialog;
import com.soldedor.midasprincipal.myhomework.teacher.homeworklanding.TeacherMyHwActivity;
import com.soldedor.midasprincipal.schoolhome.SchoolHomeActivity;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.util.Apikey;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class NavLandingAdapter extends BaseAdapter<LandingObject> {

    /**
     * Shared by all row clicks; each click replaces it with a new Intent before using it.
     */
    public Intent intent;
    public Activity activity;
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder checks.
     */
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;


    public NavLandingAdapter(Activity activity, List<LandingObject> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_new_landing, parent, false);

            return new NewLandingView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Any other view type gives null; getItemViewType only ever returns the two codes above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact uid "load" gives a spinner row. The match is case-sensitive, unlike the
        // click switch, so "LOAD" is treated as a normal item.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NewLandingView) {
            final NewLandingView view = (NewLandingView) holder;

            view.setName(mItemList.get(position).getTitle());
            view.seticon(mItemList.get(position).getIcon());
            view.setDescription(mItemList.get(position).getDescription());


            // The listener captures position at bind time and reads the list again by that index
            // when clicked.
            view.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // A new Intent is made so no class or extras carry over from an earlier click;
                    // the MS and MHW cases set their class on it.
                    intent = new Intent();


                    // The uid is upper-cased, so "hh" and "HH" both match; a uid not listed here
                    // does nothing.
                    switch (mItemList.get(position).getUid().toUpperCase()) {


                        case "HH":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "HH");
                            // The feature's permission preference is passed as cndn. An unset key
                            // arrives as "", which sends a parent to the feature info screen.
                            intent = gotoclass(v.getContext(), mItemList.get(position).getUid().toUpperCase(), getPref("homeworkhelppermission"));
                            view.rview.getContext().startActivity(intent);
                            break;

                        case "T":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "T");
                            intent = gotoclass(v.getContext(), mItemList.get(position).getUid().toUpperCase(), getPref("tutorialpermission"));
                            view.rview.getContext().startActivity(intent);
                            break;


                        case "QE":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "QE");
                            intent = gotoclass(v.getContext(), mItemList.get(position).getUid().toUpperCase(), getPref("quizpermission"));
                            view.rview.getContext().startActivity(intent);
                            break;

                        case "PE":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "PE");
                            intent = gotoclass(v.getContext(), mItemList.get(position).getUid().toUpperCase(), getPref("practiceexampermission"));
                            view.rview.getContext().startActivity(intent);
                            break;
                        case "TO":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "TO");
                            // TO and LC also store teacheronlinetype and pass "0". That value
                            // always passes the permission check in gotoclass, unless the update
                            // page takes priority.
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "teacheronlinetype", "TO");
                            intent = gotoclass(v.getContext(), mItemList.get(position).getUid().toUpperCase(), "0");
                            view.rview.getContext().startActivity(intent);
                            break;

                        case "LC":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "LC");
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "teacheronlinetype", "LC");
                            intent = gotoclass(v.getContext(), mItemList.get(position).getUid().toUpperCase(), "0");
                            view.rview.getContext().startActivity(intent);
                            break;
                        case "MS":
                            // Teachers open TeacherLandingActivity; everyone else opens
                            // SchoolHomeActivity using the newly reset shared intent.
                            if (Apikey.isTeacher()) {
                                view.rview.getContext().startActivity(new Intent(view.rview.getContext(), TeacherLandingActivity.class));
                            } else {
                                intent.setClass(view.rview.getContext(), SchoolHomeActivity.class);
                                view.rview.getContext().startActivity(intent);
                            }


                            break;


                        case "MHW":
                            SharedPreferencesHelper.setSharedPreferences(v.getContext(), "tempSel", "MHW");
                            intent.setClass(activity, TeacherMyHwActivity.class);
                            view.rview.getContext().startActivity(intent);


                            break;
                        case "MC":
                            // Offline, the MC entry only shows a no-connection toast. Online,
                            // parents get CreationDialog and others get CommonFeedActivity with
                            // asParent set to false.
                            if (NetworkChecker.isAvailable(activity)) {
                                if (getisPref("isparent")) {
                                    view.rview.getContext().startActivity(new Intent(activity, CreationDialog.class));
                                } else {
                                    view.rview.getContext().startActivity(new Intent(activity, CommonFeedActivity.class).putExtra("asParent", false));
                                }
                            } else {
                                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                            }


                            break;

                    }


                }
            });


        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Picks the activity for a feature tile. cndn is the feature's permission value, and type is
     * the upper-cased uid passed on to the info screen. Example: cndn "3", a parent user and no
     * stored update URL lead to FeaturesInfoActivity with type "QE".
     */
    public Intent gotoclass(Context context, String type, String cndn) {

        L.d("cndn0--->" + cndn);
        L.d("cndn1--->" + type);
        Intent intent = new Intent();


        // The update page wins when the stored update URL has more than 5 characters, the
        // voucher-count string is under 4 characters long, and the network is up. It compares
        // string lengths, not numbers: "12" qualifies but "1000" does not.
        if (getPref("updateurl").length() > 5 && getPref("loginvouchercount").length() < 4 && NetworkChecker.isAvailable(activity)) {
            intent = new Intent(context, UpdatePage.class);
            intent.putExtra("cndn", cndn);
        } else {

            // Permission "0" or "6", or any non-parent user, goes straight to a picker. AppType
            // "T" gets the teacher class dialog, and any other type gets the active subject
            // screen.
            if (cndn.equals("0") || cndn.equals("6") || getisPref("isparent") == false) {
                if (AppType.getType().equals("T")) {
                    intent.setClass(context, TeacherClassSelectDialog.class);


                } else {
                    intent.setClass(context, ActiveSubjceActivity.class);
                }


            } else {
                intent.setClass(context, FeaturesInfoActivity.class);
                intent.putExtra("type", type);
            }
        }
        return intent;
    }

    /**
     * Reads a string preference from the adapter's activity, with "" as the default.
     */
    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(activity, key, "");
    }

    /**
     * Reads a boolean preference with false as the default and returns it boxed.
     */
    public Boolean getisPref(String key) {
        return SharedPreferencesHelper.getisSharedPreferences(activity, key, false);
    }


}
