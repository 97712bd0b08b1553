/*
 * Lists subject packages as rows, each with a numbered title, an HTML subject list, a feature list
 * and a check box, and allows at most one package to be checked. Binding turns the item's lists
 * into strings through addSerial and addSpace before handing them to the row holder. Checking a
 * row clears the flag on every other item and notifies those positions, so the selection lives
 * only in the items and is redrawn on rebind.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubjectPackageAdapter extends BaseAdapter<PackageObject> {

    Activity activity;

    public SubjectPackageAdapter(ArrayList<PackageObject> arrayList, Activity activity) {
        mItemList = arrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_package_view,
                parent, false);
        return new SubjectPackageView(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SubjectPackageView rHolder = (SubjectPackageView) holder;
        rHolder.setSubjectList(addSerial(mItemList.get(position).getSubjects()));
        rHolder.setFeatureList(addSpace(mItemList.get(position).getFeatures()));
        // The numeric addition happens first, so position 0 gives "1. " followed by the package
        // name.
        rHolder.setPackageName(position + 1 + ". " + mItemList.get(position).getPackagename());

        // Cleared before the state is restored, so the listener a recycled holder kept from its
        // previous position does not fire.
        rHolder.check_box.setOnCheckedChangeListener(null);
        rHolder.check_box.setChecked(mItemList.get(position).getChecked());
        rHolder.check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                for (int i = 0; i < mItemList.size(); i++) {
                    if (mItemList.get(i).getChecked()) {
                        mItemList.get(i).setChecked(false);
                        notifyItemChanged(i);
                    }
                }

                mItemList.get(position).setChecked(b);
                notifyItemChanged(position);
            }
        });

        rHolder.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rHolder.check_box.setChecked(!rHolder.check_box.isChecked());
            }
        });

    }

    /**
     * Joins entries with <br> so the holder's HTML rendering puts each one on its own line. For
     * [Math, Science] this returns "1. Math<br>2. Science", and an empty list gives an empty
     * string. The list must not be null.
     */
    private String addSerial(List<String> list) {
        String sub = "";
        for (int i = 0; i < list.size(); i++) {
            String s = String.valueOf(i + 1);
            if (i == list.size() - 1) {
                sub = sub + s + ". " + list.get(i);
            } else {
                sub = sub + s + ". " + list.get(i) + "<br>";
            }
        }
        return sub;
    }


    /**
     * Unlike addSerial, every entry gets a trailing newline, so [A, B] gives A, a newline, B and
     * another newline.
     */
    private String addSpace(List<String> list) {
        String sub = "";
        for (int i = 0; i < list.size(); i++) {
            sub = sub + list.get(i) + "\n";
        }
        return sub;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
