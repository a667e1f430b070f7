// Stand-in for MPAndroidChart's Easing (not served by any registry): the easing curves that the
// chart animations take.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption implements TimeInterpolator {
        /** Accelerates over the first half, decelerates over the second. */
        EaseInOutQuad {
            @Override
            public float getInterpolation(float t) {
                return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
            }
        }
    }
}
