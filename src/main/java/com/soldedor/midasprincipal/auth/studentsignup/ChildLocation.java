package com.soldedor.midasprincipal.auth.studentsignup;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.soldedor.midasprincipal.auth.location.LocationActivity;

/**
 * District picker: the searchable district list of LocationActivity, but a tap returns the
 * district to the caller (extras "location" with its name and "locationid") instead of going on
 * to the school list. The foreign-country button is not offered here.
 */
public class ChildLocation extends LocationActivity {

    @Override
    public void activityCreated() {
        super.activityCreated();
        select_country.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("location", mlist.get(position).getName());
        intent.putExtra("locationid", mlist.get(position).getIds());
        setResult(RESULT_OK, intent);
        finish();
    }
}
