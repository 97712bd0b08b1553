/*
 * View holder for one homework row. The constructor loads three font files from the app's assets,
 * finds the row's child views, and makes the homework text expand or collapse on tap. The setters
 * label each value with setFont: the label part is drawn in the regular face and the value in the
 * light face.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworklisting;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;

public class HomeworkViewHolder extends RecyclerView.ViewHolder {
    public TextView class_name;
    public Button download_btn;
    public Button delete_btn;
    public TextView students;
    Typeface light;
    Typeface bold;
    Typeface regular;

    public View rview;
    private TextView homework;
    private TextView subject;
    private TextView teacher;
    private TextView submit_date;

    /**
     * Every new holder reads the three font files from assets again.
     */
    public HomeworkViewHolder(View rView) {
        super(rView);
        light = Typeface.createFromAsset(rView.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(rView.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(rView.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        this.rview = rView;
        homework = rView.findViewById(R.id.homework);
        class_name = rView.findViewById(R.id.class_name);
        subject = rView.findViewById(R.id.subject);
        submit_date = rView.findViewById(R.id.submit_date);
        teacher = rView.findViewById(R.id.teacher);
        students = rView.findViewById(R.id.students);
        download_btn = rView.findViewById(R.id.download_btn);
        delete_btn = rView.findViewById(R.id.delete_btn);
        homework.setTypeface(regular);
        // Tapping the text toggles between collapsed and expanded view
        homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any limit other than 2 counts as expanded, so the first tap collapses the text
                // unless the layout already sets 2 lines.
                if (homework.getMaxLines() == 2) {
                    homework.setMaxLines(1000);
                } else {
                    homework.setMaxLines(2);
                }
            }
        });
    }

    /**
     * For tag "Class: " (7 chars) and value "5A", indices 0–7 get the regular face and 7–9 the
     * light face. Exclusive spans do not stretch over text inserted at their edges.
     */
    public Spannable setFont(String tag, String value) {
        Spannable s = new SpannableString(tag + value);

        s.setSpan(new CustomTypefaceSpan("sans-serif", regular), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new CustomTypefaceSpan("sans-serif", light), tag.length(), tag.length() + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public void setHomework(CharSequence hw) {
        homework.setText(hw);
    }

    public void setSubject(String s) {
        subject.setText(setFont("Subject: ", s));
    }

    /**
     * The adapter passes the row's submit date here, even though the parameter is named weekday.
     */
    public void setDate(String weekday) {
        submit_date.setText(setFont("Submittion Date: ", weekday));
    }

    public void setTeacher(String tag) {
        teacher.setText(setFont("Teacher: ", tag));
    }

    public void setClass(String tag) {
        class_name.setText(setFont("Class: ", tag));
    }
}
