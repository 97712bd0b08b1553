/*
 * Activity that only inflates the parent landing layout on creation and adds nothing beyond
 * AppCompatActivity's behavior.
 */
package com.soldedor.midasprincipal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NewParentLanding extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_parent_landing);
    }
}
