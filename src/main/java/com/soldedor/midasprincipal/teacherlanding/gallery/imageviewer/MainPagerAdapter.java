/*
 * Pager adapter that loads one image URL per page into a zoomable PhotoView with Glide, while
 * tracking pages in a separate list of views. The page count and getItemPosition come from that
 * views list, filled through addView, whereas instantiateItem takes its URL from the image list at
 * the same position, so both lists need an entry for each page. Taps on a photo are handed to the
 * listener passed in.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.soldedor.midasprincipal.R;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends PagerAdapter {

    private List<String> IMAGES;
    private ArrayList<View> views = new ArrayList<View>();
    private Context context;
    GestureDetector.OnDoubleTapListener ltr;

    public MainPagerAdapter(GestureDetector.OnDoubleTapListener ltr, Context context, List<String> list){
        this.ltr = ltr;
        this.IMAGES = list;
        this.context = context;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // A page view still in views keeps its index; any other gets POSITION_NONE, so the pager
        // drops that page on the next notifyDataSetChanged.
        int index = views.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The object returned by instantiateItem is the page view itself, so identity is enough.
        return arg0==arg1;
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
                // The listener gets null instead of a MotionEvent, so it must not read the event.
                ltr.onSingleTapConfirmed(null);
            }
        });
        Glide.with(context).load(IMAGES.get(position)).apply(RequestOptions.placeholderOf(R.drawable.gallery_placeholder)).into(photoView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {

        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return views.size();
    }
    public int addView(View v) {
        return addView(v, views.size());
    }

    public int addView(View v, int position) {
        // Inserts at position and shifts later views up by one; a position past the end throws
        // IndexOutOfBoundsException.
        views.add(position, v);
        return position;
    }

    public int removeView(ViewPager pager, View v) {
        // A view not in the list gives index -1, which the remove below rejects with an
        // IndexOutOfBoundsException.
        return removeView(pager, views.indexOf(v));
    }

    public int removeView(ViewPager pager, int position) {
        // Detach the adapter while the view is removed, then attach it again so the pager rebuilds its pages.
        pager.setAdapter(null);
        views.remove(position);
        pager.setAdapter(this);

        return position;
    }

    public View getView(int position) {
        return views.get(position);
    }

}
