/*
 * Supplies a grid with one text row per answer string and can mark one position as correct by
 * recolouring that row. setCorrect stores the position and colour and triggers a redraw, after
 * which getView applies the highlight.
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

public class TextViewAdapter extends BaseAdapter {
    private Context mContext;

    public List<String> ans;
    private LayoutInflater mInflater;

    TextView ans_btn;
    /**
     * correct starts at -1, which matches no position, so nothing is highlighted until setCorrect
     * is called.
     */
    int correct = -1, correctColor;

    public TextViewAdapter(Context c, List<String> ans) {
        mContext = c;
        this.ans = ans;
        mInflater = LayoutInflater.from(mContext);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call instead of reusing convertView, so every row
        // starts with default colours and only the correct position is recoloured.
        convertView = mInflater.inflate(R.layout.row_fill_option, null);
        ans_btn = (TextView) convertView.findViewById(R.id.ans_btn);
        try {
            ans_btn.setText(ans.get(position));
        } catch (IndexOutOfBoundsException ignored) {

        }
        if (position == correct) {
            ans_btn.setBackgroundColor(correctColor);
            ans_btn.setTextColor(mContext.getResources().getColor(android.R.color.white));
        }
        return convertView;
    }

    public void setCorrect(int position, int color){
        correct = position;
        correctColor = color;
        notifyDataSetChanged();
    }

}
