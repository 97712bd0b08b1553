/*
 * Displays gallery photos in the delete screen's grid and tracks which ones are selected. A long
 * press, allowed only when the TeacherIsManagement preference is "y" in either case, turns on
 * delete mode and calls BottomControl to show the activity's bar. In delete mode a tap toggles the
 * photo's gallery detail id in ids; otherwise the tap opens the full-screen viewer. The activity
 * reads the selection through getids and getDeleteList, resets it with disableDelete and fills it
 * with selectAll.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.photodelete;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer.ImageViewerActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryObject;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryView;
import com.soldedor.midasprincipal.util.SharedValue;

import java.util.ArrayList;
import java.util.List;

public class PhotoDeleteAdapter extends BaseAdapter<SubcategoryGalleryObject> {
    Activity activity;
    Boolean delete=false;
    /**
     * Selected gallery detail ids; binding shows a checked box exactly for the photos whose id is
     * here.
     */
    List<String> ids=new ArrayList<>();
    PhotoDelete.BottomControl bc;
    public PhotoDeleteAdapter(List<SubcategoryGalleryObject> mItemList, Activity activity, PhotoDelete.BottomControl bottomControl) {
        this.bc=bottomControl;
        this.mItemList = mItemList;
        this.activity = activity;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final  View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_subcategory,parent,false);
        return new SubcategoryGalleryView(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SubcategoryGalleryView) {
            final SubcategoryGalleryView viewHolder = (SubcategoryGalleryView) holder;
            viewHolder.setImage(mItemList.get(position).getImage());
            if(!delete){
                viewHolder.checkBox.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(!delete) {
                        // toLowerCase makes "Y" and "y" both enable deletion; any other stored
                        // value leaves the long press doing nothing.
                        if (getPref(activity, SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
                            delete = true;
                            bc.show();
                            viewHolder.checkBox.setVisibility(View.VISIBLE);
                        }
                    }

                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver the click on release, which, with delete now true, selects this
                    // photo.
                    return false;
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(delete == true){

                        // Tapping toggles the selection: an id already selected is removed and its
                        // box hidden, otherwise it is added and its box shown checked.
                        if(ids.contains(mItemList.get(position).getGallerydetailid())){
                            ids.remove(mItemList.get(position).getGallerydetailid());
                            viewHolder.checkBox.setChecked(false);
                            viewHolder.checkBox.setVisibility(View.GONE);

                        }
                        else{
                            ids.add(mItemList.get(position).getGallerydetailid());
                            viewHolder.checkBox.setVisibility(View.VISIBLE);
                            viewHolder.checkBox.setChecked(true);
                        }
                    }
                    else{
                        // Every photo's image goes into the array so the viewer can page through
                        // all of them, starting at the tapped position.
                        String[] images = new String[mItemList.size()];
                        for ( int i=0; i<mItemList.size(); i++){
                            images[i]=mItemList.get(i).getImage();
                        }
                        Intent intent = new Intent(activity, ImageViewerActivity.class);
                        intent.putExtra("position",position);
                        intent.putExtra("imgs",images);
                        activity.startActivity(intent);

                    }
                }
            });
            // Rows are recycled, so each bind sets the checkbox from ids explicitly; this
            // overrides the earlier hide when delete is false.
            if(ids.contains(mItemList.get(position).getGallerydetailid())){
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.checkBox.setChecked(true);

            }
            else{
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.checkBox.setChecked(false);
            }

        }
    }
    public void disableDelete(){
        delete=false;
        ids.clear();
        notifyDataSetChanged();
    }
    public void selectAll(){
        // Replaces the selection with every listed photo's id; the refresh then shows all boxes
        // checked.
        ids.clear();
        for(SubcategoryGalleryObject subcategoryGalleryObject:mItemList){
            ids.add(subcategoryGalleryObject.getGallerydetailid());
        }
        notifyDataSetChanged();

    }
    /**
     * Comma-joins the selection for the request; for example, ids "4" and "9" give "4,9".
     */
    public String getids(){
        return TextUtils.join(",", ids);
    }
    /**
     * Returns the live list, not a copy, so callers that need it after disableDelete must copy it.
     */
    public List<String> getDeleteList(){
       return ids;
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
