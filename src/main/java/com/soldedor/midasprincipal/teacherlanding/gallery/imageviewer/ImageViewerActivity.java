/*
 * Full-screen image viewer that reads image URLs, a start position and the matching gallery items
 * from the launching Intent, pages through the images in a ViewPager and keeps a "current/total"
 * counter in step with the page. A tap on an image shows or hides the top bar. Management users
 * who are not parents get a delete icon; deleting sends the current item's detail id to the server
 * and, on success, removes the same index from both the image list and the item list, closing the
 * screen once none are left.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryObject;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    @BindView(R.id.pos_counter)
    TextView pos_counter;
    @BindView(R.id.ic_delete)
    ImageView ic_delete;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Raw array from the "imgs" extra; it must be present, since its length is read straight away.
     */
    String[] img_list;
    /**
     * Index of the page on screen, set from the "position" extra and then by onPageSelected; the
     * delete uses it to pick both the item id and the URL to remove.
     */
    int current_position;
    /**
     * Has to line up index for index with subcategory_list, since the delete reads the id here and
     * removes the image there at the same position.
     */
    List<SubcategoryGalleryObject> listings = new ArrayList<>();
    List<String> subcategory_list = new ArrayList<>();
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("",null, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(getActivityContext(), android.R.color.black));
        }

        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y") && !getisPref("isparent")){
            ic_delete.setVisibility(View.VISIBLE);
        }else{
            ic_delete.setVisibility(View.GONE);
        }

        current_position = getIntent().getIntExtra("position",0);
        img_list = getIntent().getStringArrayExtra("imgs");

        // Copied into an ArrayList because the pager adapter keeps this very list and removes from
        // it on delete, which a fixed array could not do.
        for (int i = 0; i < img_list.length; i++){
            subcategory_list.add(img_list[i]);
        }


        // Replaces the empty list above with the "list" extra.
        listings = (List) getIntent().getSerializableExtra("list");


        viewPagerAdapter = new ViewPagerAdapter(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Each tap flips the top bar between shown and gone.
                if (topbar.getVisibility() == View.GONE){
                    topbar.setVisibility(View.VISIBLE);
                }else{
                    topbar.setVisibility(View.GONE);
                }
                return false;
            }
        },getActivityContext(),subcategory_list);

        viewpager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();
        viewpager.setCurrentItem(current_position);
        viewpager.setOnPageChangeListener(this);

        // The int addition runs before the string join, so position 2 of 5 images shows "3/5".
        pos_counter.setText(current_position+1+"/"+viewPagerAdapter.getData().size());

        viewpager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @OnClick(R.id.img_back)
    public void goBack(){
        onBackPressed();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        current_position = i;
        pos_counter.setText(current_position+1+"/"+viewPagerAdapter.getData().size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.ic_delete)
    public void deleteImage(){
        new SmallDialog(getActivityContext(), "Are you sure you want to delete this image?", new OnDialogSelect(){
            @Override
            public void onSuccess() {
                new SetRequest().get(getActivityContext()).pdialog().set(AppController.get(getActivityContext()).getService1().deleteGallery("photo",listings.get(current_position).getGallerydetailid())).start(new OnResponse(){
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Both removals use the same index so the two lists stay aligned;
                        // current_position is kept, so the counter is recomputed against the
                        // smaller total, for example 3/5 becomes 3/4.
                        viewPagerAdapter.removeData(current_position);
                        listings.remove(current_position);
                        viewPagerAdapter.notifyDataSetChanged();
                        pos_counter.setText(current_position+1+"/"+viewPagerAdapter.getData().size());
                        // With no images left the viewer closes.
                        if (viewPagerAdapter.getData().size() == 0){
                            finish();
                        }
                    }

                    @Override
                    public void OnError(String message, String apiCode, int responseCode) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
}
