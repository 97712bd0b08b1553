/*
 * Base EditText for the payment-card fields: digits only, on one line, with a helper that caps how
 * many characters can be entered.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Base of the card fields: a numeric EditText whose length can be capped.
 */
public class SCTMasterEditText extends AppCompatEditText {

    public SCTMasterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public SCTMasterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
    }

    public void setMaxLength(int length) {
        // setFilters replaces any filters already set, so only the cap from the most recent call
        // applies.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
