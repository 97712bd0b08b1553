/*
 * ButterKnife binding for ForumTeacherView. The constructor looks up each annotated view by id
 * inside the item view and stores it in the holder's package-visible field, and unbind later nulls
 * those same fields. ButterKnife.bind in the holder's constructor finds this class by its name, so
 * the field list here must match the @BindView fields there.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ForumTeacherView_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private ForumTeacherView target;

    @UiThread
    public ForumTeacherView_ViewBinding(ForumTeacherView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type, and it names the field from the description string.
        // Every id listed here must therefore exist in the row layout with the expected class.
        target.mmsg = Utils.findRequiredViewAsType(source, R.id.mmsg, "field 'mmsg'", WebView.class);
        target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
        target.people_text = Utils.findRequiredViewAsType(source, R.id.people_text, "field 'people_text'", TextView.class);
        target.star_text = Utils.findRequiredViewAsType(source, R.id.star_text, "field 'star_text'", TextView.class);
        target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
        target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
        target.topics = Utils.findRequiredViewAsType(source, R.id.topics, "field 'topics'", TextView.class);
        target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
        target.like_txt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'like_txt'", TextView.class);
        target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
        target.eclasscontent = Utils.findRequiredViewAsType(source, R.id.eclasscontent, "field 'eclasscontent'", RelativeLayout.class);
        target.userdetailc = Utils.findRequiredViewAsType(source, R.id.userdetailc, "field 'userdetailc'", RelativeLayout.class);
        target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
        target.msg_image = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msg_image'", ImageView.class);
        target.playicon = Utils.findRequiredViewAsType(source, R.id.playicon, "field 'playicon'", ImageView.class);
        target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", ImageView.class);
        target.speak = Utils.findRequiredViewAsType(source, R.id.speak, "field 'speak'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and cleared before the fields are nulled, so a second unbind throws
        // instead of touching the holder again.
        ForumTeacherView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the holder must not use any of these fields, since each one is now
        // null.
        target.mmsg = null;
        target.mname = null;
        target.people_text = null;
        target.star_text = null;
        target.mclass = null;
        target.mdate = null;
        target.topics = null;
        target.mimage = null;
        target.like_txt = null;
        target.like_icon = null;
        target.like = null;
        target.eclasscontent = null;
        target.userdetailc = null;
        target.loading_spinner = null;
        target.msg_image = null;
        target.playicon = null;
        target.speaker = null;
        target.speak = null;
    }
}
