/*
 * Shows the photos of one gallery category in a three-column grid and lets the user select and
 * delete them. The presenter pushes listings into onSuccessRequest, which fills both mlist, the
 * list the adapter displays by reference, and permanent_list, the master copy. A long press in the
 * adapter reveals the bottom bar, and delete sends the selected ids through the presenter. On
 * success, onDeleteSuccess drops those ids from permanent_list before cancelDeletion rebuilds
 * mlist from it.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.photodelete;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryObject;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class PhotoDeleteActivity extends BaseActivity implements PhotoDelete.View {
    /**
     * Index into the category gallery list, read from the "pos" extra and defaulting to 0.
     */
    int pos;
    /**
     * Snapshot of the adapter's selection taken when delete is pressed; onDeleteSuccess matches
     * against it.
     */
    List<String> delete_ids=new ArrayList<>();
    List<SubcategoryGalleryObject> permanent_list=new ArrayList<>();
    List<SubcategoryGalleryObject> mlist=new ArrayList<>();
    @BindView(R.id.delete)
    LinearLayout delete;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.selectall)
    LinearLayout selectall;
    @BindView(R.id.bottom_control)
    CardView bottom_control;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_msg)
    ErrorView errorView;
    PhotoDeleteAdapter adapter;
    PhotoDeletePresenter photoDeletePresenter;



    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"),null,true);
        photoDeletePresenter=new PhotoDeletePresenter(this);
        pos=getIntent().getIntExtra("pos",0);
        // setupViews must run before loading, because the presenter calls onSuccessRequest
        // synchronously and that method notifies the adapter.
        setupViews();
        photoDeletePresenter.getPhotoListings(getActivityContext(),pos);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDeletion();
            }
        });
        selectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectAll();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's id list is copied rather than referenced, so the ids compared in
                // onDeleteSuccess stay the ones sent even after the adapter clears its selection.
                delete_ids.clear();
                delete_ids.addAll(adapter.getDeleteList());
                photoDeletePresenter.deleteImages(getActivityContext(),"photo",adapter.getids(),delete_ids);
            }
        });
    }
    @Override
    public int myLayout() {
        return R.layout.activity_photo_delete;
    }
    private void setupViews() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivityContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter holds mlist itself, so later clear and addAll calls on mlist change what it
        // shows once it is notified.
        adapter = new PhotoDeleteAdapter(mlist, getActivityContext(), new PhotoDelete.BottomControl() {
            @Override
            public void show() {
                bottom_control.setVisibility(bottom_control.VISIBLE);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onErrorRequest(String errorMsg) {
        errorView.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setError(errorMsg);

    }

    @Override
    public void onSuccessRequest(List<SubcategoryGalleryObject> listings) {
        progress.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(listings);
        // permanent_list keeps every loaded photo, so a cancelled or finished deletion can restore
        // the grid from it.
        permanent_list.addAll(listings);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onDeleteSuccess() {
        // Each deleted id is matched against gallery detail ids; for example, deleting id "9"
        // removes the entry whose getGallerydetailid() is "9".
        for(int i=0;i<delete_ids.size();i++){
            for(int j=0;j<permanent_list.size();j++){
                if(delete_ids.get(i).equals(permanent_list.get(j).getGallerydetailid())){
                    permanent_list.remove(j);
                }
            }
        }
        cancelDeletion();

    }

    @Override
    public void onDeleteError(String error) {
        CustomSnackBar.showSnackBar(recyclerView,error);
    }

    /**
     * Leaves selection mode: the grid is refilled from permanent_list, the adapter's selection is
     * cleared and the bottom bar is hidden.
     */
    public void cancelDeletion(){
        mlist.clear();
        mlist.addAll(permanent_list);
        adapter.disableDelete();
        adapter.notifyDataSetChanged();
        bottom_control.setVisibility(View.GONE);
    }
}
