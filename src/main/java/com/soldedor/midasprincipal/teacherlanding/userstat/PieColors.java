/*
 * Holds a sixteen-color RGB palette in one static list shared by all callers.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat;

import android.graphics.Color;

import java.util.ArrayList;

public class PieColors {

    public static ArrayList<Integer> pie_colors = new ArrayList<>();

    /**
     * Appends the sixteen colors to the shared list and returns that same list, so each call grows
     * it by sixteen.
     */
    public static ArrayList<Integer> getPieColors() {
        pie_colors.add(Color.rgb(139, 233, 254));
        pie_colors.add(Color.rgb(253,139,156));
        pie_colors.add(Color.rgb(216,80,137));
        pie_colors.add(Color.rgb(252,148,7));
        pie_colors.add(Color.rgb(252,246,120));
        pie_colors.add(Color.rgb(106,166,133));
        pie_colors.add(Color.rgb(53, 193, 208));
        pie_colors.add(Color.rgb(192, 37, 82));
        pie_colors.add(Color.rgb(253,102,1));
        pie_colors.add(Color.rgb(244,198,1));
        pie_colors.add(Color.rgb(106,149,31));
        pie_colors.add(Color.rgb(178,100,53));
        pie_colors.add(Color.rgb(206,247,245));
        pie_colors.add(Color.rgb(191,253,139));
        pie_colors.add(Color.rgb(253,246,139));
        pie_colors.add(Color.rgb(253,207,139));
        return pie_colors;
    }

    public static int getPieColor(int pos) {
        pie_colors.clear();
        pie_colors.addAll(getPieColors());
        // After the clear, the list holds the sixteen colors twice, so pos 0 to 15 give them in
        // listed order (pos 3 is rgb(252,148,7)), 16 to 31 repeat them, and any other pos throws
        // IndexOutOfBoundsException.
        return pie_colors.get(pos);
    }
}
