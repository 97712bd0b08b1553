/*
 * Reuses the post-composition screen to edit an existing feed post. After the parent sets up its
 * views, it retitles the page and the submit button. It then fills the title, text and author
 * image, plus either the link or the attached photo, from intent extras. The post id also comes
 * from the intent and is returned by getnewsid.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.editschoolfeed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.teacherlanding.feed.feedpost.NewsPostActivity;

public class EditSchoolFeedActivity extends NewsPostActivity {
    @Override
    public void activityCreated() {
        super.activityCreated();
        pageTitle(getResources().getString(R.string.edit_post),null,true);
        post_title.setText(getIntent().getStringExtra("title"));
        btn_post.setText(getResources().getString(R.string.edit));
        Glide.with(this).load(getPref("userImage")).apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp)).into(post_image);
        post_et.setText(getIntent().getStringExtra("description"));
        // A missing "grouptype" extra defaults to 2, so only an explicit 1 shows the URL; every
        // other value takes the photo branch below.
        if(getIntent().getIntExtra("grouptype",2)==1)
            post_url.setText(getIntent().getStringExtra("url"));
        if (getIntent().getIntExtra("grouptype",2)!=1) {
            try{
                post_sel_image.setImageURI(getIntent().getStringExtra("photo"));
                // A photo string longer than four characters counts as an existing attachment:
                // "a.jpg" (5 characters) sets isfileedit and shows the delete button. When the
                // extra is absent, this length check throws, and the catch only clears isfileedit.
                if (getIntent().getStringExtra("photo").length()>4) {
                    isfileedit = true;
                    del_image.setVisibility(View.VISIBLE);
                } else {
                    isfileedit = false;
                    del_image.setVisibility(View.GONE);
                }
            }catch (NullPointerException n){
                isfileedit = false;
            }
        }
    }

    /**
     * Supplies the id of the post being edited from the "newsid" extra.
     */
    @Override
    public String getnewsid() {
        return getIntent().getStringExtra("newsid");
    }
}
