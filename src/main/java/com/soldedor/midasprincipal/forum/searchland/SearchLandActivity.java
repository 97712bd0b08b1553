/*
 * Search landing screen for a subject's forum. Submitting a query opens ForumSearch with the text
 * under "searchkey", and the two buttons open EclassChapterActivity with searchtype set to
 * "viewed" or "recent". The buttons forward paidsubject, subjectmessage and Subjectid from the
 * intent that started this screen, so the caller has to supply those extras; any that are missing
 * are passed on as null.
 */
package com.soldedor.midasprincipal.forum.searchland;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.forum.ForumSearch;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SearchLandActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    @BindView(R.id.search)
    SearchView search;

    @Override
    public void activityCreated() {
        pageTitle("", null, true);
        setBarColor(getResources().getColor(R.color.bg_gray));
        hideshadow();
        // searchbarControl expands the field, which gives it focus, so clearFocus has to come
        // after it.
        searchbarControl();
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
        search.clearFocus();
    }

    private void searchbarControl() {
        // The query text view and the plate view belong to the platform SearchView and are found
        // by their resource names, so this code depends on those ids existing in it.
        int searchTextViewId = search.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) search.findViewById(searchTextViewId);
        searchTextView.setTypeface(TypefaceHelper.getLight(this));
        search.setQueryHint("Search");
        int setplateid = search.getContext().getResources()
                .getIdentifier("android:id/search_plate", null, null);
        View v = search.findViewById(setplateid);
        v.setBackgroundResource(android.R.color.white);
        search.setIconified(false);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_search_land;
    }

    @Override
    public Activity getActivityContext() {
        return SearchLandActivity.this;
    }

    @Override
    public boolean onClose() {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        startActivity(new Intent(this, ForumSearch.class).putExtra("searchkey", query));

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    @OnClick(R.id.mostviewed)
    public void mostViewed() {
        startActivity(new Intent(this, EclassChapterActivity.class).putExtra("paidsubject", getIntent().getStringExtra("paidsubject")).
                putExtra("subjectmessage", getIntent().getStringExtra("subjectmessage")).putExtra("searchtype", "viewed")
                .putExtra("Subjectid", getIntent().getStringExtra("Subjectid")));
    }

    @OnClick(R.id.mostrecent)
    public void mostRecent() {
        startActivity(new Intent(this, EclassChapterActivity.class).putExtra("paidsubject", getIntent().getStringExtra("paidsubject"))
                .putExtra("subjectmessage", getIntent().getStringExtra("subjectmessage")).putExtra("searchtype", "recent")
                .putExtra("Subjectid", getIntent().getStringExtra("Subjectid")));
    }
}
