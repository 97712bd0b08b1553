/*
 * Masked four-digit entry field that tells its listener each time the text reaches exactly four
 * characters.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Four-digit card PIN, hidden while typed. The listener is told once all four digits are in.
 */
public class SCTPin extends SCTMasterEditText {

    private static final int DIGITS = 4;
    private SCTCardValidateListener listener;

    public SCTPin(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public SCTPin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the plain number type set by the base constructor with the password variation,
        // so the digits are masked as they are typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The cap keeps the text at four characters or fewer, so the length check below is met
        // only when the field is full.
        setMaxLength(DIGITS);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked; the number input type is what limits the characters
                // to digits. Deleting a digit and typing it again notifies the listener again.
                if (s.length() == DIGITS && listener != null) {
                    listener.onSuccess(SCTPin.this);
                }
            }
        });
    }

    public void setSCTCardValidateListener(SCTCardValidateListener listener) {
        this.listener = listener;
    }

    public String getPinNo() {
        // Returns the raw text, which can be shorter than four digits if read before the field is
        // full.
        return getText() == null ? "" : getText().toString();
    }
}
