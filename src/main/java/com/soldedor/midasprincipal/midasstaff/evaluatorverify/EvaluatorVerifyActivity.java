/*
 * Reuses the staff-code verification screen and, through the changeUI hook, swaps its title,
 * prompt text and input hint for evaluator-specific strings.
 */
package com.soldedor.midasprincipal.midasstaff.evaluatorverify;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.midasstaff.staffverify.MidasStaffVerifyActivity;

public class EvaluatorVerifyActivity extends MidasStaffVerifyActivity {

    @Override
    public void changeUI() {
        setTitle(getString(R.string.school_evaluation));
        txt_staffcode.setText(getString(R.string.evaluator_code_message));
        staff_code.setHint(getString(R.string.evaluator_code));
    }
}
