/*
 * Builds a centred TextView as the whole page and shows the "title" string from the fragment's
 * arguments.
 */
package com.soldedor.midasprincipal.util.slider;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain page for trying a slider: shows the title the slider passes in its arguments.
 */
public class TestFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        Bundle args = getArguments();
        // Without arguments the page stays blank; with arguments but no "title" key, getString
        // gives null, which also leaves the text empty.
        if (args != null) {
            textView.setText(args.getString("title"));
        }
        return textView;
    }
}
