/*
 * Shows one notification, event or landing item in full, filling the title, description and date
 * from Intent extras. activityCreated uses the "from" extra to choose how the image is obtained.
 * For notification, schoolevent and landing it loads a URL through Glide. For event it loads
 * either a web URL or a local file path decoded from disk. endActivity reads the same "from" extra
 * to decide whether to reopen NotificationActivity before finishing.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.messenger.chat.ZoomableImageView;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TypefaceHelper;

import java.io.File;

public class NotificationDetailActivity extends BaseActivity {
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.posted_date)
    TextView posted_date;
    @BindView(R.id.notification_img)
    ZoomableImageView msg_img;

    @Override
    public void activityCreated() {
        pageTitle("Detail",null,true);
        title.setTypeface(TypefaceHelper.getRegular(this));
        desc.setTypeface(TypefaceHelper.getLight(this));
        title.setText(getIntent().getStringExtra("title"));
        desc.setText(getIntent().getStringExtra("desc"));
        posted_date.setText(getIntent().getStringExtra("date"));
        // The "from" extra is required, because each branch calls equals on it directly.
        if(getIntent().getStringExtra("from").equals("notification")||getIntent().getStringExtra("from").equals("schoolevent")){
            String img_url = getIntent().getStringExtra("image");
            // Without an image URL the image view is hidden.
            if(img_url==null){
                msg_img.setVisibility(View.GONE);
            }
            // Glide decodes the image as a bitmap and first shows a thumbnail at 60% size. It fits
            // the image inside the view without cropping and caches the transformed resource on
            // disk.
            Glide.with(this)
                    .asBitmap()
                    .load(img_url)
                    .thumbnail(0.6f)
                    .apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(msg_img);
        }else if(getIntent().getStringExtra("from").equals("event")){
            String base64opj = getIntent().getStringExtra("image");
            L.d("image url--->"+base64opj+" web_Source -- >" +getIntent().getStringExtra("web_source")+"img_source -->  "+getIntent().getStringExtra("image_source"));
            // When "image_source" equals "web", the picture comes from the "web_source" extra
            // rather than from "image".
            if(getIntent().getStringExtra("image_source").equals("web")){
                Glide.with(this)
                        .asBitmap()
                        .load(getIntent().getStringExtra("web_source"))
                        .thumbnail(0.6f)
                        .apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(msg_img);
                msg_img.setVisibility(View.VISIBLE);
            }else {

                // the image extra holds a local file path here
                if (base64opj != null) {
                    // trim strips surrounding whitespace from the stored path. decodeFile returns
                    // null when the file cannot be decoded, which leaves the view showing no
                    // bitmap.
                    File imgFile = new File(base64opj.trim());
                    Bitmap emyBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    msg_img.setImageBitmap(emyBitmap);
                    msg_img.setVisibility(View.VISIBLE);
                }
            }
        }else if(getIntent().getStringExtra("from").equals("landing")) {
            String img_url = getIntent().getStringExtra("image");
            if(img_url==null){
                msg_img.setVisibility(View.GONE);
            }
            Glide.with(this)
                    .asBitmap()
                    .load(img_url)
                    .thumbnail(0.6f)
                    .apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(msg_img);
        }
    }
    /**
     * Decodes a Base64 string with default flags into a Bitmap. It returns null when decoding
     * throws, and decodeByteArray also yields null when the bytes are not an image.
     */
    public  Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public void endActivity() {
        // Only arrivals from the notification list reopen NotificationActivity, passing
        // "from"="notification" on to it. Every other source just finishes back to the previous
        // screen.
        if(getIntent().getStringExtra("from").equals("notification")){
            startActivity(new Intent(this,NotificationActivity.class).putExtra("from","notification"));
            finish();
        }else {
            finish();
        }



    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notification_detail;
    }

}
