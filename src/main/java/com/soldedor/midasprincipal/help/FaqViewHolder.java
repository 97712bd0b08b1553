/*
 * Holds one FAQ row with a question and an answer text, each given its own font, and lets a tap on
 * the row expand or collapse the answer. The adapter fills the texts through setQuestion and
 * setAnswer.
 */
package com.soldedor.midasprincipal.help;

import android.graphics.Typeface;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class FaqViewHolder extends RecyclerView.ViewHolder {

    public View rview;

    private TextView aquestion;
    private TextView oquestion;

    public FaqViewHolder(View rview) {
        super(rview);


        // Each holder loads these fonts from assets when it is created.
        Typeface light = Typeface.createFromAsset(rview.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface bold = Typeface.createFromAsset(rview.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface regular = Typeface.createFromAsset(rview.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");

        this.rview = rview;
        oquestion = (TextView) rview.findViewById(R.id.oquestion);
        aquestion = (TextView) rview.findViewById(R.id.aquestion);

        oquestion.setTypeface(regular);
        aquestion.setTypeface(light);

        // Toggles the answer between collapsed (4 lines) and expanded
        rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 4 lines a tap expands the answer to 100. Any other value, including the
                // layout's starting one, collapses it to 4, so a first tap on a row whose layout
                // sets no limit collapses it.
                if(TextViewCompat.getMaxLines(aquestion) == 4){
                    aquestion.setMaxLines(100);
                }else{
                    aquestion.setMaxLines(4);
                }
            }
        });



    }

    public void setQuestion(CharSequence chats){
        oquestion.setText(chats);
    }

    public void setAnswer(CharSequence date){
        aquestion.setText(date);
    }
}
