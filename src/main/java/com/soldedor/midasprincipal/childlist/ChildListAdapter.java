/*
 * Binds ChildObject rows as child cards or a loading row, and on a tap stores the chosen child's
 * details and menu permissions in shared preferences before routing by ChildList.nxtintent. The
 * codes ATT, ER, HW, SC, MARK and MSG each start a feature activity. The code "back" hands the
 * child back to the caller, either directly or first through ChildActiveClassActivity with request
 * 100, which ChildList.onActivityResult handles. Preferences are written before any navigation, so
 * the next screen can read them. Any other code writes the preferences but starts nothing.
 */
package com.soldedor.midasprincipal.childlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.event.CalanderActivity;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.marks.MarksActivity;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.profile.ChildView;
import com.soldedor.midasprincipal.profile.performance.analysis.ChildActiveClassActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ChildListAdapter extends BaseAdapter<ChildObject> {
    /**
     * Host activity; used for startActivityForResult, setResult, finish and every setPref write.
     */
    Activity a;


    public ChildListAdapter(Activity activity, List<ChildObject> mItemList) {
        // The list is shared by reference with ChildList, which refills it after each load.
        this.mItemList = mItemList;
        this.a = activity;

    }

    /**
     * getItemViewType only returns these two values, so onCreateViewHolder's null return is
     * reached only for other types.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child, parent, false);
            return new ChildView(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the loading layout by comparing getUid() with "load"; every other row renders as
        // a child card.
        return mItemList.get(position).getUid()=="load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChildView) {
            ChildView holder1 = (ChildView) holder;
            // The displayed name is the first and last name joined by one space; the same string
            // is stored as childname and passed as the child extra.
            holder1.setName(mItemList.get(position).getStudentfirstname() + " " + mItemList.get(position).getStudentlastname());
            holder1.setImage(mItemList.get(position).getStudentimage());
            holder1.setClassName(mItemList.get(position).getClassname());
            holder1.setRollNumber(mItemList.get(position).getStudentrollno());
            // The listener captures the position this holder was bound at, and each tap reads the
            // row at that position.
            holder1.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Several values go under more than one key: orgid as temporgid and orgId,
                    // eclassid as childclassid and childtempclassid, classname as three class-name
                    // keys.
                    setPref("showlive", mItemList.get(position).getShowlive());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childAnalyticsCode",mItemList.get(position).getStudentcode());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"tempuserid",mItemList.get(position).getStudentid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"temporgid",mItemList.get(position).getOrgid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"orgId",mItemList.get(position).getOrgid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childtempclassName",mItemList.get(position).getClassname());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"schoolclassid",mItemList.get(position).getClassid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childclassid",mItemList.get(position).getEclassid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childtempclassid",mItemList.get(position).getEclassid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childname",mItemList.get(position).getStudentfirstname() + " " + mItemList.get(position).getStudentlastname());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childimage", mItemList.get(position).getStudentimage());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childclassname", mItemList.get(position).getClassname());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"temporaryclassName",mItemList.get(position).getClassname());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"childorg", mItemList.get(position).getOrgname());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"temsectionid", mItemList.get(position).getSectionid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"tempchildid", mItemList.get(position).getUserid());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"studentCode", mItemList.get(position).getStudentcode());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"StudentclassCode", mItemList.get(position).getClasscode());

                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"creationpermission", mItemList.get(position).getCreationpermission());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"forumpermission", mItemList.get(position).getForumpermission());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"districtName", mItemList.get(position).getDistrict());
                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),"districtid", mItemList.get(position).getDistrictid());


                    // Menu names are lowercased before matching, so case in the response does not
                    // matter. Each recognised menu writes four keys: status, then header (H),
                    // message text (B) and footer (F). Unrecognised menus are skipped, and keys
                    // for menus missing from the list are not rewritten here.
                    for (int i = 0; i < mItemList.get(position).getPermission().size(); i++) {
                        switch (mItemList.get(position).getPermission().get(i).getMenuname().toLowerCase()) {
                            case "mycreations":
                                setPref("creationPermission", mItemList.get(position).getPermission().get(i).getStatus());
                                setPref("creationPermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                                setPref("creationPermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                                setPref("creationPermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                                break;
                            case "myschool":
                                setPref("myschoolpermission", mItemList.get(position).getPermission().get(i).getStatus());
                                setPref("myschoolpermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                                setPref("myschoolpermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                                setPref("myschoolpermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                                break;
                            case "homeworkhelp":
                                setPref("homeworkhelppermission", mItemList.get(position).getPermission().get(i).getStatus());
                                setPref("homeworkhelppermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                                setPref("homeworkhelppermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                                setPref("homeworkhelppermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                                break;
                            case "quizzes":
                                setPref("quizpermission", mItemList.get(position).getPermission().get(i).getStatus());
                                setPref("quizpermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                                setPref("quizpermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                                setPref("quizpermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                                break;
                            case "practiceexams":
                                setPref("practiceexampermission", mItemList.get(position).getPermission().get(i).getStatus());
                                setPref("practiceexampermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                                setPref("practiceexampermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                                setPref("practiceexampermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                                break;
                            case "tutorials":
                                setPref("tutorialpermission", mItemList.get(position).getPermission().get(i).getStatus());
                                setPref("tutorialpermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                                setPref("tutorialpermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                                setPref("tutorialpermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                                break;
                        }
                    }


                    // The code comes from the OPT extra ChildList received; the matching feature
                    // screen is started from the tapped view's context.
                    switch (ChildList.nxtintent) {
                        case "ATT":
                            v.getContext().startActivity(new Intent(v.getContext(), AttendanceActivity.class));
                            break;
                        case "ER":
                            v.getContext().startActivity(new Intent(v.getContext(), ExamRoutineActivity.class));
                            break;
                        case "HW":
                            v.getContext().startActivity(new Intent(v.getContext(), HomeworkActivity.class));
                            break;
                        case "SC":
                            v.getContext().startActivity(new Intent(v.getContext(), CalanderActivity.class));
                            break;
                        case "MARK":
                            v.getContext().startActivity(new Intent(v.getContext(), MarksActivity.class));
                            break;
                        case "MSG":
                            v.getContext().startActivity(new Intent(v.getContext(), MessengerActivity.class));
                            break;
                        case "back":
                            // Defaults to 1, so a missing or unparsable count falls into the
                            // direct-return branch. For example, "3" parses to 3 and can open the
                            // chooser, while "abc" leaves 1.
                            int activeclasses=1;
                            try {
                                activeclasses=Integer.parseInt(mItemList.get(position).getActiveclasses());
                            }catch (Exception e){}
                            // The chooser opens only for more than one active class, an active
                            // package, and a default app type other than CT.
                            if(activeclasses>1 && AppType.packageActive() && !AppType.getDefaultType().equals("CT")){
                                Intent intent=new Intent(a, ChildActiveClassActivity.class);
                                intent.putExtra("child", mItemList.get(position).getStudentfirstname()+" "+mItemList.get(position).getStudentlastname());
                                intent.putExtra("childid", mItemList.get(position).getUserid());
                                intent.putExtra("class", mItemList.get(position).getClassname());
                                intent.putExtra("image", mItemList.get(position).getStudentimage());
                                // ChildList waits for request 100 and, on RESULT_OK, finishes with
                                // the chooser's result.
                                a.startActivityForResult(intent,100);
                            }else {
                                // Reuses the activity's own launch intent as the result, adding
                                // the child's name, id, class and image before finishing.
                                Intent intent = a.getIntent();
                                intent.putExtra("child", mItemList.get(position).getStudentfirstname() + " " + mItemList.get(position).getStudentlastname());
                                intent.putExtra("childid", mItemList.get(position).getUserid());
                                intent.putExtra("class", mItemList.get(position).getClassname());
                                intent.putExtra("image", mItemList.get(position).getStudentimage());
                                a.setResult(Activity.RESULT_OK, intent);
                                a.finish();
                            }
                            break;
                    }
                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder holder2 = (LoadingHolder) holder;
            // The loading row shows a spinner with no fixed progress.
            holder2.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Writes through the host activity's context, not the tapped view's context as the direct
     * SharedPreferencesHelper calls do.
     */
    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(a, key, value);
    }

}
