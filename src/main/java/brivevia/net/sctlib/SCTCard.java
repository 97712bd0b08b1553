/*
 * Card-number field that rewrites its own text after every edit into groups of four digits and
 * tells its listener when exactly 16 digits are present.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Card number field: 16 digits shown in groups of four ("1234 5678 9012 3456"). The listener is
 * told once all 16 digits are in.
 */
public class SCTCard extends SCTMasterEditText {

    private static final int DIGITS = 16;
    private SCTCardValidateListener listener;

    public SCTCard(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public SCTCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16 digits plus 3 group spaces, so "1234 5678 9012 3456" is exactly 19 characters.
        setMaxLength(DIGITS + 3);
        addTextChangedListener(new TextWatcher() {
            // Recursion guard: s.replace below triggers afterTextChanged again, and that nested
            // call returns at once while this is true.
            boolean editing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) return;
                editing = true;
                // Every non-digit, including spaces added earlier, is dropped before regrouping,
                // so pasted "1234-5678" becomes "1234 5678".
                String digits = s.toString().replaceAll("[^0-9]", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) grouped.append(' ');
                    grouped.append(digits.charAt(i));
                }
                // The text is replaced only when it differs from the grouped form, which avoids an
                // extra edit cycle when it is already formatted.
                if (!grouped.toString().equals(s.toString())) {
                    s.replace(0, s.length(), grouped.toString());
                }
                editing = false;
                // This runs after every edit that leaves 16 digits, so the listener can be told
                // more than once, for example after a digit is deleted and typed again.
                if (digits.length() == DIGITS && listener != null) {
                    listener.onSuccess(SCTCard.this);
                }
            }
        });
    }

    public void setSCTCardValidateListener(SCTCardValidateListener listener) {
        this.listener = listener;
    }

    /**
     * The card number as digits only.
     */
    public String getUnMaskedCardNo() {
        // Strips the grouping spaces, so "1234 5678" gives "12345678". An empty field gives "".
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }
}
