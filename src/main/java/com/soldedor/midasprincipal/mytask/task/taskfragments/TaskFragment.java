package com.soldedor.midasprincipal.mytask.task.taskfragments;

import android.support.v4.app.Fragment;

/**
 * Task page type known to util.slider.ReturnNewInstance, which makes a fresh one for each slider
 * page. No screen in the app hands one to a slider, so it adds nothing to a plain Fragment.
 */
public class TaskFragment extends Fragment {
}
