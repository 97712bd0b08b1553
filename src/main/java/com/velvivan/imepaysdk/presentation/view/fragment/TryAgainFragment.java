/*
 * Retry screen that shows a message and offers Cancel, which finishes the host activity, or Try
 * again, which reports the calling fragment's id to the host. The id and message come from the
 * "callerId" and "tryAgainMessage" arguments. Both onAttach overloads cache the host as a
 * TryAgainFragmentListener when it implements that interface.
 */
package com.velvivan.imepaysdk.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvivan.imepaysdk.R;
import com.velvivan.imepaysdk.presentation.abs.BaseFragmentListener;

public final class TryAgainFragment extends BaseFragment {
    String message = "";
    TextView btnCancel;
    TextView txtMessage;
    Button btnTryAgain;
    /**
     * -1 means no caller is known; it stays -1 only when there are no arguments at all.
     */
    int fragmentId = -1;
    Bundle data;
    Context context;
    TryAgainFragmentListener caller;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_tryagain, container, false);
        data = getArguments();
        btnTryAgain = fragmentView.findViewById(R.id.fragmentTryAgain_btnTryAgain);
        btnCancel = fragmentView.findViewById(R.id.resultFragmentCancelTxtView);
        txtMessage = fragmentView.findViewById(R.id.fragmentTryAgain_txtMessage);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTryAgain();
            }
        });
        if (data != null) {
            // A bundle without "callerId" makes getInt return 0, not -1, so onTryAgain would
            // forward id 0.
            fragmentId = data.getInt("callerId");
            message = data.getString("tryAgainMessage");
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The message is applied here because onCreateView has already bound txtMessage and read
        // the arguments.
        txtMessage.setText(message);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Stores the context, then casts it. A host that does not implement the listener leaves
        // caller null and only writes a debug log.
        super.onAttach(this.context = context);
        try {
            caller = (TryAgainFragmentListener) this.context;
        }
        catch (ClassCastException e) {
            Log.d("", this.context.getClass().getSimpleName() + "didn't implement TryAgainFragmentListener listener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.context = activity;
        super.onAttach(activity);
        try {
            caller = (TryAgainFragmentListener) this.context;
        }
        catch (ClassCastException e) {
            Log.d("", this.context.getClass().getSimpleName() + "didn't implement TryAgainFragmentListener listener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onCancel() {
        getActivity().finish();
    }

    private void onTryAgain() {
        // Rejects a missing caller id; otherwise the host decides which fragment to show again for
        // that id.
        if (fragmentId == -1) throw new IllegalArgumentException("No fragment to redirect, Fragment Id: " + fragmentId);
        caller.onTryAgain(fragmentId);
    }

    /**
     * The host activity implements this to receive retry requests.
     */
    public interface TryAgainFragmentListener extends BaseFragmentListener {
        void onTryAgain(int fragmentId);
    }
}
