/*
 * Configures the shared post screen in NewForum for editing an existing question. It sends the
 * intent's "id" extra as the creation id, uses the save menu, and prefills the text and image from
 * the launching intent. Those prefilled values decide whether postData later sees an existing
 * image to keep.
 */
package com.soldedor.midasprincipal.forum.addnew;

import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.Titles;

public class EditForumActivity extends NewForum {

    @Override
    public String getCreationId() {
        return getIntent().getStringExtra("id");
    }


    @Override
    public int getmenu() {
        return R.menu.savbemenu;
    }

    String tempshare = " ";

    /**
     * Runs from NewForum.activityCreated before the profile header is filled. A "photo" extra
     * longer than 4 characters counts as an existing image: the delete button is shown, isfileedit
     * lets postData accept an empty text, and imageurl carries the URL to the server. A missing
     * extra throws on length() and is handled as no image.
     */
    @Override
    public void settitle() {
        pageTitle(Titles.getEditQuestion(this), null, true);
        post_text.setText(getIntent().getStringExtra("textpost"));
        post_image.setImageURI(getIntent().getStringExtra("photo"));
        try {
            if (getIntent().getStringExtra("photo").length() > 4) {
                del_image.setVisibility(View.VISIBLE);
                isfileedit = true;
                imageurl = getIntent().getStringExtra("photo");
            } else {
                del_image.setVisibility(View.GONE);
                isfileedit = false;
            }
        } catch (NullPointerException e) {
            del_image.setVisibility(View.GONE);
            isfileedit = false;
        }

    }

    @Override
    public String getsimilar() {
        return "false";
    }


}
