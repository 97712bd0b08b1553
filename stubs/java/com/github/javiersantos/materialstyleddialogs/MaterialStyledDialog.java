// Stand-in for MaterialStyledDialogs (com.github.javiersantos.materialstyleddialogs), which the
// registry does not serve: a material-dialogs 0.9 dialog with a header image above the
// description. Only the members this app calls.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialStyledDialog {

    private final MaterialDialog dialog;

    private MaterialStyledDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String description;
        private int headerDrawable;
        private ImageView.ScaleType headerScaleType = ImageView.ScaleType.CENTER_CROP;
        private boolean cancelable = true;
        private String positiveText;
        private String negativeText;
        private MaterialDialog.SingleButtonCallback onPositive;
        private MaterialDialog.SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setHeaderDrawable(int drawableRes) {
            this.headerDrawable = drawableRes;
            return this;
        }

        public Builder setHeaderScaleType(ImageView.ScaleType scaleType) {
            this.headerScaleType = scaleType;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialStyledDialog build() {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            if (headerDrawable != 0) {
                ImageView header = new ImageView(context);
                header.setImageResource(headerDrawable);
                header.setScaleType(headerScaleType);
                content.addView(header, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, pad * 8));
            }
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                titleView.setPadding(pad, pad, pad, 0);
                content.addView(titleView);
            }
            if (description != null) {
                TextView descView = new TextView(context);
                descView.setText(description);
                descView.setPadding(pad, pad, pad, 0);
                content.addView(descView);
            }

            // With autoDismiss off, tapping a button runs its callback but leaves the dialog open
            // unless the callback dismisses it. The MaterialStyledDialogs builder dismisses after
            // the callback by default.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .customView(content, true)
                    .cancelable(cancelable)
                    .autoDismiss(false);
            if (positiveText != null) builder.positiveText(positiveText);
            if (negativeText != null) builder.negativeText(negativeText);
            if (onPositive != null) builder.onPositive(onPositive);
            if (onNegative != null) builder.onNegative(onNegative);
            return new MaterialStyledDialog(builder.build());
        }
    }
}
