/*
 * Screen that lists staff tasks in a RecyclerView inside a pull-to-refresh layout and has an
 * options menu. myLayout supplies the layout and activityCreated sets the page title. The title,
 * reload and rv_tasks fields are filled by MidasStaffTaskActivity_ViewBinding. Permission results
 * are passed on to a PermissionHelper once one has been assigned.
 */
package com.soldedor.midasprincipal.midasstaff.stafftask;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MidasStaffTaskActivity extends BaseActivity {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    @BindView(R.id.rv_tasks)
    RecyclerView rv_tasks;

    MidasStaffTaskAdapter adapter;

    int CAMERA_REQUEST = 200;
    Uri mCapturedImageURI;
    PermissionHelper permissionHelper;

    private Uri filePath;
    Boolean isfile = false;


    @Override
    public int myLayout() {
        return R.layout.activity_midas_staff_task;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.my_tasks), null,true);
    }

    /**
     * Sets a vertical LinearLayoutManager and a new MidasStaffTaskAdapter, whose fixed count of
     * six makes the list length independent of any loaded data.
     */
    private void setupRecyclerView() {
        rv_tasks.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MidasStaffTaskAdapter();
        rv_tasks.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }


    /**
     * Every id other than action_add closes the screen, including home and unknown ids; returning
     * true reports each selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                break;
            case R.id.home:
                finish();
                break;
            default:
                finish();
        }
        return true;
    }


    /**
     * The super call runs first so the activity's normal handling still happens; the helper
     * receives the result only when it is non-null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns the activity itself; setupRecyclerView uses it as the context for the layout
     * manager.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
