/*
 * Pager adapter for ImageViewerActivity that shows one image URL per page, loaded with Glide into
 * a zoomable PhotoView. It holds the caller's list itself, so removeData and removeView shorten
 * the caller's list too, and the caller must then call notifyDataSetChanged for the pager to catch
 * up. A tap on a photo goes to the listener given at construction.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.soldedor.midasprincipal.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<String> IMAGES;
    private Context context;
    GestureDetector.OnDoubleTapListener ltr;

    public ViewPagerAdapter(GestureDetector.OnDoubleTapListener ltr, Context context, List<String> list){
        this.ltr = ltr;
        this.IMAGES = list;
        this.context = context;
    }

    public void setDatas(List<String> list) {
        IMAGES = list;
    }

    public void removeData(int position) {
        IMAGES.remove(position);
    }

    public List<String> getData(){
        return IMAGES;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is cast to LinearLayout, so the root of imagepager_layout has to be a
        // LinearLayout or this throws ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.imagepager_layout,null);
        ((ViewPager)container).addView(view);

        PhotoView photoView = (PhotoView) view.findViewById(R.id.img);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ltr.onSingleTapConfirmed(null);
            }
        });

        Glide.with(context).load(IMAGES.get(position)).apply(RequestOptions.placeholderOf(R.drawable.gallery_placeholder)).into(photoView);
        return view;
    }

    public void removeView(int position) {
        IMAGES.remove(position);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Pages are Views and the list holds Strings, so no match is found and every page reports
        // POSITION_NONE; notifyDataSetChanged therefore rebuilds all pages, which is how a
        // deletion reaches the screen.
        int index = IMAGES.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }



    @Override
    public Parcelable saveState() {
        // Returning null keeps no pager state across a state save.
        return null;
    }
}
