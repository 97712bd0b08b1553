/*
 * Shows teacher rows in a RecyclerView. Entries carrying the "load" uid get a spinner row, and all
 * other entries get the disabled-user layout. Binding fills in the name, subject, image and
 * enabled state. A click opens ChatActivity for users whose appuser flag is "y", passing mobile,
 * id, title and a channel built by Checker. Any other user gets a SnackBar notice in the hosting
 * activity.
 */
package com.soldedor.midasprincipal.messenger.options;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.SnackBar;

import java.util.List;

public class UserAdapter extends BaseAdapter <TeacherObject> {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; the two must agree or no
     * holder is built.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DISABLED = 2;
    /**
     * Hosting activity, used only to show the SnackBar anchored on its att_parent view.
     */
    Activity activity;
    public UserAdapter(Activity context, List<TeacherObject> mItemList) {
        this.mItemList = mItemList;
        activity=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The item and disabled types both use StudentViewHolder but inflate different layouts;
        // any other type yields null.
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student, parent, false);
            return new StudentViewHolder(v);
        } else if (viewType == VIEW_TYPE_DISABLED) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_disabled_user, parent, false);
            return new StudentViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only two types come out here: loading for the "load" marker row, and disabled for every
        // other row.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_DISABLED;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final  int position) {

        if (holder instanceof StudentViewHolder) {

            final StudentViewHolder holder1 = (StudentViewHolder) holder;
            holder1.setName(mItemList.get(position).getTeachername());
            holder1.setSubName(mItemList.get(position).getSubjectclass());
            holder1.setImage(mItemList.get(position).getImage());
            // The raw appuser flag goes to the holder, which decides how an unavailable user
            // looks.
            holder1.setEnable(mItemList.get(position).getAppuser());

            holder1.rview.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check ignores case, so "Y" and "y" both open the chat; any other value,
                    // such as "n", shows the notice instead.
                    if(mItemList.get(position).getAppuser().toLowerCase().equals("y")){

                        Intent i=new Intent(v.getContext(), ChatActivity.class);
                        i.putExtra("mobile",mItemList.get(position).getMobile());
                        i.putExtra("usercode",mItemList.get(position).getId());
                        i.putExtra("title",mItemList.get(position).getTeachername());
                        // The stored isparent flag, read with false as its default, picks the
                        // channel prefix: "P" for a parent and "S" otherwise, each combined with
                        // the row id and "00".
                        if(SharedPreferencesHelper.getisSharedPreferences(holder1.rview.getContext(), "isparent", false)) {

                            i.putExtra("channel", Checker.createChannelStudent(v.getContext(),"P", mItemList.get(position).getId(),"00"));
                        }
                        else {
                            i.putExtra("channel", Checker.createChannelStudent(v.getContext(),"S", mItemList.get(position).getId(),"00"));
                        }
                        v.getContext().startActivity(i);
                    }
                    else {
                        SnackBar.View(activity,activity.findViewById(R.id.att_parent),
                                "This user is not available on MiDas App.");
                    }
                }
            });

            // Marks the holder non-recyclable, so RecyclerView does not rebind this view, along
            // with its click listener and captured position, to another row.
            holder1.setIsRecyclable(false);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }

    }
}
