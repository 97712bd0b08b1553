/*
 * Formats card expiry input as MM/YY while the user types and reports when it forms a date not
 * before the current month. A TextWatcher detaches itself during its own edits, so setText does
 * not re-enter it. It strips the slash, splits the digits into month and year state kept between
 * calls, rebuilds the text through applyChange and moves the cursor. A leading 0, 10, 11 or 12 is
 * read as a two-digit month, any other first digit as a one-digit month, and after each change
 * check updates valid.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import java.util.Calendar;

class SCTExp extends SCTMasterEditText {

    /**
     * Limits passed to setMaxLength: 4 fits a one-digit month such as "3/25", and 5 fits a
     * two-digit one such as "05/25".
     */
    private static final int dateLimit = 4;
    private static final int maxLength = 5;
    private static final String TAG = "SCTExp";
    private Context context;
    private SCTExpTextWatcher watcher;
    private SCTCardValidateListener listener;
    private Boolean valid = false;

    public SCTExp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        setMaxLength(maxLength);

        watcher = new SCTExpTextWatcher();

        addTextChangedListener(watcher);
    }

    public SCTExp(Context context) {
        this(context, null);
    }

    public SCTExp(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public Boolean getValid() {
        return valid;
    }

    public void setSCTCardValidateListener(SCTCardValidateListener listener) {
        this.listener = listener;
    }

    private class SCTExpTextWatcher implements TextWatcher {

        String month = "";
        String year = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            removeTextChangedListener(watcher);

            Log.i(TAG, "onTextChanged: s: " + s);

            int sPos = s.toString().indexOf("/");

            String str = s.toString().replace("/", "");

            if (before < count) {

                manageYearAndMonth(str, sPos, start);

                Log.i(TAG, "onTextChanged: month: " + month);
                Log.i(TAG, "onTextChanged: year: " + year);

                String shwStr = applyChange(month, year);

                setText(shwStr);

                if (!TextUtils.isEmpty(shwStr)) {
                    // Worked case: typing 0 into an empty field gives "0/" with the cursor at 1,
                    // since no slash followed the cursor yet; typing 5 at 1 then gives "05/" with
                    // the slash at 2, so the cursor jumps over it to 3.
                    setSelection((convert(month) > 1 || str.startsWith("0")) & sPos > start ? start + 2 : start + 1);

                    setMaxLength(month.length() == 2 ? maxLength : dateLimit);
                }
            } else {
                manageYearAndMonth(str, sPos, start);

                Boolean isYearEmpty = year.isEmpty();

                // Deleting inside a month that starts like a two-digit month while no year is
                // left: a lone "0" clears the field, "01" keeps the cursor, and other months step
                // it back one. For example, deleting the slash of "05/" redraws "05/" with the
                // cursor at 1.
                if ((str.startsWith("12") || str.startsWith("11") || str.startsWith("10") || str.startsWith("0")) & isYearEmpty) {
                    try {
                        month = month.substring(0, month.length());
                        year = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        month = "";
                        year = "";

                    }
                    if (month.equalsIgnoreCase("0")) month = "";

                    if (month.equalsIgnoreCase("01")) {
                        String shwStr = applyChange(month, year);
                        setText(shwStr);
                        setSelection(start);
                    } else {
                        String shwStr = applyChange(month, year);
                        setText(shwStr);
                        setSelection(Math.max(0, start - 1));
                    }
                } else {
                    String shwStr = applyChange(month, year);
                    setText(shwStr);
                    setSelection(start);
                }
            }

            // Assignment inside the condition: valid is refreshed on every change, and the
            // listener fires only for a complete date that check accepts.
            if (valid = check(month, year)) {
                listener.onSuccess(SCTExp.this);
            }
            addTextChangedListener(watcher);
        }

        private void manageYearAndMonth(String str, int sPos, int start) {
            if (str.length() == 1) {
                month = str;
                year = "";
            } else if (str.startsWith("12") || str.startsWith("11") || str.startsWith("10") || str.startsWith("0")) {
                // A two-digit month is cut from the front when the edit is before the slash with
                // no year yet, or whenever more than two digits are present.
                if ((sPos > start) && TextUtils.isEmpty(year) || str.length() > 2) {
                    month = str.substring(0, 2);
                    year = str.substring(2, str.length());
                } else {
                    year = str.substring(month.length(), str.length());
                }
            } else {
                if (str.length() == 0) {
                    month = "";
                    year = "";
                } else {
                    // Worked case: after "3/", typing 2 gives str "32", which lands here and
                    // yields month "3" and year "2", shown as "3/2".
                    year = str.substring(month.length(), str.length());
                }
            }
        }

        private int convert(String str) {
            try {
                return Integer.valueOf(str);
            } catch (Exception e) {

            }
            return 0;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private String applyChange(String month, String year) {
        if (TextUtils.isEmpty(month)) return "";

        // A month alone still gets its trailing slash, which is how the slash appears as soon as a
        // month digit is typed.
        if (year == null || year.isEmpty()) return month.concat("/");

        return month.concat("/").concat(year);
    }

    private Boolean check(String month, String year) {

        if (TextUtils.isEmpty(month) || TextUtils.isEmpty(year))
            return false;

        /* Get the Calendar object  */
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so cardMonth > currentMonth accepts the current month
        // itself: in March currentMonth is 2, and a card month of 3 passes.
        int currentMonth = calendar.get(Calendar.MONTH);

        // The two-digit year is read as 20YY, e.g. "25" becomes 2025.
        int cardYear = Integer.valueOf(year) + 2000;
        int cardMonth = Integer.valueOf(month);

        if (cardYear < currentYear || cardMonth < 1)
            return false;

        if (currentYear == cardYear)
            return cardMonth > currentMonth;

        // In a later year any month from 1 to 12 is accepted.
        return cardMonth < 13;
    }

    public String getDateYear() {
        return getText().toString();
    }
}
