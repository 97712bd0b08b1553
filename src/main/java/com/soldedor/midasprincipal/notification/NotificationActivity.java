/*
 * Screen that lists notifications in a RecyclerView, with pull-to-refresh from both ends. Each
 * resume and each top pull resets the date cursor and asks the presenter for the first page. A
 * bottom pull asks again, using the cursor taken from the last success. Results come back through
 * the View callbacks, which replace the shared list the adapter reads and stop the spinner; an
 * error is shown only when no rows are held.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotificationActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, Notification.View {

    @BindView(R.id.attListView)
    RecyclerView attListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    ArrayList<Offerlist> finallist = new ArrayList<>();
    NotificationAdapter attAdapter;
    NotificationPresenter notificationPresenter;
    int new_notifications;
    /**
     * " " means no cursor: the first page is asked for, and a bottom pull only stops the spinner.
     */
    String lastdate = " ";

    @Override
    public int myLayout() {
        return R.layout.activity_notification;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.noti), null, true);
        // Clears the launcher icon badge count when the screen opens.
        ShortcutBadger.removeCount(this);
        // loadData reads notificationPresenter, which is set here.
        notificationPresenter = new NotificationPresenter(this, this);
        getnotificationCount();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        attListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter holds finallist itself, so the callbacks change that same list and then
        // notify the adapter.
        attAdapter = new NotificationAdapter(finallist, this);
        attListView.setAdapter(attAdapter);
        reload.setOnRefreshListener(this);
    }

    private void getnotificationCount() {
        try {
            // A missing or non-numeric "new_notification" extra makes parseInt throw, and the
            // count falls back to 0.
            new_notifications = Integer.parseInt(getIntent().getStringExtra("new_notification"));
        } catch (Exception e) {
            new_notifications = 0;
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            refresh();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            onScrolledToBottom();
        }
    }

    public void refresh() {
        reload.setRefreshing(true);
        lastdate = " ";
        loadData();
    }

    public void onScrolledToBottom() {
        // With no cursor yet there is no next page to ask for, so only the spinner is stopped.
        if (!lastdate.equals(" ")) {
            loadData();
        } else {
            reload.setRefreshing(false);
        }
    }

    private void loadData() {
        // The student id is sent only when AppType is "SS"; otherwise null goes in its place.
        notificationPresenter.getNotificationList(new_notifications, AppType.getType().equals("SS") ? getPref("tempuserid") : null, getPref("orgId"), lastdate);
    }

    @Override
    public void OnErrorRequest(String error_type, String error) {
        reload.setRefreshing(false);
        error_msg.setVisibility(android.view.View.GONE);
        // Rows already shown stay on screen after a failed load; the error view appears only for
        // an empty list.
        if (finallist.isEmpty()) {
            error_msg.setType(error_type);
            showerror(error);
        } else {
            error_msg.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void OnSuccessRequest(ArrayList<Offerlist> Successobject) {
        reload.setRefreshing(false);
        error_msg.setVisibility(android.view.View.GONE);
        // Every response holds all the cached rows, so it replaces the list; the presenter's
        // lastdate, the last row's post time, is the cursor the next bottom pull sends.
        finallist.clear();
        finallist.addAll(Successobject);
        lastdate = notificationPresenter.lastdate;
        attAdapter.notifyDataSetChanged();
    }


    private void showerror(String error) {
        error_msg.setError(error);
        error_msg.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting queues refresh() on the layout's handler, so it runs after onResume returns, and
        // every resume reloads from the first page.
        reload.post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
