/*
 * Compound error panel that inflates error_view, shows its text in the regular app typeface, and
 * lets callers pick the icon by a one-letter type code or by a drawable resource id. setType and
 * setImage both replace the same icon, so whichever runs last decides what is shown.
 */
package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ErrorView extends RelativeLayout {
    View rootView;
    ImageView erricon;
    TextView errtxt;

    public ErrorView(Context context) {
        super(context);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.error_view, this);
        erricon = rootView.findViewById(R.id.erricon);
        errtxt = rootView.findViewById(R.id.errtxt);
        // The typeface is applied once here, so text set later through setError keeps it.
        errtxt.setTypeface(TypefaceHelper.getRegular(context));
    }

    public void setError(String error) {
        errtxt.setText(error);
    }


    public void setType(String type) {
        // "N" shows the no-connection icon, every other type the generic error icon
        L.d(type);
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case "D":
                erricon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.err));
                break;
            case "S":
                erricon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.err));
                break;
            case "N":
                erricon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.noconection));
                break;
            case "T":
                erricon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.err));
                break;
            default:
                erricon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.err));
                break;
        }
    }

    public void setImage(int image) {
        // image is a drawable resource id, looked up through this view's resources.
        erricon.setImageDrawable(getResources().getDrawable(image));
    }
}
