/*
 * Fills the shared creation form from intent extras holding an existing creation's text, photo,
 * audience and category, and uses the save menu.
 */
package com.soldedor.midasprincipal.creation.addnew;

import android.view.View;

import com.soldedor.midasprincipal.R;

public class EditCreationActivity extends NewCreationCommon {

    String tempshare = " ";

    @Override
    public void settitle() {
        pageTitle("Edit your creation", null, true);
        post_text.setText(getIntent().getStringExtra("textpost"));
        try {
            post_image.setImageURI(getIntent().getStringExtra("photo"));
            // A photo value longer than four characters counts as an existing image: the delete
            // control is shown and the URL is kept in imageurl.
            if (getIntent().getStringExtra("photo").length() > 4) {
                isfileedit = true;
                del_image.setVisibility(View.VISIBLE);
                imageurl = getIntent().getStringExtra("photo");

            } else {
                isfileedit = false;
                del_image.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            isfileedit = false;
        }
            share = getIntent().getStringExtra("displayto");

        try {
            setStory(getIntent().getStringExtra("cat"));
        } catch (NullPointerException e) {
            setStory("DRAWING");
        }



        // The "displayto" extra must be present, since a switch on a null String throws
        // NullPointerException; values other than the three codes show "All".
        switch (getIntent().getStringExtra("displayto")) {
            case "ONLYME":
                viewuser.setText("Only Me");
                break;
            case "MYCLASS":
                viewuser.setText("My Class");
                break;
            case "MYSCHOOL":
                viewuser.setText("My School");
                break;
            default:
                viewuser.setText("All");

        }
        share = getIntent().getStringExtra("displayto");
    }

    @Override
    public String getCreationId() {
        // Reference comparison: share is reset to a single space only while it is the same String
        // object returned for "displayto".
        if(share == getIntent().getStringExtra("displayto")) share = " ";
        return getIntent().getStringExtra("creationid");
    }

    @Override
    public int getmenu() {
        return R.menu.savbemenu;
    }
}
