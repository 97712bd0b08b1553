/*
 * Shows an editable list of multiple-choice answer options in a RecyclerView, one row per Option
 * from the list the caller passes in, and writes the user's edits straight back into those same
 * Option objects. Each bound row copies the option's text and correct flag into its views. It then
 * attaches a text watcher and a checkbox listener that update the Option at that row's position.
 * The caller reads the final answers from its own list, with no callback.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.myhomework.teacher.questioncreation.mcqobjects.Option;

import java.util.List;

public class McqAnsAdapter extends BaseAdapter<Option> {

    /**
     * Keeps the caller's list reference rather than a copy, so rows the caller appends show up
     * after a notify call, and edits made here are visible to the caller.
     */
    public McqAnsAdapter(Activity activity,List<Option> list) {
        this.activity = activity;
        this.mItemList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_mcqans, parent, false);
        return new McqAnsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        super.onBindViewHolder(holder, position);

        if (holder instanceof McqAnsViewHolder) {
            final McqAnsViewHolder holder1 = (McqAnsViewHolder) holder;
            // A non-recyclable holder stays tied to one position, so the listeners added below,
            // which capture that position, are not reused for a different row.
            holder1.setIsRecyclable(false);
            holder1.setOption(mItemList.get(position).getOption());
            holder1.setCheckBox(mItemList.get(position).getIscorrect());

            holder1.et_mcq_option.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Stores the whole current text rather than the change, so the Option matches
                    // what the field shows; an emptied field leaves an empty string, which the
                    // activity treats as an unused row when submitting.
                    mItemList.get(position).setOption(String.valueOf(s));
                }
            });
            holder1.cb_correct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The correct flag is kept as the string Y or N rather than a boolean;
                    // McqAnsViewHolder.setCheckBox reads it back the same way.
                    if(isChecked){
                        mItemList.get(position).setIscorrect("Y");
                    }else{
                        mItemList.get(position).setIscorrect("N");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
