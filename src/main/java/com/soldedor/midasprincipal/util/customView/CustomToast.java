/*
 * Constructing the object is enough to show a short toast whose custom layout pairs the message
 * with a tick or an error icon. isSuccess is unboxed, so passing null throws before the toast is
 * built.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldedor.midasprincipal.R;

public class CustomToast {

    public CustomToast(Activity activity, String message, Boolean isSuccess) {

        // Creates layout
        LayoutInflater inflater = activity.getLayoutInflater();
        View toastLayout = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));

        // Access views
        ImageView img = (ImageView) toastLayout.findViewById(R.id.iv_img);
        TextView text = (TextView) toastLayout.findViewById(R.id.tv_msg);

        if (isSuccess)
            img.setImageDrawable(activity.getResources().getDrawable(R.drawable.tick));
        else
            img.setImageDrawable(activity.getResources().getDrawable(R.drawable.err));

        text.setText(message);

        // Toast
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        toast.show();
    }

}
