/*
 * Formats text to a pattern as it is typed: '#' marks a slot the user fills, and any other mask
 * character is inserted automatically.
 */
package com.soldedor.midasprincipal.util;

import android.text.Editable;
import android.text.TextWatcher;

public class MaskWatcher implements TextWatcher {
    private boolean isRunning=false;
    private boolean isDeleting=false;
    private String mask;

    public MaskWatcher(String mask) {
        this.mask = mask;
    }

    public static MaskWatcher buildCpf() {
        return new MaskWatcher("###.###.###-##");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable c) {
        // isRunning stops the append or insert below from re-entering this method, and deletions
        // skip formatting so literal characters can be erased.
        if (isRunning || isDeleting) {
            return;
        }
        isRunning = true;

        int editableLength=c.length();
        if(editableLength<mask.length()) {
            // With "###.###", typing up to "123" appends "."; if the text reaches "1234" without
            // it, the insert turns it into "123.4".
            if(mask.charAt(editableLength)!='#') {
                c.append(mask.charAt(editableLength));
            } else if(editableLength>0 && mask.charAt(editableLength-1)!='#') {
                c.insert(editableLength-1, mask, editableLength-1, editableLength);
            }
        }

        isRunning = false;
    }
}
