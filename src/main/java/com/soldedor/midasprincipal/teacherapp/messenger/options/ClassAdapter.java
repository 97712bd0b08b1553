/*
 * Lists classes for a dropdown or search field, showing each class name with its section and an
 * optional student count, filtered by a case-insensitive substring of the name. The list passed to
 * the constructor is also ArrayAdapter's backing list. The filter copies it into original the
 * first time it runs and then rewrites the backing list through clear and add. The visible rows
 * therefore shrink to the matches, and an empty query restores them from the copy.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.teacherapp.CommonObject;

import java.util.ArrayList;

public class ClassAdapter extends ArrayAdapter<CommonObject> {
    private Context context;
    ViewHolder holder = null;
    /**
     * location is the same list given to super, so ArrayAdapter's clear() and add() change it.
     * original is the unfiltered copy, and locationlist holds the latest filter result.
     */
    ArrayList<CommonObject> location, locationlist, original;
    LocationFilter filter;
    /**
     * Layout resource id passed to the constructor, inflated for every new row.
     */
    int p;
    public ClassAdapter(Context context, int textViewResourceId, ArrayList<CommonObject> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.location = objects;
        this.p = textViewResourceId;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new LocationFilter();
        }
        return filter;
    }

    /**
     * Returns the current size of the backing list, which shrinks while a filter is applied.
     */
    public int getcount() {
        return location.size();
    }

    @Override
    public CommonObject getItem(int position) {
        return location.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Typeface tflight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface tfbold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        // A new row gets a holder stored as its tag. A recycled row reuses that holder.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(p, null);

            holder = new ViewHolder();
            holder.sName = (TextView) convertView.findViewById(R.id.searchName);
            holder.sName.setTypeface(tflight);
            holder.section = (TextView) convertView.findViewById(R.id.section);
            holder.section.setTypeface(tflight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The section is appended in parentheses only when present, e.g. "Class 5" with "A"
        // becomes "Class 5 (A)".
        if (location.get(position).getSection_name().equals("")){
            holder.sName.setText(location.get(position).getName());
        }else{
            holder.sName.setText(location.get(position).getName()+" ("+location.get(position).getSection_name()+")");
        }
        // An empty description hides the second line. Otherwise it reads like "30 Students".
        if (location.get(position).getDesc().equals("")){
            holder.section.setVisibility(View.GONE);
        }else{
            holder.section.setVisibility(View.VISIBLE);
            holder.section.setText(location.get(position).getDesc()+" Students");
        }

        return convertView;
    }

    public class ViewHolder {
        TextView sName, section;

    }


    private class LocationFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The constraint must not be null. Lower-casing it here and the name below makes the
            // match case-insensitive.
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            // Callers fill the list after construction, so the full rows are kept at the first filter.
            if (original == null)
                original = new ArrayList<CommonObject>(location);
            // For example, "5" over ["Class 5", "Class 6"] keeps only "Class 5". An empty query
            // returns the full copy.
            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<CommonObject> filt = new ArrayList<CommonObject>();
                int count = original.size();
                for (int i = 0; i < count; i++) {
                    CommonObject item = original.get(i);
                    if (item.getName().toString().toLowerCase().contains(constraint)) {
                        filt.add(item);
                    }
                }
                result.count = filt.size();
                result.values = filt;
            } else {
                synchronized (this) {
                    result.values = original;
                    result.count = original.size();
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // NOTE: this function is *always* called from the UI thread.
            locationlist = (ArrayList<CommonObject>) results.values;
            notifyDataSetChanged();
            // Clearing and re-adding rewrites location in place. original is a separate copy, so
            // later queries still search every class.
            clear();
            int count = locationlist.size();
            for (int i = 0; i < count; i++) {
                add(locationlist.get(i));
            }

            notifyDataSetInvalidated();
        }
    }


}
