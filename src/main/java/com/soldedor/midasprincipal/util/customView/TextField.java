package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

import com.soldedor.midasprincipal.util.TypefaceHelper;

/**
 * The forms' text input (posts, comments, names): an EditText that keeps the support library's
 * tinting on older devices.
 */
public class TextField extends AppCompatEditText {

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Form style for name fields: one line, each word capitalised, in the app's regular font.
     */
    public void setStyle() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        setTypeface(TypefaceHelper.getRegular(getContext()));
    }
}
