/*
 * Loads schools for a chosen district and VDC from the server page by page, stores each page
 * locally, and shows the stored schools that match. After reading the extras it adds a scroll
 * listener that fetches the next page at the bottom and a pull-to-refresh that starts again from
 * the first page, then makes the first request. Each success stores the rows, queries the table
 * again, and keeps the next page token. Because the list comes from the table, rows from earlier
 * pages and earlier visits also appear if they match the district and VDC name.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.school;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.school.SchoolObject;
import com.soldedor.midasprincipal.auth.school.SchoolObjectDao;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class SchoolListngActivity extends BaseActivity {

    List<SchoolObject> mlist = new ArrayList<>();
    SchoolListingAdapter adapter;
    /**
     * Page token sent to the server. Null asks for the first page, and a null or empty token from
     * the server stops further paging.
     */
    String page = null;
    /**
     * These are passed to the listing request and the local filter; a missing extra leaves its
     * field null.
     */
    String vdcid,districtid,keyword,vdcname;

    @Override
    public void activityCreated() {
        pageTitle("Select a School", null, true);
        setupViews();
        // Extras are read after setupViews but before any request, since requestData and the
        // filter both use them.
        try{
            vdcid = getIntent().getStringExtra("vdcid");
            districtid = getIntent().getStringExtra("districtid");
            vdcname = getIntent().getStringExtra("vdcname");
        }catch (Exception e){

        }
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when the list cannot move down any further,
                // so the next page is fetched at the bottom, and only if the server returned a
                // token.
                if (!recyclerView.canScrollVertically(1) && page != null && !page.equals("")){
                    requestData();
                }
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the token makes the next request ask for the first page again.
                page = null;
                requestData();
            }
        });
        requestData();

    }

    private void setupViews() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new SchoolListingAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
    }

    private void requestData(){

        swiper.setRefreshing(true);
        // Sends the keyword, the current page token, the district id and the VDC id with each
        // request.
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getSchoolListings(keyword,
                        page, districtid,vdcid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        swiper.setRefreshing(false);
                        ResponseClass.SchoolListResponse res = AppController.get(getActivityContext())
                                .getGson().fromJson(response, ResponseClass.SchoolListResponse.class);
                        setOfflineData(res.getResponse());

                        // The token is saved after the rows are stored, so the next bottom scroll
                        // asks for the page after this one.
                        page = res.getPage();

                    }

                    @Override
                    public void OnError(String Message, String erroString, int responseCode) {
                        swiper.setRefreshing(false);
                        //show error response
                        if (mlist.size() == 0)
                            CustomSnackBar.showSnackBar(recyclerview, Message);
                    }
                });
    }

    private void setOfflineData(List<SchoolObject> list) {
        SchoolObjectDao dao = AppController.getDaoSession().getSchoolObjectDao();
        // Inserted or replaced by key, so pages fetched again overwrite their earlier rows instead
        // of adding duplicates.
        dao.insertOrReplaceInTx(list);
        displayOfflineData();
    }

    private void displayOfflineData() {
        mlist.clear();
        // Keeps rows whose district id equals districtid and whose VDC name contains vdcname; for
        // example, "Ward" matches "North Ward 3". Results are sorted by organization name.
        mlist.addAll(AppController.getQuery(SchoolObject.class)
                .orderAsc(SchoolObjectDao.Properties.Organizationname)
                .where(SchoolObjectDao.Properties.Districtid.eq(districtid),
                        SchoolObjectDao.Properties.Vdcname.like("%"+vdcname+"%")
                        )
                .build()
                .list());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_recyclerview;
    }

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

}
