/*
 * Lets a user send feedback by choosing a problem type from a spinner, writing a description and,
 * when the type is "others", typing their own title. Tapping the toolbar's next item (relabelled
 * "submit") passes these to FeedbackPresenter, which answers through showValidationError,
 * showError or completed. selected_problem is shared between two paths: onItemSelected sets it to
 * the chosen spinner text, and submitProcess overwrites it with the typed title when the title
 * field is visible. completed shows a thank-you dialog whose onCancel callback finishes the
 * activity. activityCreated fills the spinner and creates the presenter, so submitProcess relies
 * on it having run first.
 */
package com.soldedor.midasprincipal.midasfeedback;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements Feedback.View, AdapterView.OnItemSelectedListener {

    @BindView(R.id.error_msger)
    TextView error_msg;
    @BindView(R.id.et_feedback_title)
    EditText et_title;
    @BindView(R.id.et_feedback_description)
    EditText et_description;
    @BindView(R.id.text_input_title)
    TextInputLayout title_layout;
    @BindView(R.id.shadow_toolbar)
    View shadow;
    @BindView(R.id.app_tool_bar)
    Toolbar toolbar;
    @BindView(R.id.next_menu)
    TextView next;

    FeedbackPresenter presenter;
    @BindView(R.id.spinner_title)
    Spinner title_selection;
    String selected_problem;

    List<String> title_list = new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.feedback), null, true);
        // The toolbar's next item is reused as the submit button; its clicks reach submitProcess.
        next.setVisibility(View.VISIBLE);
        next.setText(getResources().getString(R.string.submit));
        // Must run before any selection event, since onItemSelected indexes into title_list, which
        // is filled here.
        spinnerTask();
        presenter = new FeedbackPresenter(this);
    }

    @OnClick(R.id.next_menu)
    public void submitProcess() {
        // Sets the window's soft input mode to hidden so the keyboard is not shown over the error
        // text or the result dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A visible title field means "others" is selected, so the typed title replaces the
        // category text; for example, choosing "others" and typing "Login" sends "Login" as the
        // title.
        if (title_layout.getVisibility() == View.VISIBLE)
            selected_problem = et_title.getText().toString();
        // Clears any earlier message before the presenter validates again, so only the latest
        // outcome is shown.
        error_msg.setVisibility(View.GONE);
        presenter.submit(getActivityContext(), selected_problem.toString(), et_description.getText().toString());
    }

    private void spinnerTask() {
        // Index 0 is the prompt entry; the presenter compares the submitted title with this same
        // string and refuses to send while it is selected.
        title_list.add(getResources().getString(R.string.select_problem_type));
        title_list.add(getResources().getString(R.string.bugs_or_error));
        title_list.add(getResources().getString(R.string.suggestions));
        title_list.add(getResources().getString(R.string.difficulties));
        title_list.add(getResources().getString(R.string.app_crash));
        title_list.add(getResources().getString(R.string.others));


        // The adapter is built over title_list itself, so spinner positions equal list indexes in
        // onItemSelected.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivityContext(), R.layout.spinner_text, title_list);
        title_selection.setAdapter(dataAdapter);
        // A Spinner also reports its initial position, so selected_problem normally starts as the
        // prompt text rather than staying null.
        title_selection.setOnItemSelectedListener(this);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_feedback;
    }


    @Override
    public void showValidationError(String msg) {
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setText(msg);
    }

    @Override
    public void showError(String msg) {
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setText(msg);
    }

    @Override
    public void completed() {
        // onSuccess does nothing; the activity is closed only through onCancel.
        SmallDialog dialog = new SmallDialog(getActivityContext(), getResources().getString(R.string.thank_u_for_feedback), new OnDialogSelect() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onCancel() {
                FeedbackActivity.this.getActivityContext().finish();
            }
        });
        dialog.setno(getResources().getString(R.string.ok)).hideok().setCancelable(false).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the display text, not the index, because the presenter and the server both
        // receive the text.
        selected_problem = title_list.get(i);
        // The title field appears only when the item text equals R.string.others.
        if (title_list.get(i).equals(getResources().getString(R.string.others))) {
            title_layout.setVisibility(View.VISIBLE);
        } else {
            title_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
