/*
 * Holds the views of one question row and formats them. The question text renders as HTML, with
 * images fetched over HTTP. The type label reads "exercise" for homework questions, and the button
 * shows "+" or "-". The adapter calls these setters on each bind and attaches its own listeners to
 * btn_add and viewq.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questionselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

import org.sufficientlysecure.htmltextview.DrawTableLinkSpan;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

class QueSelectView extends RecyclerView.ViewHolder{
    @BindView(R.id.mname) HtmlTextView mname;
    @BindView(R.id.btn_add)TextView btn_add;
    @BindView(R.id.viewq)ImageView viewq;
    @BindView(R.id.type)TextView type;

    public View rview;

    public QueSelectView(View v) {
        super(v);
        ButterKnife.bind(this, v);
        this.rview = v;
    }

    public void setName(String name){
        // Tables in the HTML are not drawn inline; a link with this text appears in their place.
        DrawTableLinkSpan drawTableLinkSpan = new DrawTableLinkSpan();
        drawTableLinkSpan.setTableLinkText("[FragmentView Question to see table data. ]");
        mname.setDrawTableLinkSpan(drawTableLinkSpan);
        // HtmlHttpImageGetter loads the images referenced by the HTML into mname itself.
        mname.setHtml(name,new HtmlHttpImageGetter(mname));
    }

    public void setaddbtn(){
        btn_add.setText("+");
    }

    public void settype(String type){
        // Case and surrounding spaces are ignored here; any other type is shown as given.
        if(type.trim().toLowerCase().equals("homework"))
            this.type.setText("exercise");
        else
        this.type.setText(type);
    }

    public void setdelbtn(){
        btn_add.setText("-");
    }


}
