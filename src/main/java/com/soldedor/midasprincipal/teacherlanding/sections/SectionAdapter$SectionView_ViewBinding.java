/*
 * Fills a SectionAdapter row holder's section field from its item view when the holder is created.
 * unbind clears that field. Calling unbind a second time throws, because the stored target is
 * removed on the first call.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the section row's title to date_title.
 */
public class SectionAdapter$SectionView_ViewBinding implements Unbinder {
  private SectionAdapter.SectionView target;

  @UiThread
  public SectionAdapter$SectionView_ViewBinding(SectionAdapter.SectionView target, View source) {
    this.target = target;

    // A row layout without date_title, or holding a non-TextView there, makes this throw.
    target.section = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'section'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionAdapter.SectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.section = null;
  }
}
