/*
 * Draws the pinned header of the homework list by putting the text supplied by the sticky-header
 * base class into the header view's tv_header. The fragment passes its adapter in as the header
 * source.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.HeaderItemDecoration;

public class HomeworkHeaderDecor extends HeaderItemDecoration {
  public HomeworkHeaderDecor(@NonNull StickyHeaderInterface stickyHeaderInterface) {
    super(stickyHeaderInterface);
  }

  @Override
  public void setUpViews(View header, int headerPosition, String headerText) {
    TextView tv_header = (TextView) header.findViewById(R.id.tv_header);
    tv_header.setText(headerText);
  }
}
