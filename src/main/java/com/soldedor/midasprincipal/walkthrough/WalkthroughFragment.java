/*
 * Shows one walkthrough page whose label comes from its arguments. newInstance stores the label
 * under "msg", and onCreateView inflates the layout and binds the background and header views.
 * checkFrags then reads the label back to pick the background color and header text. Binding must
 * come before checkFrags, since checkFrags writes to the bound fields.
 */
package com.soldedor.midasprincipal.walkthrough;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class WalkthroughFragment extends Fragment {

    @BindView(R.id.wt_bg)
    LinearLayout wt_bg;

    @BindView(R.id.tv_header)
    TextView tv_header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_walkthrough, container, false);
        ButterKnife.bind(this, rootView);
        checkFrags();
        return rootView;
    }

    public static Fragment newInstance(String str) {
        WalkthroughFragment walkthroughFragment = new WalkthroughFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the label is still there when the system re-creates the
        // fragment.
        bundle.putString("msg", str);
        walkthroughFragment.setArguments(bundle);
        return walkthroughFragment;
    }

    private void checkFrags() {
        // Lowercased before matching, so "Three" becomes "three", which is also the text shown in
        // the header.
        String str = getArguments().getString("msg").toLowerCase();
        // Colors repeat every three pages: one and four are yellow, two and five primary dark,
        // three and six gray. Any other label keeps the layout's background.
        if (str.equals("one")) {
            wt_bg.setBackgroundColor(getResources().getColor(R.color.light_yellow));
        } else if (str.equals("two")) {
            wt_bg.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        } else if (str.equals("three")) {
            wt_bg.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        } else if (str.equals("four")) {
            wt_bg.setBackgroundColor(getResources().getColor(R.color.light_yellow));
        } else if (str.equals("five")) {
            wt_bg.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        } else if (str.equals("six")) {
            wt_bg.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        }
        tv_header.setText(str);
    }
}
