// Stand-in for the IME Pay SDK (com.velvivan.imepaysdk.presentation.view.fragment), not served
// by the registry: the base of the SDK's screens, such as the project's own TryAgainFragment.
package com.velvivan.imepaysdk.presentation.view.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
