/*
 * Shows FancyShowCase highlights, either a single view built straight from arguments or a queue
 * built from ShowCaseObject entries. Each view is tagged with showOnce(id).
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.view.View;

import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class ShowCases {

    /**
     * Builds and shows the view in one chain. Unlike the queue path, this one sets a title size
     * but no fitSystemWindows flag.
     */
    public static void singleShowCase(final Activity activity, String title, int titleSize,
                                      View view, FocusShape focusShape, String id){
        new FancyShowCaseView.Builder(activity).title(title).titleSize(titleSize, 2)
                .focusOn(view).focusShape(focusShape).showOnce(id).build().show();
    }

    /**
     * Adds one built view per list entry in list order, and the queue shows them one after
     * another; an empty list gives an empty queue.
     */
    public static void multipleShowCases(List<ShowCaseObject> showCaseList){
        FancyShowCaseQueue mQueue = new FancyShowCaseQueue();
        for (int i = 0; i <showCaseList.size() ; i++) {
            mQueue.add(new FancyShowCaseView.Builder(showCaseList.get(i).getActivity()).title(showCaseList.get(i).getTitle())
                    .focusOn(showCaseList.get(i).getView()).focusShape(showCaseList.get(i).getFocusShape()).fitSystemWindows(showCaseList.get(i).isFitSystemWindow()).showOnce(showCaseList.get(i).getId()).build());
        }
        // Called only after the loop has added every entry.
        mQueue.show();
    }
}
