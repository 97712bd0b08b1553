/*
 * Fetches the gallery category list for the view. The request is built through SetRequest around
 * the first service's listGallery call, and the reply is parsed with the app's shared Gson into a
 * GalleryResponse. Results go back only through the stored Gallery.View, either as the category
 * list or as an error made of a tag plus a message.
 */
package com.soldedor.midasprincipal.teacherlanding;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.gallery.Gallery;
import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class GalleryPresenter implements Gallery.Presenter {

    /**
     * Receives every outcome of requestGallery; it is set once in the constructor.
     */
    Gallery.View gview;

    public GalleryPresenter(Gallery.View gview) {
        this.gview = gview;
    }

    @Override
    public void requestGallery(final Activity activity) {

        SetRequest request = new SetRequest();
        request.get(activity).set(AppController.get(activity).getService1().listGallery()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jObj) {
                final ResponseClass.GalleryResponse galleryResponse = AppController.get(activity).getGson().fromJson(jObj, ResponseClass.GalleryResponse.class);
                // A success type with an empty list is still reported as an error, tagged "D" with
                // a fixed message. A non-success type passes the server's own message on under the
                // same tag.
                if (galleryResponse.getType().equals("success")) {
                    List<CategoryGalleryObject> mCategoryGalleryModelList = new ArrayList<>();
                    mCategoryGalleryModelList.clear();
                    mCategoryGalleryModelList.addAll(galleryResponse.getResponse());
                    if (mCategoryGalleryModelList.size() != 0) {
                        gview.onSuccessRequest(mCategoryGalleryModelList);
                    } else {
                        gview.onErrorReqeust("D", "No Data Found");
                    }

                } else {
                    gview.onErrorReqeust("D", galleryResponse.getMessage());

                }
            }

            @Override
            public void OnError(final String message, String tag, int code) {
                // Request-layer failures keep the tag supplied by that layer instead of "D".
                gview.onErrorReqeust(tag, message);
            }

        });
    }
}
