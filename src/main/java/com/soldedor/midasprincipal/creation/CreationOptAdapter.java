/*
 * Shows one button per child in a RecyclerView, labelled with the child's full name. Tapping a row
 * copies that child's identity, class, organization and per-menu permission values into shared
 * preferences. Only after all those writes does it open CommonFeedActivity and finish the hosting
 * activity. The adapter reads the list it was given directly, and each row's listener looks its
 * child up by the position captured at bind time.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import java.util.List;

public class CreationOptAdapter extends RecyclerView.Adapter<CreationOptAdapter.ViewHolder> {

    /**
     * Serves as the preference context in setPref and as the activity that starts the feed and is
     * then finished, so it must be non-null.
     */
    public Activity ac;
    /**
     * Stored by reference rather than copied, and getItemCount reads its size, so a null list
     * fails at the first layout pass.
     */
    public List<ChildObject> mItemList;


    public CreationOptAdapter(Activity ac, List<ChildObject> parentItems) {
        this.mItemList = parentItems;
        this.ac = ac;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_button, parent, false);


        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The label is first name, a space, then last name; string concatenation turns a null part
        // into the text "null", e.g. "Ana" and null give "Ana null".
        holder.button_child.setText(mItemList.get(position).getStudentfirstname() + " " + mItemList.get(position).getStudentlastname());


        // A new listener replaces the old one on every bind, so a recycled button acts on the
        // child it currently shows.
        holder.button_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Store the selected child's details before opening the feed
                setPref("showlive", mItemList.get(position).getShowlive());
                // Several values are written under more than one key, so code reading either key
                // sees the same value. Studentcode goes to childAnalyticsCode and studentCode,
                // orgid to temporgid and orgId, and classname to childtempclassName and
                // childclassname.
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childAnalyticsCode", mItemList.get(position).getStudentcode());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "tempuserid", mItemList.get(position).getStudentid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "temporgid", mItemList.get(position).getOrgid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "orgId", mItemList.get(position).getOrgid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childtempclassName", mItemList.get(position).getClassname());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "schoolclassid", mItemList.get(position).getClassid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childclassid", mItemList.get(position).getEclassid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childname", mItemList.get(position).getStudentfirstname() + " " + mItemList.get(position).getStudentlastname());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childimage", mItemList.get(position).getStudentimage());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childclassname", mItemList.get(position).getClassname());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "childorg", mItemList.get(position).getOrgname());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "temsectionid", mItemList.get(position).getSectionid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "tempchildid", mItemList.get(position).getUserid());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "studentCode", mItemList.get(position).getStudentcode());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "StudentclassCode", mItemList.get(position).getClasscode());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "creationpermission", mItemList.get(position).getCreationpermission());
                SharedPreferencesHelper.setSharedPreferences(view.getContext(), "forumpermission", mItemList.get(position).getForumpermission());

                // Each permission entry is matched by its lowercased menu name, so "MySchool" and
                // "myschool" both take the first case. getPermission must be non-null, and a null
                // menu name throws on toLowerCase.
                for (int i = 0; i < mItemList.get(position).getPermission().size(); i++) {

                    // Four values are stored per menu under a shared prefix: status with no
                    // suffix, then header, message text and footer with suffixes H, B and F. Menu
                    // names not listed are ignored. If two entries share a name, the later one
                    // overwrites the earlier.
                    switch (mItemList.get(position).getPermission().get(i).getMenuname().toLowerCase()) {
                        case "myschool":
                            setPref("myschoolpermission", mItemList.get(position).getPermission().get(i).getStatus());
                            setPref("myschoolpermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                            setPref("myschoolpermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                            setPref("myschoolpermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                            break;
                        case "mycreations":
                            setPref("creationPermission", mItemList.get(position).getPermission().get(i).getStatus());
                            setPref("creationPermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                            setPref("creationPermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                            setPref("creationPermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                            break;
                        case "quizzes":
                            setPref("quizpermission", mItemList.get(position).getPermission().get(i).getStatus());
                            setPref("quizpermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                            setPref("quizpermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                            setPref("quizpermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                            break;
                        case "tutorials":
                            setPref("tutorialpermission", mItemList.get(position).getPermission().get(i).getStatus());
                            setPref("tutorialpermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                            setPref("tutorialpermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                            setPref("tutorialpermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                            break;
                        case "practiceexams":
                            setPref("practiceexampermission", mItemList.get(position).getPermission().get(i).getStatus());
                            setPref("practiceexampermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                            setPref("practiceexampermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                            setPref("practiceexampermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                            break;
                        case "homeworkhelp":
                            setPref("homeworkhelppermission", mItemList.get(position).getPermission().get(i).getStatus());
                            setPref("homeworkhelppermissionH", mItemList.get(position).getPermission().get(i).getHeader());
                            setPref("homeworkhelppermissionB", mItemList.get(position).getPermission().get(i).getMessagetext());
                            setPref("homeworkhelppermissionF", mItemList.get(position).getPermission().get(i).getFooter());
                            break;

                    }


                }

                // Called after every preference write, so all of them are in place before the feed
                // activity is started.
                gotoActivity();

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Writes through the adapter's activity rather than the clicked view's context.
     */
    public void setPref(String key, String val) {
        SharedPreferencesHelper.setSharedPreferences(ac, key, val);
    }

    /**
     * Passes asParent as false. Finishing the current activity removes it from the back stack, so
     * pressing back from the feed does not return to this list.
     */
    public void gotoActivity() {
        Intent i = new Intent(ac, CommonFeedActivity.class);
        i.putExtra("asParent", false);
        ac.startActivity(i);
        ac.finish();
    }

    /**
     * Row holder whose button field is filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button_child)
        Button button_child;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
