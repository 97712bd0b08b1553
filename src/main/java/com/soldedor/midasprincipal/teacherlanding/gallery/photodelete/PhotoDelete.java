/*
 * Contract for the photo deletion screen: the view receives listings and delete outcomes, the
 * presenter loads and deletes photos, and BottomControl lets the adapter reveal the activity's
 * bottom action bar.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.photodelete;

import android.app.Activity;

import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryObject;

import java.util.List;

public interface PhotoDelete {

    interface View {
        void onErrorRequest(String errorMsg);

        void onSuccessRequest(List<SubcategoryGalleryObject> listings);
        void onDeleteSuccess();
        void onDeleteError(String error);

    }

    interface Presenter {
        void getPhotoListings(Activity activity, int pos);
        void deleteImages(Activity activity,String type,String ids, List<String> listings);
    }

    interface BottomControl{
        void show();
    }
}
