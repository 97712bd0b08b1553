/*
 * Adapter for the class search list that shows a class name and section per row and filters rows
 * by class name. getFilter snapshots the current rows, performFiltering picks matches from that
 * snapshot on the filter's worker thread, and publishResults rewrites the backing list on the main
 * thread. Because ArrayAdapter keeps the list passed to its constructor, the backing list is the
 * caller's own list, and filtering changes it in place.
 */
package com.soldedor.midasprincipal.auth.classlist;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

import java.util.ArrayList;

public class ClassListAdapter extends ArrayAdapter<ClassObject> {
    /**
     * Same list object the superclass adapts; getItem and getView index it directly.
     */
    ArrayList<ClassObject> location;
    /**
     * Holds the last published filter result, which publishResults then copies into the backing
     * list.
     */
    ArrayList<ClassObject> locationlist;
    int layoutResource;
    ViewHolder holder = null;
    LocationFilter filter;
    private Context context;

    public ClassListAdapter(Context context, int layoutResource,
                            ArrayList<ClassObject> location) {
        super(context, layoutResource, location);
        this.context = context;
        this.location = location;
        this.layoutResource = layoutResource;
    }

    @Override
    public Filter getFilter() {
        if (filter == null)

        {
            filter = new LocationFilter();
        }
        // Taken on the main thread, so the worker never reads the list the adapter is changing.
        filter.original = new ArrayList<ClassObject>(location);
        return filter;
    }

    public int getcount() {
        return location.size();
    }

    @Override
    public ClassObject getItem(int position) {
        return location.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are inflated once and their text views cached in a ViewHolder tag; a recycled view
        // reuses that holder instead of searching its children again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater
                    .inflate(layoutResource, null);
            holder = new ViewHolder();
            holder.sName = (TextView) convertView
                    .findViewById(R.id.className);

            holder.section=(TextView)convertView.findViewById(R.id.sectionName);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        Typeface regular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface bold= Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");

        holder.sName.setTypeface(regular);
        holder.section.setTypeface(regular);


        // Both texts are set on every call, since a recycled row still shows the previous item's
        // values.
        holder.sName.setText(location.get(position).getClassname());
        holder.section.setText(location.get(position).getSectionname());
        return convertView;
    }

    public class ViewHolder {
        TextView section;
        TextView sName;
    }

    private class LocationFilter extends Filter {
        private ArrayList<ClassObject> original;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the constraint and the class name are lowercased, so the match ignores case.
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.toString().length() > 0) {
               ArrayList<ClassObject> filt = new ArrayList<ClassObject>();
               ArrayList<ClassObject> Items = new ArrayList<ClassObject>();
               // Items refers to the copy getFilter took, so the scan never reads the list the
               // adapter is currently showing.
               Items=original;
                int a = Items.size();
                for (int i = 0; i < a ; i++) {
                    ClassObject item = Items.get(i);
                    // The match is a substring test on class name only: for the query "Five" the
                    // constraint becomes "five" and a class named "Grade Five" matches, while one
                    // whose section alone contains it does not.
                    if (item.getClassname().toString().toLowerCase().contains(constraint))
                        filt.add(item);
                }
                result.count = filt.size();
                result.values = filt;
            } else {
                synchronized (this) {
                    // a copy, since publishResults clears the backing list before re-adding
                    result.values = new ArrayList<ClassObject>(original);
                    result.count = original.size();
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Runs on the main thread after performFiltering. clear and add go through the
            // superclass, so the backing list, and with it the caller's list, ends up holding only
            // the matches.
            locationlist = (ArrayList<ClassObject>) results.values;
            notifyDataSetChanged();
            clear();
            int a = locationlist.size();
            for (int i = 0; i < a; i++)
                add(locationlist.get(i));
            notifyDataSetInvalidated();
        }
    }
}
