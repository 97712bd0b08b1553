/*
 * Checks the album title, turns each selected image path into a multipart file part and sends all
 * of them with the album id and title in one createAlbum request. Replies come back through
 * OnResponse and are handed to the view: success as a fixed message, failure as the server's
 * message.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddGalleryPresenter implements AddGallery.Presenter, OnResponse {

    AddGallery.View gview;
    /**
     * Rebuilt on every upload call; slot i holds the part for path i.
     */
    MultipartBody.Part body[];
    Activity activity;

    public AddGalleryPresenter(AddGallery.View gview) {
        this.gview=gview;
    }

    @Override
    public void uploadImages(Activity activity, List<String> modifyList, String title, String id) {
        this.activity=activity;
        // An empty title stops before any file work, while a title of only spaces passes this
        // check.
        if (title.length()>0){
            // One slot per path. A path that fails to parse reports an error, and nothing is
            // sent; a picture that can't be compressed is sent as it is (Checker.compressImage).
            body=new MultipartBody.Part[modifyList.size()];
            for (int i = 0; i < modifyList.size(); i++) {
                try{
                    // Encoding first keeps characters such as '#' or '?' inside the path instead
                    // of starting a fragment or query; getPath decodes it back.
                    Uri uri = Uri.parse(Uri.encode(modifyList.get(i)));
                    File file = new File(Checker.compressImage(activity, uri.getPath()));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Parts are named file[0], file[1] and onward in list order, each carrying its
                    // file's own name.
                    body[i] = MultipartBody.Part.createFormData("file[" + i + "]", file.getName(), requestBody);
                }catch (Exception e ){
                    gview.OnError("Could not process the selected image");
                    return;
                }

            }

            // Replies return to this presenter's OnSuccess or OnError.
            new SetRequest().get(activity).pdialog("Uploading images..",false).set(AppController.getService1(activity).createAlbum(id,title,body)).start(this);

        }else
            gview.validationError("Invalid album name");
    }

    @Override
    public void OnSuccess(JsonObject jobject) {
        gview.OnSuccess("Uploaded Succesfully");
    }

    @Override
    public void OnError(String msg, String error_code, int errocode) {
        // Only the message reaches the view; both error codes are dropped.
        gview.OnError(msg);
    }
}
