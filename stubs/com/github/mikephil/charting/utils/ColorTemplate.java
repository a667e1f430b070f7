// Stand-in for MPAndroidChart's ColorTemplate (not served by any registry): colour sets for chart
// slices. The colours are this stand-in's own choice, each set a distinct mood as its name says.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(170, 220, 170), Color.rgb(250, 235, 150), Color.rgb(250, 200, 150),
            Color.rgb(160, 210, 240), Color.rgb(245, 160, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 60, 90), Color.rgb(255, 150, 0), Color.rgb(250, 210, 0),
            Color.rgb(90, 190, 60), Color.rgb(40, 140, 220)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 30, 60), Color.rgb(240, 110, 20), Color.rgb(20, 160, 120),
            Color.rgb(100, 60, 180), Color.rgb(0, 120, 200)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 225), Color.rgb(140, 200, 195), Color.rgb(100, 160, 170),
            Color.rgb(60, 120, 140), Color.rgb(40, 80, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(200, 170, 220), Color.rgb(180, 220, 200), Color.rgb(240, 200, 210),
            Color.rgb(210, 200, 170), Color.rgb(170, 190, 230)};

    /** The framework's holo light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
