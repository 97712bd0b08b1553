/*
 * Shows country names in a list and narrows them to the ones whose name contains the typed text.
 * The list given to the constructor is kept as location, and it is both what ArrayAdapter draws
 * and what getView reads. getFilter snapshots it into allLocations, performFiltering matches
 * against that snapshot, and publishResults clears location and refills it with the matches. The
 * snapshot has to be taken before a result is published, because publishing rewrites location
 * itself.
 */
package com.soldedor.midasprincipal.auth.location;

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

public class CountryAdapter extends ArrayAdapter<CountryObject> {
    private Context context;
    int layoutResId;
    /**
     * The list shown on screen. ArrayAdapter keeps this same list object, so the clear and add
     * calls in publishResults change it in place.
     */
    ArrayList<CountryObject> location;
    LocationFilter filter;
    ArrayList<CountryObject> locationlist;
    /**
     * The full list that the filter searches. It is held apart from location so that clearing
     * location during publishResults does not shrink the next search.
     */
    ArrayList<CountryObject> allLocations;

    public CountryAdapter(Context context, int layoutResId, ArrayList<CountryObject> location) {
        super(context, layoutResId, location);
        this.context = context;
        this.location = location;
        this.layoutResId = layoutResId;
    }


    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new LocationFilter();
        }
        // Copied on the main thread at each request, after the activity has refilled the list.
        allLocations = new ArrayList<CountryObject>(location);
        return filter;
    }

    public int getcount() {
        return location.size();
    }

    public CountryObject getItem(int position) {
        return location.get(position);
    }

    ViewHolder holder = null;

    /**
     * When Android hands back a recycled row, its TextView comes from the ViewHolder tag instead
     * of another search of the view tree. Only a new row is inflated and tagged. Both fonts are
     * read from assets on every call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, null);
            holder = new ViewHolder();
            holder.sName = (TextView) convertView
                    .findViewById(R.id.searchName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Typeface openlight = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Light.ttf");
        Typeface opensemibold = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Bold.ttf");


        holder.sName.setTypeface(openlight);
        holder.sName.setText(location.get(position).getCountryname());

        return convertView;
    }

    public class ViewHolder {
        TextView sName;
    }

    private class LocationFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // We implement here the filter logic
            constraint = constraint.toString().toLowerCase();

            FilterResults result = new FilterResults();

            // An empty constraint returns a copy of the list taken by getFilter, so every
            // country it held is shown.
            if (constraint != null && constraint.toString().length() > 0) {

                // Keep the countries whose name contains the entered text
                ArrayList<CountryObject> filterList = new ArrayList<CountryObject>();

                for (int i = 0, l = allLocations.size(); i < l; i++) {

                    CountryObject country = allLocations.get(i);

                    // Both sides are lowercased, so the match ignores case. Typing NE becomes ne,
                    // so Nepal (nepal) is kept, while Kenya (kenya) is dropped because it holds en
                    // but not ne.
                    if (country.getCountryname().toString().toLowerCase()
                            .contains(constraint))
                        filterList.add(country);
                }

                result.count = filterList.size();
                result.values = filterList;
            } else {

                // Add all the countries

                synchronized (this) {
                    result.values = new ArrayList<CountryObject>(allLocations);
                    result.count = allLocations.size();
                }

            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread with what performFiltering returned. Both of its branches
            // store an ArrayList in values: either the matches or a copy of allLocations.
            locationlist = (ArrayList<CountryObject>) results.values;
            notifyDataSetChanged();
            // clear and then add rebuild location from the results. notifyDataSetInvalidated at
            // the end tells the attached list to redraw from the new contents.
            clear();
            if (!locationlist.isEmpty()) {
                for (int i = 0, l = locationlist.size(); i < l; i++) {
                    add(locationlist.get(i));
                }

            }
            notifyDataSetInvalidated();
        }

    }

}
