/*
 * Lists strings one per row, showing each in the blanks text view of an inflated row layout. Item
 * ids are simply the positions.
 */
package com.soldedor.midasprincipal.eclass.fillintheblank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

import java.util.List;

public class EditTextAdapter extends BaseAdapter {

    // Declare Variables
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This field is public, so callers can change the list. getCount and getView read it on each
     * call, so changes appear once the adapter is refreshed.
     */
    public List<String> ans;

    public EditTextAdapter(Context context, List<String> ans) {
        mContext = context;
        this.ans = ans;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return ans.size();
    }

    @Override
    public String getItem(int position) {
        return ans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A new row is inflated on every call, and the passed-in view is not reused.
        view = inflater.inflate(R.layout.row_edittext, null);
        TextView tv = (TextView) view.findViewById(R.id.blanks);
        tv.setText(ans.get(position));


        return view;
    }


}
