/*
 * Shows one image full screen. The image address comes from the "image" extra of the launching
 * intent, and Glide decodes it to a bitmap that is put into the zoomable view. The back arrow
 * closes the screen the same way the system back button does.
 */
package com.soldedor.midasprincipal.messenger.imageview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.messenger.chat.ZoomableImageView;

public class ImageViewActivity extends BaseActivity {

    ZoomableImageView image;
    ImageView go_back;

    @Override
    public void activityCreated() {
        image = findViewById(R.id.image);
        go_back = findViewById(R.id.take_me_back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // If the extra is missing this is null, and no default is applied before it is passed to
        // Glide.
        String file_url = getIntent().getStringExtra("image");
        Glide
                .with(this)
                .asBitmap()
                .load(file_url)
                .thumbnail(0.6f)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        image.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void endActivity() {
        // endActivity only finishes this activity.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_image_view;
    }
}
