/*
 * Adapter that draws each CommonObject as a row showing its name and section, and filters those
 * rows by name. Rows are read from location, the list passed in by the caller. The filter searches
 * original, a copy of location taken the first time results are published, so each new query runs
 * against the full set rather than the previous result. publishResults rewrites the shown rows
 * through clear and add.
 */
package com.soldedor.midasprincipal.teacherapp.classSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;

import java.util.ArrayList;

public class ClassSearchAdapter extends ArrayAdapter<CommonObject> {
    public class ViewHolder {
        TextView sName;
        TextView section;
    }

    /**
     * One holder field is reused for every getView call and always points at the row currently
     * being filled.
     */
    ViewHolder holder = null;
    ArrayList<CommonObject> location;
    private Context context;
    int layoutResId;
    ArrayList<CommonObject> locationlist;
    /**
     * Stays null until the first publish, after which it keeps the unfiltered rows for all later
     * queries.
     */
    ArrayList<CommonObject> original;
    LocationFilter filter;

    public ClassSearchAdapter(Context context, int layoutResourceId, ArrayList<CommonObject> locations) {
        super(context, layoutResourceId, locations);
        this.context = context;
        this.location = locations;
        layoutResId = layoutResourceId;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused afterwards.
        if (filter == null) filter = new LocationFilter();
        return filter;
    }

    public int getcount() {
        return location.size();
    }

    @Override
    public CommonObject getItem(int i) {
        return location.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row has its two TextViews looked up and set to the light typeface;
        // a recycled row reuses the holder in its tag and only gets new text.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, null);
            holder = new ViewHolder();
            holder.sName = (TextView) convertView.findViewById(R.id.searchName);
            holder.sName.setTypeface(TypefaceHelper.getLight(context));
            holder.section = (TextView) convertView.findViewById(R.id.section);
            holder.section.setTypeface(TypefaceHelper.getLight(context));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sName.setText(location.get(position).getName());
        holder.section.setText(location.get(position).getSection_name());
        return convertView;
    }

    private class LocationFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // Matching is case-insensitive and only checks the name, not the section. For example,
            // the query "a" matches a row named "Class A" because "class a" contains "a".
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            // An empty query returns a copy of the full list instead of a filtered copy.
            ArrayList<CommonObject> source = original != null ? original : location;
            // Before the first publish original is null, so location itself is searched.
            if (constraint.toString().length() > 0) {
                ArrayList<CommonObject> filtList = new ArrayList<>();
                for (int i = 0, l = source.size(); i < l; i++) {
                    CommonObject item = source.get(i);
                    if (item.getName().toLowerCase().contains(constraint)) {
                        filtList.add(item);
                    }
                }
                result.count = filtList.size();
                result.values = filtList;
            } else {
                synchronized (this) {
                    result.values = new ArrayList<>(source);
                    result.count = source.size();
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            locationlist = (ArrayList<CommonObject>) results.values;
            // The copy must be taken before clear() below empties the shown rows; otherwise the
            // full set would be lost after the first query.
            if (original == null) original = new ArrayList<>(location);
            notifyDataSetChanged();
            clear();
            for (int i = 0, l = locationlist.size(); i < l; i++) {
                add(locationlist.get(i));
            }
            // Rows are re-added one by one and the list view is then told to redraw from scratch.
            notifyDataSetInvalidated();
        }
    }
}
