/*
 * Lists classes as one button per row and, on a tap, records the chosen class and opens a subject
 * screen. The list given to the constructor is held as mItemList, so changes the caller makes to
 * it show after notifyDataSetChanged. Which screen opens depends on the stored "tempSel" value.
 */
package com.soldedor.midasprincipal.landing.classdialog;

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
import com.soldedor.midasprincipal.auth.classlist.ClassObject;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.myhomework.teacher.MHWSubjectActivity;

import java.util.List;

public class TeachersClassAdapter extends BaseAdapter<ClassObject> {


    private final int VIEW_TYPE_ITEM = 0;
    Activity activity;

    public TeachersClassAdapter(Activity activity, List<ClassObject> itemList) {
        this.activity = activity;
        // Stores the caller's list object itself, so it stays shared with the caller.
        this.mItemList = itemList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every viewType inflates the same layout, matching the single type returned by
        // getItemViewType.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_button, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button_child)
        Button button_child;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setName(String name) {
            button_child.setText(name);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {



        ViewHolder vh = ((ViewHolder) holder);
        vh.setName(mItemList.get(position).getClassname());
        vh.button_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both preference keys receive the same class id.
                setPref(view.getContext(), "childclassid",mItemList.get(position).getClassid());
                setPref(view.getContext(), "childtempclassid", mItemList.get(position).getClassid());
                Intent i=null;
                // The value is trimmed, so " MHW " also opens the homework screen; any other
                // value, including an empty one, opens ActiveSubjceActivity.
                if (getPref(activity, "tempSel").trim().equals("MHW")) {
                    i=new Intent(activity, MHWSubjectActivity.class);
                    i.putExtra("classid",mItemList.get(position).getClassid());
                }else{
                    i=new Intent(activity, ActiveSubjceActivity.class);

                }
                // Passes on the host's "type" extra, null if absent, to whichever screen opens.
                i.putExtra("type",activity.getIntent().getStringExtra("type"));
                activity.startActivity(i);
                // Finishing the host means back navigation from the subject screen skips the class
                // picker.
                activity.finish();
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;

    }
}
