/*
 * Holds one chapter row's views, bound with ButterKnife when the holder is created, and offers the
 * setters the adapter calls during bind. The name is parsed as HTML, and the lock and the checkbox
 * are shown one at a time.
 */
package com.soldedor.midasprincipal.practiceexam.chapterlist;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class PracticeChapterView extends RecyclerView.ViewHolder {


    @BindView(R.id.mno)
    TextView mno;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.lock_icon)
    ImageView lock_icon;
    @BindView(R.id.check_chapter)
    public CheckBox check_chapter;
    /**
     * The whole row view passed to the constructor.
     */
    public View rview;

    public PracticeChapterView(View v ) {
        super(v);
        ButterKnife.bind(this, v);
        rview=v;
    }

    public void setName(String name) {
        Spanned result;
        // From API 24 the flags overload is used. Earlier versions call the overload with a null
        // image getter and tag handler.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            result = Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY);
        else result = Html.fromHtml(name, null, null);
        mname.setText(result);
    }

    public void setNo(String name) {
        mno.setText(name);
    }

    /**
     * Makes the chapter selectable: the checkbox is shown and the lock is hidden.
     */
    public void hidelock() {
        lock_icon.setVisibility(View.GONE);
        check_chapter.setVisibility(View.VISIBLE);
    }

    public void showlock() {
        lock_icon.setVisibility(View.VISIBLE);
        check_chapter.setVisibility(View.GONE);
    }
}
