/*
 * Shows one school feed item. Title, date and image arrive as intent extras and are drawn at once,
 * while the description is fetched by id through FeedDetailPresenter. The presenter calls back
 * onSuccess or onError, which hide the spinner and then fill the text or show a snackbar. Tapping
 * the image opens it full screen, and the back icon closes the screen.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feeddetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedObject;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;

import java.util.List;

public class FeedDetailActivity extends BaseActivity implements FeedDetail.View{
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.img_feed)
    ImageView img;
    @BindView(R.id.date_feed)
    TextView date;
    @BindView(R.id.description_feed)
    TextView description;
    /**
     * Created in activityCreated with this activity as its view, so its callbacks land in
     * onSuccess and onError below.
     */
    FeedDetailPresenter feedDetailPresenter;
    String img_url;
    String news_id;

    @Override
    public int myLayout() {
        return R.layout.activity_feed_school;
    }

    @Override
    public void activityCreated() {
        pageTitle("",null,true);
        title.setText(getIntent().getStringExtra("title"));
        date.setText(getIntent().getStringExtra("date"));
        img_url = getIntent().getStringExtra("img");
        news_id = getIntent().getStringExtra("id");
        feedDetailPresenter = new FeedDetailPresenter(this);
        // The spinner goes up before the request starts and both callbacks hide it, so it shows
        // only while the request is pending.
        progress.setVisibility(View.VISIBLE);
        feedDetailPresenter.requestNewsDetail(this,news_id);

        // Without an "img" extra the image view is gone, so the full-screen tap handler below
        // cannot be reached with a null URL.
        if(img_url!=null){
            setImg(img_url);
        }else {
            img.setVisibility(View.GONE);
        }


    }


    @OnClick(R.id.ic_back)
    public void goBack(){
        finish();

    }
    @OnClick(R.id.img_feed)
    public void openimage(){
        Intent intent = new Intent(getActivityContext(), ImageViewActivity.class);
        // Passes the same URL used for the inline image to the full-screen viewer.
        intent.putExtra("image",img_url);
        startActivity(intent);
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void setImg(String img_url){
        Glide.with(getActivityContext()).load(img_url).apply(RequestOptions.centerCropTransform()).into(img);
    }

    @Override
    public void onSuccess(List<SchoolFeedObject> schoolFeedObjects) {
        progress.setVisibility(View.GONE);
        // An empty result shows "Details not available" and leaves the description blank.
        // Otherwise only the first element is used: a list of three items shows item 0's
        // description.
        if (schoolFeedObjects.isEmpty()) {
            CustomSnackBar.showSnackBar(description, "Details not available");
            return;
        }
        description.setText(schoolFeedObjects.get(0).getDescription());

    }

    @Override
    public void onError(String msg, String body) {
        progress.setVisibility(View.GONE);
        // The body argument is not used; only msg reaches the user.
        CustomSnackBar.showSnackBar(description,msg);

    }
}
