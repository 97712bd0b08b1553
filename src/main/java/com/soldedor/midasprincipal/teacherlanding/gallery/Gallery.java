/*
 * Pairs a presenter that fetches gallery categories for an activity with a view that receives
 * either the category list or an error type and message.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery;

import android.app.Activity;

import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryObject;

import java.util.List;

public interface Gallery {

    interface Presenter{

        void requestGallery(Activity parentActivity);
    }

    interface View{

        void onSuccessRequest(List<CategoryGalleryObject> categoryGalleryObjects);

        void onErrorReqeust(String type, String message);

    }
}
