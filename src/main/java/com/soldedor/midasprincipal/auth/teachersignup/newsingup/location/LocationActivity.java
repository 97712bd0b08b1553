package com.soldedor.midasprincipal.auth.teachersignup.newsingup.location;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;

/**
 * District step of teacher sign-up: the searchable district list of the parent sign-up, but a
 * tap goes on to the teacher's school list with the district and the sign-up extras (cndn,
 * mobile, support, names, email, password).
 */
public class LocationActivity extends com.soldedor.midasprincipal.auth.location.LocationActivity {

    @Override
    public void activityCreated() {
        super.activityCreated();
        select_country.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(this, SchoolListActivity.class);
        it.putExtra("districtid", mlist.get(position).getIds());
        it.putExtra("districtname", mlist.get(position).getName());
        it.putExtra("cndn", getIntent().getStringExtra("cndn"));
        it.putExtra("mobile", getIntent().getStringExtra("mobile"));
        it.putExtra("support", getIntent().getStringExtra("support"));
        it.putExtra("password", getIntent().getStringExtra("password"));
        it.putExtra("fname", getIntent().getStringExtra("fname"));
        it.putExtra("lname", getIntent().getStringExtra("lname"));
        it.putExtra("email", getIntent().getStringExtra("email"));
        startActivity(it);
    }
}
