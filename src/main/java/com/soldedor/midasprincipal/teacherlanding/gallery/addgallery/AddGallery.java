/*
 * Contract for adding photos to an album: the presenter uploads picked image paths with a title
 * and id, and the view reports outcomes.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.app.Activity;

import java.util.List;

interface AddGallery {

    interface Presenter{

        void uploadImages(Activity activity, List<String> modifyList, String title, String id);
    }

    interface View{

        void validationError(String text_msg);

        void OnSuccess(String msg);

        void OnError(String msg);
    }
}
