/*
 * Fills the shared creation form for a new post from the student's id, class, name and image
 * intent extras, with setStory given a single space and the post menu.
 */
package com.soldedor.midasprincipal.creation.addnew;

import com.soldedor.midasprincipal.R;

public class AddNewCreationActivity extends NewCreationCommon {

    @Override
    public void settitle() {
        pageTitle("Post your creation or review", null, true);
        setStory(" ");
    }

    @Override
    public String getuserid() {
       return getIntent().getStringExtra("student_id");
    }

    @Override
    public String getclass() {
        return getIntent().getStringExtra("sclass");
    }

    @Override
    public String getname() {
        return getIntent().getStringExtra("sname");
    }

    @Override
    public String getimage() {
        return getIntent().getStringExtra("simage");
    }

    @Override
    public String getCreationId() {
        // Returns a single space rather than an id, unlike the edit screen, which returns the
        // "creationid" extra.
        return " ";
    }

    @Override
    public int getmenu() {
        return R.menu.postmenu;
    }
}
