/*
 * Connects FeedDetailActivity's annotated fields and click handlers to views in its layout. Each
 * id is looked up under the given root, and the lookup fails if a view is missing or of the wrong
 * type. unbind reverses this so the activity holds no view references afterwards.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feeddetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class FeedDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedDetailActivity target;

  private View icBackView;

  private View imgView;

  @UiThread
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedDetailActivity_ViewBinding(final FeedDetailActivity target, View source) {
    // The base class binds its own fields first, before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The back icon is found as a plain View and kept in icBackView so unbind can later remove the
    // listener attached here.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'ic_back' and method 'goBack'");
    target.ic_back = Utils.castView(view, R.id.ic_back, "field 'ic_back'", ImageView.class);
    icBackView = view;
    // The debouncing listener filters out rapid repeat taps, so goBack is not run several times by
    // one quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The image view gets the same treatment as the back icon, with its reference kept in imgView
    // and its taps routed to openimage.
    view = Utils.findRequiredView(source, R.id.img_feed, "field 'img' and method 'openimage'");
    target.img = Utils.castView(view, R.id.img_feed, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openimage();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date_feed, "field 'date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_feed, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedDetailActivity target = this.target;
    // A second call throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.ic_back = null;
    target.title = null;
    target.img = null;
    target.date = null;
    target.description = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the released activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    imgView.setOnClickListener(null);
    imgView = null;

    // Base bindings are released last, mirroring the order in the constructor.
    super.unbind();
  }
}
