/*
 * Wires the views of the task-process screen into TaskProcessActivity's fields and routes taps on
 * seven views to activity methods, using ButterKnife's lookup helpers. The one-argument
 * constructor binds against the window's decor view, while the two-argument one binds against any
 * given root after the base binding has done its share. Each tappable view is also kept in a
 * private field so that unbind can later detach its listener. unbind clears the activity's fields,
 * drops those listeners and then hands over to the base class. It may run only once, since a
 * second call throws.
 */
package com.soldedor.midasprincipal.mytask.task.taskprocess;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;

public class TaskProcessActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TaskProcessActivity target;

    /**
     * Tappable views are held here rather than read back from the activity, so unbind can remove
     * their listeners. This includes filename_cross, which has no activity field.
     */
    private View btnImgView;
    private View btnCamView;
    private View btnVidView;
    private View btnRecVidView;
    private View tvSaveView;
    private View imgCloseView;
    private View filenameCrossView;

    @UiThread
    public TaskProcessActivity_ViewBinding(TaskProcessActivity target) {
        // Binds against the whole window, so every required id must be present somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskProcessActivity_ViewBinding(final TaskProcessActivity target, View source) {
        // The base binding runs first, so the fields it binds are set before this class's lookups.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, using the quoted description, if the id is missing or the
        // view has a different class. A layout change therefore shows up at bind time rather than
        // as a later null.
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
        target.dlg_title = Utils.findRequiredViewAsType(source, R.id.dlg_title, "field 'dlg_title'", TextView.class);
        View view;
        // A view that is both a field and a click target is looked up once and then cast, so the
        // listener and the field refer to the same object.
        view = Utils.findRequiredView(source, R.id.btn_img, "field 'btn_img' and method 'openImagePicker'");
        target.btn_img = Utils.castView(view, R.id.btn_img, "field 'btn_img'", LinearLayout.class);
        btnImgView = view;
        // DebouncingOnClickListener suppresses repeat clicks until it re-enables itself, so a
        // quick double tap reaches openImagePicker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openImagePicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cam, "field 'btn_cam' and method 'onImageCapture'");
        target.btn_cam = Utils.castView(view, R.id.btn_cam, "field 'btn_cam'", LinearLayout.class);
        btnCamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageCapture();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_vid, "field 'btn_vid' and method 'openVideoPicker'");
        target.btn_vid = Utils.castView(view, R.id.btn_vid, "field 'btn_vid'", LinearLayout.class);
        btnVidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVideoPicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rec_vid, "field 'btn_rec_vid' and method 'openRecVideo'");
        target.btn_rec_vid = Utils.castView(view, R.id.btn_rec_vid, "field 'btn_rec_vid'", LinearLayout.class);
        btnRecVidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openRecVideo();
            }
        });
        // The save text calls close, while img_close below calls dismiss; these are two separate
        // activity methods.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'close'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'dismiss'");
        target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismiss();
            }
        });
        target.dlg_filename = Utils.findRequiredViewAsType(source, R.id.dlg_filename, "field 'dlg_filename'", TextView.class);
        target.upload_txt = Utils.findRequiredViewAsType(source, R.id.upload_txt, "field 'upload_txt'", TextField.class);
        target.filename_opt = Utils.findRequiredViewAsType(source, R.id.filename_opt, "field 'filename_opt'", RelativeLayout.class);
        // filename_cross is looked up only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.filename_cross, "method 'filename_close'");
        filenameCrossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filename_close();
            }
        });
    }

    @Override
    public void unbind() {
        TaskProcessActivity target = this.target;
        // target is cleared on the next line, so any later call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After the fields are nulled, any later use of them from the activity throws a
        // NullPointerException instead of touching detached views.
        target.cb_check = null;
        target.dlg_title = null;
        target.btn_img = null;
        target.btn_cam = null;
        target.btn_vid = null;
        target.btn_rec_vid = null;
        target.tv_save = null;
        target.img_close = null;
        target.dlg_filename = null;
        target.upload_txt = null;
        target.filename_opt = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through the
        // captured target.
        btnImgView.setOnClickListener(null);
        btnImgView = null;
        btnCamView.setOnClickListener(null);
        btnCamView = null;
        btnVidView.setOnClickListener(null);
        btnVidView = null;
        btnRecVidView.setOnClickListener(null);
        btnRecVidView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        filenameCrossView.setOnClickListener(null);
        filenameCrossView = null;

        // Base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
