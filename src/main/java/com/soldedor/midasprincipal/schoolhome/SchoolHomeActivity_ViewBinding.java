/*
 * Connects SchoolHomeActivity to its layout: for each of eight ids the constructor finds the
 * required view once, casts it into the matching activity field, keeps that view for cleanup and
 * attaches a debouncing listener calling the activity method of the same name. unbind nulls the
 * eight fields, removes every listener and then releases the base binding; a second call throws
 * because target is already null.
 */
package com.soldedor.midasprincipal.schoolhome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.BadgeView;

public class SchoolHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolHomeActivity target;

  /**
   * Each ClickView field keeps the view whose listener was set, so unbind can detach it after the
   * activity's field is nulled.
   */
  private View attendanceBtnClickView;

  private View examRoutineClickView;

  private View homeworkBtnClickView;

  private View markBtnClickView;

  private View schoolCalendarClickView;

  private View messengerBtnClickView;

  private View notificationContainerClickView;

  private View profileBtnClickView;

  @UiThread
  public SchoolHomeActivity_ViewBinding(SchoolHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolHomeActivity_ViewBinding(final SchoolHomeActivity target, View source) {
    // The base binding receives the same target and root before any of this class's fields are
    // set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.attendance_btn, "field 'attendance_btn' and method 'attendance_btn'");
    // castView fails at bind time if the layout puts another widget type under this id.
    target.attendance_btn = Utils.castView(view, R.id.attendance_btn, "field 'attendance_btn'", BadgeView.class);
    attendanceBtnClickView = view;
    // The debouncing listener ignores clicks arriving before its posted re-enable runs, which
    // keeps a rapid double tap from starting the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_routine, "field 'exam_routine' and method 'exam_routine'");
    target.exam_routine = Utils.castView(view, R.id.exam_routine, "field 'exam_routine'", BadgeView.class);
    examRoutineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exam_routine();
      }
    });
    view = Utils.findRequiredView(source, R.id.homework_btn, "field 'homework_btn' and method 'homework_btn'");
    target.homework_btn = Utils.castView(view, R.id.homework_btn, "field 'homework_btn'", BadgeView.class);
    homeworkBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homework_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_btn, "field 'mark_btn' and method 'mark_btn'");
    target.mark_btn = Utils.castView(view, R.id.mark_btn, "field 'mark_btn'", BadgeView.class);
    markBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mark_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.school_calendar, "field 'school_calendar' and method 'school_calendar'");
    target.school_calendar = Utils.castView(view, R.id.school_calendar, "field 'school_calendar'", BadgeView.class);
    schoolCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.school_calendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.messenger_btn, "field 'messenger_btn' and method 'messenger_btn'");
    target.messenger_btn = Utils.castView(view, R.id.messenger_btn, "field 'messenger_btn'", BadgeView.class);
    messengerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messenger_btn();
      }
    });
    // RelativeLayout here, like TextView for profile_btn below, must match the field type declared
    // in SchoolHomeActivity.
    view = Utils.findRequiredView(source, R.id.notificationContainer, "field 'notificationContainer' and method 'notificationContainer'");
    target.notificationContainer = Utils.castView(view, R.id.notificationContainer, "field 'notificationContainer'", RelativeLayout.class);
    notificationContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn, "field 'profile_btn' and method 'profile_btn'");
    target.profile_btn = Utils.castView(view, R.id.profile_btn, "field 'profile_btn'", TextView.class);
    profileBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile_btn();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolHomeActivity target = this.target;
    // target is cleared on the next line, so this guard trips on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled, later use of them in the activity throws NullPointerException
    // instead of touching stale views.
    target.attendance_btn = null;
    target.exam_routine = null;
    target.homework_btn = null;
    target.mark_btn = null;
    target.school_calendar = null;
    target.messenger_btn = null;
    target.notificationContainer = null;
    target.profile_btn = null;

    // Listeners are removed through the kept views because the activity fields are already null;
    // each removal drops the anonymous listener's reference to the activity.
    attendanceBtnClickView.setOnClickListener(null);
    attendanceBtnClickView = null;
    examRoutineClickView.setOnClickListener(null);
    examRoutineClickView = null;
    homeworkBtnClickView.setOnClickListener(null);
    homeworkBtnClickView = null;
    markBtnClickView.setOnClickListener(null);
    markBtnClickView = null;
    schoolCalendarClickView.setOnClickListener(null);
    schoolCalendarClickView = null;
    messengerBtnClickView.setOnClickListener(null);
    messengerBtnClickView = null;
    notificationContainerClickView.setOnClickListener(null);
    notificationContainerClickView = null;
    profileBtnClickView.setOnClickListener(null);
    profileBtnClickView = null;

    super.unbind();
  }
}
