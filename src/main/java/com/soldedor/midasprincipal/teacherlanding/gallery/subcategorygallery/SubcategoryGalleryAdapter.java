/*
 * Shows gallery images in a RecyclerView, one SubcategoryGalleryView per item, each loaded from
 * the item's image URL. Tapping any row opens ImageViewerActivity. The intent carries the tapped
 * position, every item's URL in list order and the item list itself. The list given to the most
 * recent constructor call is also kept in a static field, which getImageLists returns.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer.ImageViewerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubcategoryGalleryAdapter extends BaseAdapter<SubcategoryGalleryObject> {

    /**
     * Static, so it is shared by every instance; each constructor call replaces it, even though
     * the constructor writes it through this.
     */
    public static List<SubcategoryGalleryObject> sub_lists = new ArrayList<>();

    Activity activity;

    public SubcategoryGalleryAdapter(List<SubcategoryGalleryObject> lists, Activity activity) {
        super();
        this.sub_lists = lists;
        // Only a reference is stored, so sub_lists and mItemList point at the caller's list, and
        // later changes to that list show up in both.
        super.mItemList = lists;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View rview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_subcategory, parent, false);
        return new SubcategoryGalleryView(rview);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof SubcategoryGalleryView) {
            final SubcategoryGalleryView view = (SubcategoryGalleryView) holder;
            view.setImage(mItemList.get(position).getImage());

            view.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The URL array is built when the row is tapped, so it matches the list at
                    // that moment. For example, three items tapped at position 1 give three URLs,
                    // and the viewer is told to start at the second.
                    String[] stringArray = new String[mItemList.size()];
                    for (int i = 0; i < mItemList.size(); i++) {
                        stringArray[i] = mItemList.get(i).getImage();

                    }

                    Intent intent = new Intent(activity, ImageViewerActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("imgs", stringArray);
                    // This cast needs the list's runtime class to be Serializable, as ArrayList
                    // is.
                    intent.putExtra("list", (Serializable) mItemList);
                    activity.startActivity(intent);
                }
            });


        }

    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Returns the static list, which comes from the most recently constructed adapter.
     */
    public static List<SubcategoryGalleryObject> getImageLists() {
        return sub_lists;
    }
}
