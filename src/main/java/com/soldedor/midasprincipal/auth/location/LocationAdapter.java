/*
 * Shows LocationObject rows in a list and filters them by a search text. getView shows vdcname
 * when it is present and otherwise shows name. The adapter's filter builds the matching subset off
 * the UI thread, and publishResults then refills the adapter with it. The list passed to the
 * constructor is the adapter's own backing list, so the clear() and add() calls in publishResults
 * change `location` itself. Later filters search that changed list.
 */
package com.soldedor.midasprincipal.auth.location;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

import java.util.ArrayList;

public class LocationAdapter extends ArrayAdapter<LocationObject> {

    private Context context;
    ViewHolder holder = null;
    /**
     * location is the same list handed to super, so it always mirrors what the adapter displays.
     * locationlist holds the copy made in publishResults.
     */
    ArrayList<LocationObject> location, locationlist;
    int layoutResource;
    LocationFilter filter;

    public LocationAdapter(Context context, int layoutResource, ArrayList<LocationObject> loc) {
        super(context, layoutResource, loc);
        this.context = context;
        location = loc;
        this.layoutResource = layoutResource;
    }

    /**
     * The filter is created on the first call and then reused, so every search goes through one
     * LocationFilter instance.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new LocationFilter();
        }
        return filter;
    }

    public int getcount() {
        return location.size();
    }

    public LocationObject getItem(int position) {
        return location.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only for
        // newly inflated rows.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResource, null);
            holder = new ViewHolder();
            holder.sName = view.findViewById(R.id.searchName);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Typeface mediumface = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Light.ttf");
        Typeface boldface = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Bold.ttf");
        holder.sName.setTypeface(mediumface);
        // The name is set first and is then replaced when vdcname is non-null. A row with name "A"
        // and vdcname "B" therefore shows "B".
        holder.sName.setText(location.get(position).getName());
        if (location.get(position).getVdcname() != null)
            holder.sName.setText(location.get(position).getVdcname());
        return view;
    }

    public class ViewHolder {
        TextView sName;
    }

    @SuppressWarnings("ConstantConditions")
    private class LocationFilter extends Filter {

        @NonNull
        @Override
        protected FilterResults performFiltering(@NonNull CharSequence constraint) {
            // The constraint is lowercased, and each field is lowercased before contains(), so
            // matching ignores case. For example, "kath" matches a stored "Kathmandu".
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<LocationObject> filteredItems = new ArrayList<LocationObject>();
                for (int i = 0, l = location.size(); i < l; i++) {
                    LocationObject country = location.get(i);
                    // When getName() returns null, the toString() call throws, and the catch then
                    // tests vdcname instead. A row with a null name and a vdcname containing the
                    // text is still matched this way.
                    try {
                        if (country.getName().toString().toLowerCase().contains(constraint))
                            filteredItems.add(country);
                    } catch (Exception e) {
                        if (country.getVdcname().toString().toLowerCase().contains(constraint))
                            filteredItems.add(country);
                    }
                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            } else {
                // An empty constraint returns the whole current list, so clearing the search shows
                // every row still in the backing list.
                synchronized (this) {
                    result.values = location;
                    result.count = location.size();
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(@NonNull CharSequence constraint,
                                      @NonNull FilterResults results) {
            // copy first: the results may be the adapter's own list, which clear() empties
            locationlist = new ArrayList<LocationObject>((ArrayList<LocationObject>) results.values);
            notifyDataSetChanged();
            // clear() and the add() calls below change `location`, which is why the results are
            // copied into locationlist first.
            clear();
            if (!locationlist.isEmpty()) {
                for (int i = 0, l = locationlist.size(); i < l; i++)
                    add(locationlist.get(i));
            }
            notifyDataSetInvalidated();
        }
    }

}
