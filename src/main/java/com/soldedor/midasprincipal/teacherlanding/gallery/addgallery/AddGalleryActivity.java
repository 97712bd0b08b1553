/*
 * Lets the user pick photos, preview them in a three-column grid and upload them under an album
 * title through AddGalleryPresenter. Picked paths are appended to mitem, the list the adapter
 * shares, and the adapter's OnEmpty callbacks show or hide a hint asking for images. When the
 * launching intent carries a title, the field is filled and locked, and the intent's id travels
 * with the upload. The post menu item starts the upload, and success closes the screen.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.util.ArrayList;

public class AddGalleryActivity extends BaseActivity implements AddGallery.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_title)
    EditText et_title;

    /**
     * Created anew on each add tap and kept as a field so permission results can be forwarded to
     * the latest request.
     */
    PermissionHelper permissionHelpera;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    /**
     * Paths of picked photos, shared by reference with the adapter, which also removes entries
     * when a cancel icon is tapped.
     */
    ArrayList<String> mitem=new ArrayList<>();
    AddGalleryAdapter adapter;
    AddGalleryPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_add_gallery;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.add_photo),null,true);
      presenter=new AddGalleryPresenter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter calls these from getItemCount, so the hint follows the list every time the
        // grid asks for its size.
        adapter=new AddGalleryAdapter(mitem, new OnEmpty() {
            @Override
            public void listEmpty() {
                error_msg.setVisibility(View.VISIBLE);
                error_msg.setError(getResources().getString(R.string.please_add_images));
            }

            @Override
            public void notEmpty() {
                error_msg.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
        // A title from the intent is shown and made uneditable, so the upload keeps exactly that
        // title.
        if (getIntent().getStringExtra("title")!=null){
            et_title.setText(getIntent().getStringExtra("title"));
            et_title.setEnabled(false);
            et_title.setFocusable(false);
            et_title.setClickable(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null until the first add tap, so permission results that arrive before any request are
        // not forwarded.
        if (permissionHelpera!=null)
            permissionHelpera.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.addnew)
    public void addNew(){

        // Asks for camera and storage together under request code 100; the picker opens only once
        // both are granted.
        permissionHelpera= new PermissionHelper(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelpera.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Caps each pick at five photos, but results are appended, so after two picks of
                // five the grid holds ten.
                FilePickerBuilder.getInstance().setMaxCount(5)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme)
                        .enableCameraSupport(false)
                        .pickPhoto(getActivityContext());
            }

            @Override
            public void onPermissionDenied() {

                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {

                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 233 is the photo picker's request code
        if (resultCode == RESULT_OK && requestCode==FilePickerConst.REQUEST_CODE_PHOTO) {
            if (resultCode == RESULT_OK && resultCode == Activity.RESULT_OK && data != null) {
                try{
                    // If the extra is missing or reading it throws, a toast is shown and the grid
                    // is left as it was.
                    mitem.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    Toast.makeText(getActivityContext(), getResources().getString(R.string.could_not_load_image),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.savbemenu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item other than post closes the screen, and each branch returns true to mark the
        // event handled.
        switch (menuItem.getItemId()) {

            case R.id.action_post:
                uploadImages();
                break;
            case R.id.home:
                finish();
                break;
            default:
                finish();
        }
        return true;
    }

    private void uploadImages() {
        // Clears an earlier title error so only the presenter's new verdict is shown.
        et_title.setError(null);
        // The id comes from the launching intent and is null when the intent carried none.
        presenter.uploadImages(this,adapter.getModifyList(),et_title.getText().toString(),getIntent().getStringExtra("id"));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void validationError(String text_msg) {
        et_title.setError(text_msg);
    }

    @Override
    public void OnSuccess(String msg) {
        // The message is not shown; finishing returns to the gallery, whose onResume reloads the
        // list.
        finish();
    }

    @Override
    public void OnError(String msg) {
        Toast.makeText(getActivityContext(),msg,Toast.LENGTH_SHORT).show();
    }
}
