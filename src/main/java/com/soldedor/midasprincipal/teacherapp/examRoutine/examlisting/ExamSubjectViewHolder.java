/*
 * Holds the two text views of one subject row and sets their text. The constructor loads three
 * typefaces from the fonts folder in the assets and applies the regular one to both views.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class ExamSubjectViewHolder extends RecyclerView.ViewHolder {

  public View rview;
  private TextView timedate, subject;

  public ExamSubjectViewHolder(View rview) {
    super(rview);
    Typeface font_light = Typeface.createFromAsset(rview.getContext().getAssets(), "fonts/" + "OpenSans-Light.ttf");
    Typeface font_bold = Typeface.createFromAsset(rview.getContext().getAssets(), "fonts/" + "OpenSans-Bold.ttf");
    Typeface font_regular = Typeface.createFromAsset(rview.getContext().getAssets(), "fonts/" + "OpenSans-Regular.ttf");
    this.rview = rview;
    timedate = (TextView) rview.findViewById(R.id.timedate);
    subject = (TextView) rview.findViewById(R.id.subject);
    timedate.setTypeface(font_regular);
    subject.setTypeface(font_regular);
  }

  /**
   * Receives the combined time and date string built by the adapter.
   */
  public void setTime(CharSequence date) {
    this.timedate.setText(date);
  }

  public void setSubject(CharSequence subject) {
    this.subject.setText(subject);
  }
}
