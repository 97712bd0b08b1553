/*
 * Reuses the new-post composer to edit an existing post. It fills the header, text, group label,
 * group id and attached image from the launching intent, then applies the same per-type setup as
 * new posts. Record type and forum id are also read from the intent, so the inherited submit sends
 * them to the save call.
 */
package com.soldedor.midasprincipal.feeds.edit;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class EditPostActivity extends NewPostActivity {

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.edit_post), null, true);

        post_name.setText(this.getPref("fullName"));

        Glide.with(this)
                .load(this.getPref("userImage"))
                .apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp))
                .into(post_image);
        post_et.setText(getIntent().getStringExtra("textpost"));
        viewuser.setText(getIntent().getStringExtra("grouptitle"));
        // Set before filtertype runs, so a discussion or announcement keeps this id instead of
        // starting with none.
        groupid = getIntent().getStringExtra("groupid");
        btn_post.setText(getResources().getString(R.string.edit));
        try {
            post_sel_image.setImageURI(getIntent().getStringExtra("photo"));
            // A photo value longer than 4 characters (for example "a.jpg") counts as an existing
            // attachment. A missing extra throws NullPointerException, and the catch treats it as
            // no attachment.
            if (getIntent().getStringExtra("photo").length() > 4) {
                isfileedit = true;
                del_image.setVisibility(View.VISIBLE);
            } else {
                isfileedit = false;
                del_image.setVisibility(View.GONE);
            }
        }catch (NullPointerException ne){
            isfileedit = false;
        }
        filtertype(getMenutype());
    }

    @Override
    public String getMenutype() {
        // Read from the "recordtype" extra instead of the "menutype" extra the parent uses.
        return getIntent().getStringExtra("recordtype");
    }

    @Override
    public String getforumid(){return getIntent().getStringExtra("forumid");}

}
