/*
 * Gives the base fragment the routine layout and nothing more: activityCreated is empty and
 * getActivityContext returns null.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;

public class RoutineFragment extends BaseFragment {
  @Override
  public int myLayout() {
    return R.layout.fragment_routine;
  }

  @Override
  public void activityCreated() {

  }

  @Override
  public Activity getActivityContext() {
    return null;
  }
}
