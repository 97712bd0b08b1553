// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by the registry: shows the
// queued showcases one after another, each when the previous one is closed.
package me.toptas.fancyshowcase;

import java.util.LinkedList;

public class FancyShowCaseQueue {

    private final LinkedList<FancyShowCaseView> queue = new LinkedList<>();

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        queue.add(view);
        return this;
    }

    public void show() {
        while (!queue.isEmpty()) {
            FancyShowCaseView next = queue.poll();
            next.setOnDismissed(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
            // a showcase already seen once shows nothing; go on with the next one
            if (next.show()) return;
        }
    }
}
