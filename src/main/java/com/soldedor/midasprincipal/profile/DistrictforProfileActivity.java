package com.soldedor.midasprincipal.profile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.soldedor.midasprincipal.auth.location.LocationObject;
import com.soldedor.midasprincipal.profile.addchild.AddLocationActivity;

/**
 * District picker for the profile screens: the same searchable district list as
 * AddLocationActivity, but a tap returns the district itself (extras "districtid" and
 * "districtname") instead of going on to pick a school.
 */
public class DistrictforProfileActivity extends AddLocationActivity {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LocationObject district = (LocationObject) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("districtid", district.getIds());
        intent.putExtra("districtname", district.getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
