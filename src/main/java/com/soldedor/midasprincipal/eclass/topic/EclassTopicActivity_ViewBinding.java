/*
 * Connects the activity's view fields to the views in its layout and clears them again on unbind.
 * The constructor looks up each id under the source view and assigns the cast result to the
 * matching field. Unbind nulls those fields and then lets the base binding clear its own.
 */
package com.soldedor.midasprincipal.eclass.topic;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.txusballesteros.widgets.FitChart;

public class EclassTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EclassTopicActivity target;

  @UiThread
  public EclassTopicActivity_ViewBinding(EclassTopicActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EclassTopicActivity_ViewBinding(EclassTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.container_progress = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'container_progress'", ScrollView.class);
    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitChart, "field 'fitChart'", FitChart.class);
  }

  @Override
  public void unbind() {
    EclassTopicActivity target = this.target;
    // A second unbind is rejected, since the target reference was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.progress_text = null;
    target.reload = null;
    target.container_progress = null;
    target.fitChart = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
