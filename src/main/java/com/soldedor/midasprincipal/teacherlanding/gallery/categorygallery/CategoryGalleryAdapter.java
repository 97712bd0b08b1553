/*
 * Shows gallery albums as RecyclerView rows with title, posted date, image count and a horizontal
 * strip of subcategory items backed by a SubcategoryGalleryAdapter. The list passed in is both the
 * adapter's item list and a static field, and binding reads it by position. Tapping the title or
 * count opens PhotoDeleteActivity for that album. For management users who are not parents, an
 * edit button offers adding photos or deleting the album, which asks first, calls the server and
 * then drops the row locally.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.gallery.addgallery.AddGalleryActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.photodelete.PhotoDeleteActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryAdapter;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

public class CategoryGalleryAdapter extends BaseAdapter<CategoryGalleryObject> {

    /**
     * Static, so every instance shares it and it holds the list of whichever adapter was
     * constructed last; the constructor writes it through this.
     */
    public static List<CategoryGalleryObject> categoryGalleryObjects;
    Activity activity;

    public CategoryGalleryAdapter(List<CategoryGalleryObject> categoryGalleryObjects, Activity activity) {
        this.categoryGalleryObjects = categoryGalleryObjects;
        // mItemList is the same list object as the static field, so a removal in deleteAlbum shows
        // in both, and getItemCount counts from it.
        this.mItemList = categoryGalleryObjects;
        this.activity = activity;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_category,parent,false);
        return new CategoryGalleryView(rview);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CategoryGalleryView){

            final CategoryGalleryView view = ((CategoryGalleryView) holder);
            final CategoryGalleryObject obj = mItemList.get(position);

            // A fresh layout manager and subcategory adapter are set on every bind because a
            // recycled holder may still show another album's strip; obj.getSubcategory() must be
            // non-null here and for the count below.
            view.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false);
            view.recyclerView.setLayoutManager(view.layoutManager);
            view.adapter = new SubcategoryGalleryAdapter(obj.getSubcategory(), activity);
            view.recyclerView.setAdapter(view.adapter);
            view.adapter.notifyDataSetChanged();

            view.setHeader(obj.getTitle());

            // Only the first row hides bg_view; both branches are set because holders are reused
            // across positions.
            if (position == 0){
                view.bg_view.setVisibility(View.GONE);
            }else{
                view.bg_view.setVisibility(View.VISIBLE);
            }


            view.setDate(obj.getGmposteddate());

            // The count is the number of subcategory entries as text, so 1 gives "1 image" and 4
            // gives "4 images".
            view.setImageCount(String.valueOf(obj.getSubcategory().size()));


            // The edit button shows only when the TeacherIsManagement preference equals "y" in any
            // case and the "isparent" flag is false.
            if (getPref(activity,SharedValue.TeacherIsManagement).toLowerCase().equals("y") && !getisPref(activity,"isparent")){
                view.add_photo.setVisibility(View.VISIBLE);
            }else{
                view.add_photo.setVisibility(View.GONE);
            }

            view.img_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PhotoDeleteActivity.class);
                    intent.putExtra("pos",position);
                    intent.putExtra("title",obj.getTitle());
                    activity.startActivity(intent);
                }
            });

            view.header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PhotoDeleteActivity.class);
                    intent.putExtra("pos",position);
                    intent.putExtra("title",obj.getTitle());
                    activity.startActivity(intent);
                }
            });


            view.add_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // which is the id of the chosen gallery_edit menu item, matched against the
                    // menu ids below.
                    new BottomSheet.Builder(activity).title("Edit "+obj.getTitle()).sheet(R.menu.gallery_edit).listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case R.id.add_photo:
                                    v.getContext().startActivity(new Intent(v.getContext(), AddGalleryActivity.class).putExtra("title",obj.getTitle()).putExtra("id",obj.getGallerymasterid()));
                                    break;
                                case R.id.delete_album:
                                    deleteAlbum(obj.getTitle(),obj.getGallerymasterid(),position);
                                    break;
                            }
                        }
                    }).show();
                }
            });

        }

    }

    /**
     * Only Yes sends deleteGallery with type "album" and the album id, and the row is removed only
     * after the request succeeds; No and an error both leave the list unchanged.
     */
    private void deleteAlbum(String title, final String ids, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to delete "+title+" and all of its contents?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new SetRequest().get(activity).pdialog().set(AppController.get(activity).getService1().deleteGallery("album",ids)).start(new OnResponse(){
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Removing from mItemList before notifying keeps getItemCount in step; the
                        // full notifyDataSetChanged then rebinds the remaining rows so their
                        // captured positions and the first-row bg_view rule match the new order.
                        mItemList.remove(position);
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String apiCode, int responseCode) {

                    }
                });

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
