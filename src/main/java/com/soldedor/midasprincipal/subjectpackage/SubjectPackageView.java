/*
 * Row holder for a subject package. It binds its views by id, gives the three text views the
 * regular typeface, and has setters that write text into them. The subject list is parsed as HTML
 * so that the <br> separators become line breaks.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SubjectPackageView extends RecyclerView.ViewHolder {

    @BindView(R.id.subject_list)
    TextView subject_list;
    @BindView(R.id.feature_list)
    TextView feature_list;
    @BindView(R.id.package_name)
    TextView package_name;
    @BindView(R.id.check_box)
    AppCompatCheckBox check_box;
    /**
     * Kept so the adapter can attach a click handler to the whole row.
     */
    public View rView;

    public SubjectPackageView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rView = itemView;

        subject_list.setTypeface(TypefaceHelper.getRegular(rView.getContext()));
        feature_list.setTypeface(TypefaceHelper.getRegular(rView.getContext()));
        package_name.setTypeface(TypefaceHelper.getRegular(rView.getContext()));

    }

    public void setPackageName(String s) {
        package_name.setText(s);
    }

    public void setSubjectList(String s) {
        Spanned spanned;
        // Above API 23 the overload that takes a mode flag is used; older releases use the form
        // with an image getter and a tag handler, both null here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            spanned = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(s, null, null);
        }
        subject_list.setText(spanned);
    }

    public void setFeatureList(String s) {
        feature_list.setText(s);
    }
}
