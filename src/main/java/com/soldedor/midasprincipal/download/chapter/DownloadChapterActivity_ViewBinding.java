/*
 * Binds the download-chapter screen's views from a layout root onto the activity's fields and
 * wires two debounced click handlers, and unbind undoes this. The one-argument constructor uses
 * the window's decor view as the root. The two-argument constructor runs the base binding first,
 * then looks up each required view by id. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind may run once; a second call throws.
 */
package com.soldedor.midasprincipal.download.chapter;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DownloadChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadChapterActivity target;

  /**
   * Holds the download_all view only so unbind can remove its click listener.
   */
  private View view2131362370;

  /**
   * Holds the purchase_btn view only so unbind can remove its click listener.
   */
  private View view2131365020;

  @UiThread
  public DownloadChapterActivity_ViewBinding(DownloadChapterActivity target) {
    // The decor view is the whole window, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadChapterActivity_ViewBinding(final DownloadChapterActivity target, View source) {
    // The base binding fills its own fields first; the fields below belong to this activity only.
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.ifcfooter = Utils.findRequiredViewAsType(source, R.id.ifcfooter, "field 'ifcfooter'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // The view is looked up as a plain View and cast separately, because it also needs a click
    // listener attached below.
    view = Utils.findRequiredView(source, R.id.download_all, "field 'download_all' and method 'DownloadAll'");
    target.download_all = Utils.castView(view, R.id.download_all, "field 'download_all'", TextView.class);
    view2131362370 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so DownloadAll is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DownloadAll();
      }
    });
    target.chapters = Utils.findRequiredViewAsType(source, R.id.chapters, "field 'chapters'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase_btn, "field 'purchase_btn' and method 'purchase_btn'");
    target.purchase_btn = Utils.castView(view, R.id.purchase_btn, "field 'purchase_btn'", Button.class);
    view2131365020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadChapterActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.footer = null;
    target.ifcfooter = null;
    target.header = null;
    target.download_all = null;
    target.chapters = null;
    target.purchase_btn = null;

    // Removing the listeners drops the anonymous classes' reference to the activity once the
    // bindings are gone.
    view2131362370.setOnClickListener(null);
    view2131362370 = null;
    view2131365020.setOnClickListener(null);
    view2131365020 = null;

    // The base fields are released last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
