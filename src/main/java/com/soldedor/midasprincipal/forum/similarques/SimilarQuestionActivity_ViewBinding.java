/*
 * Connects a SimilarQuestionActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and wires two click handlers. unbind
 * later clears all of them. The one-argument constructor uses the activity's window decor view as
 * the root for every lookup. A lookup fails with an error naming the field when a view is missing
 * or has the wrong type, so layout ids and field types must stay in step. unbind may run only
 * once; after it the activity's bound fields are null.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SimilarQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so unbind can clear the activity's fields. It is set to null by unbind, and that is how
     * a second unbind call is detected.
     */
    private SimilarQuestionActivity target;

    /**
     * Kept only so unbind can detach the click listener set on the contents card.
     */
    private View view7f090076;
    /**
     * Kept only so unbind can detach the click listener set on postque.
     */
    private View view7f09013f;

    @UiThread
    public SimilarQuestionActivity_ViewBinding(SimilarQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimilarQuestionActivity_ViewBinding(final SimilarQuestionActivity target, View source) {
        // The base binding runs first, so the views it binds are in place before this class binds
        // its own.
        super(target, source);

        this.target = target;

        target.rv_similar_ques = Utils.findRequiredViewAsType(source, R.id.rv_similar_ques, "field 'rv_similar_ques'", RecyclerView.class);
        target.mmsg = Utils.findRequiredViewAsType(source, R.id.mmsg, "field 'mmsg'", TextView.class);
        target.post_image = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'post_image'", SimpleDraweeView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.postque, "field 'postque' and method 'next'");
        target.postque = Utils.castView(view, R.id.postque, "field 'postque'", TextView.class);
        view7f09013f = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
        // next twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.contents, "field 'contents' and method 'selectCurrent'");
        target.contents = Utils.castView(view, R.id.contents, "field 'contents'", CardView.class);
        view7f090076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCurrent();
            }
        });
        target.scrollcontent = Utils.findRequiredViewAsType(source, R.id.scrollcontent, "field 'scrollcontent'", NestedScrollView.class);
        target.check_boxs = Utils.findRequiredViewAsType(source, R.id.check_boxs, "field 'check_boxs'", CheckBox.class);

    }

    @Override
    public void unbind() {
        SimilarQuestionActivity target = this.target;
        // Throws instead of doing nothing, so a double unbind is noticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_similar_ques = null;
        target.mmsg = null;
        target.post_image = null;
        target.postque = null;
        target.contents = null;
        target.scrollcontent = null;
        target.check_boxs = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the anonymous listeners.
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f090076.setOnClickListener(null);
        view7f090076 = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
