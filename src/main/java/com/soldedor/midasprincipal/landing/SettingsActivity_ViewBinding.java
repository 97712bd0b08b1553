/*
 * Butter Knife binding for the settings screen: the constructor finds each of the fifteen views by
 * id under the given root and assigns it to the matching SettingsActivity field, and unbind
 * releases them. The field names and view types must match the annotations in SettingsActivity,
 * because a missing id or a different view type makes the lookup fail when the screen is bound.
 */
package com.soldedor.midasprincipal.landing;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The one-argument form binds against the activity's window decor view, so the content
        // view must already be set for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        // The base binding runs first, so the inherited fields are set before this class's own
        // fields.
        super(target, source);

        this.target = target;

        // Each lookup passes a field description that is used in the error message when the view
        // is absent or has another type.
        target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", SwitchCompat.class);
        target.sound = Utils.findRequiredViewAsType(source, R.id.sound, "field 'sound'", SwitchCompat.class);
        target.vibrate = Utils.findRequiredViewAsType(source, R.id.vibrate, "field 'vibrate'", SwitchCompat.class);
        target.qeenable = Utils.findRequiredViewAsType(source, R.id.qeenable, "field 'qeenable'", SwitchCompat.class);
        target.internal_storage = Utils.findRequiredViewAsType(source, R.id.internal_storage, "field 'internal_storage'", SwitchCompat.class);
        target.external_storage = Utils.findRequiredViewAsType(source, R.id.external_storage, "field 'external_storage'", SwitchCompat.class);
        target.qeinternal_storage = Utils.findRequiredViewAsType(source, R.id.qeinternal_storage, "field 'qeinternal_storage'", SwitchCompat.class);
        target.qeexternal_storage = Utils.findRequiredViewAsType(source, R.id.qeexternal_storage, "field 'qeexternal_storage'", SwitchCompat.class);
        target.ext_view = Utils.findRequiredViewAsType(source, R.id.ext_view, "field 'ext_view'", RelativeLayout.class);
        target.qeint = Utils.findRequiredViewAsType(source, R.id.qeint, "field 'qeint'", RelativeLayout.class);
        target.qeext = Utils.findRequiredViewAsType(source, R.id.qeext, "field 'qeext'", RelativeLayout.class);
        target.avtitle = Utils.findRequiredViewAsType(source, R.id.avtitle, "field 'avtitle'", TextView.class);
        target.qetitle = Utils.findRequiredViewAsType(source, R.id.qetitle, "field 'qetitle'", TextView.class);
        target.animatedvideoblock = Utils.findRequiredViewAsType(source, R.id.animatedvideoblock, "field 'animatedvideoblock'", CardView.class);
        target.quizesblock = Utils.findRequiredViewAsType(source, R.id.quizesblock, "field 'quizesblock'", CardView.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views, so they are not held
        // after unbinding.
        target.notification = null;
        target.sound = null;
        target.vibrate = null;
        target.qeenable = null;
        target.internal_storage = null;
        target.external_storage = null;
        target.qeinternal_storage = null;
        target.qeexternal_storage = null;
        target.ext_view = null;
        target.qeint = null;
        target.qeext = null;
        target.avtitle = null;
        target.qetitle = null;
        target.animatedvideoblock = null;
        target.quizesblock = null;

        // The base class is unbound last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
