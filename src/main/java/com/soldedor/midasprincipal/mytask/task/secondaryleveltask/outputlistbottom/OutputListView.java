/*
 * Row holder for one outcome option: it binds its text view and radio button on construction, and
 * the adapter then sets the numbered text and checks the button.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class OutputListView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_output)
    TextView outputname;
    @BindView(R.id.rb_status)
    RadioButton rb_status;

    public OutputListView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void selected() {
        rb_status.setChecked(true);
    }

    /**
     * Expects a 1-based number, so a position of 3 with output "Read" shows "3. Read".
     */
    public void setText(String output, int position) {
        outputname.setText(position + ". " + output);
    }
}
