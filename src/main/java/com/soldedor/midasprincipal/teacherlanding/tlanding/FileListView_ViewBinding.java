/*
 * Finds a file row's number, name and delete icon inside the source view and stores them in the
 * FileListView holder's fields; unbind nulls them again. Binding happens once, in the constructor
 * on the UI thread, and unbind may run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the attached file row: its number, name and delete icon.
 */
public class FileListView_ViewBinding implements Unbinder {
  private FileListView target;

  @UiThread
  public FileListView_ViewBinding(FileListView target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view found is not a TextView.
    target.mno = Utils.findRequiredViewAsType(source, R.id.mno, "field 'mno'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListView target = this.target;
    // target is cleared on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.mno = null;
    target.mname = null;
    target.delete = null;
  }
}
