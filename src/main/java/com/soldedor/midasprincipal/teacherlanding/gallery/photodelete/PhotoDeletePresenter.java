/*
 * Supplies the delete screen's photos and carries out deletions. getPhotoListings reads the chosen
 * category's subcategory list from CategoryGalleryAdapter's static data without any request. It
 * then reports either an error or the listings to the view. deleteImages asks for confirmation
 * and, on Yes, sends the delete request and reports the outcome back through the view.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.photodelete;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryAdapter;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class PhotoDeletePresenter implements PhotoDelete.Presenter {
    PhotoDelete.View pview;
    /**
     * Reused buffer, cleared on each load so repeated calls do not accumulate photos.
     */
    List<SubcategoryGalleryObject> listings=new ArrayList<>();

    public PhotoDeletePresenter(PhotoDelete.View view){
        this.pview=view;
    }

    @Override
    public void getPhotoListings(Activity activity, int pos) {
        listings.clear();
        listings.addAll(CategoryGalleryAdapter.categoryGalleryObjects.get(pos).getSubcategory());
        // An empty category shows "No Photos Found" instead of an empty grid.
        if(listings.size()==0){
            pview.onErrorRequest("No Photos Found");
        }
        else{
            pview.onSuccessRequest(listings);
        }

    }

    @Override
    public void deleteImages(Activity activity,String type,String ids, List<String> listings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The count comes from the selected id list; for example, three selected photos give
        // "delete 3 image?".
        builder.setMessage("Are you sure you want to delete "+ listings.size()+" image?");
        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request shows a progress dialog and sends the type and the comma-joined ids
                // to the deleteGallery service call.
                new SetRequest()
                        .get(activity)
                        .pdialog()
                        .set(AppController.get(activity).getService1().deleteGallery(type,ids))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject result) {
                                pview.onDeleteSuccess();
                            }

                            @Override
                            public void OnError(String title, String message, int statusCode) {
                                // Only the error title reaches the view; the message and status
                                // code are dropped.
                                pview.onDeleteError(title);
                            }
                        });
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }
}
