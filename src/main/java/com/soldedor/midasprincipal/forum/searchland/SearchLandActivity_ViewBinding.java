/*
 * ButterKnife binding for SearchLandActivity. After the base binding runs, it stores the search
 * view and wires the mostviewed and mostrecent views to the activity's click methods. The clicked
 * views are kept in fields so that unbind can detach their listeners before handing off to the
 * base unbind.
 */
package com.soldedor.midasprincipal.forum.searchland;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SearchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SearchLandActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchLandActivity target;

    private View mostViewedView;
    private View mostRecentView;

    @UiThread
    public SearchLandActivity_ViewBinding(SearchLandActivity target) {
        // When no root view is given, the views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLandActivity_ViewBinding(final SearchLandActivity target, View source) {
        super(target, source);

        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mostviewed, "method 'mostViewed'");
        mostViewedView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap opens one
        // screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mostViewed();
            }
        });
        view = Utils.findRequiredView(source, R.id.mostrecent, "method 'mostRecent'");
        mostRecentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mostRecent();
            }
        });
    }

    @Override
    public void unbind() {
        SearchLandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;

        // The listeners are removed so the views stop holding the activity through these inner
        // classes.
        mostViewedView.setOnClickListener(null);
        mostViewedView = null;
        mostRecentView.setOnClickListener(null);
        mostRecentView = null;

        super.unbind();
    }
}
