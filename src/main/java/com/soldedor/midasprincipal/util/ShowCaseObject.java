/*
 * Mutable holder for one showcase step: its activity, title, text size, target view, focus shape,
 * show-once id and fitSystemWindow flag. ShowCases.multipleShowCases reads a list of these, one
 * queued view per object. Callers can fill it either through the full constructor or through the
 * no-argument constructor followed by setters.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.view.View;

import me.toptas.fancyshowcase.FocusShape;

public class ShowCaseObject {

    Activity activity;
    String title;
    int textSize;
    View view;
    FocusShape focusShape;
    /**
     * Passed to showOnce, so each step's id keys its own show-once record.
     */
    String id;
    boolean fitSystemWindow;

    /**
     * Leaves every reference null, textSize at 0 and fitSystemWindow false until the setters run.
     */
    public ShowCaseObject(){

    }

    /**
     * Arguments are stored unchanged, in the order shown.
     */
    public ShowCaseObject(Activity activity, String title, int textSize, View view, FocusShape focusShape, String id, boolean fitSystemWindow) {
        this.activity = activity;
        this.title = title;
        this.textSize = textSize;
        this.view = view;
        this.focusShape = focusShape;
        this.id = id;
        this.fitSystemWindow = fitSystemWindow;
    }

    public boolean isFitSystemWindow() {
        return fitSystemWindow;
    }

    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.fitSystemWindow = fitSystemWindow;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public FocusShape getFocusShape() {
        return focusShape;
    }

    public void setFocusShape(FocusShape focusShape) {
        this.focusShape = focusShape;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
