/*
 * Cubic easing curves that map elapsed time in [0, duration] to a value going from begin to begin
 * + change, for animations.
 */
package com.yalantis.ucrop.utils;

public final class CubicEasing {

    public static float easeIn(float time, float begin, float change, float duration) {
        return change * (time /= duration) * time * time + begin;
    }

    public static float easeOut(float time, float begin, float change, float duration) {
        return change * ((time = (time / duration) - 1) * time * time + 1) + begin;
    }

    public static float easeInOut(float time, float begin, float change, float duration) {
        // Time is rescaled to half-durations, so below 1 is the accelerating first half; e.g. time
        // 1, duration 2 gives 1, then -1 after subtracting 2, giving begin + change / 2.
        if ((time /= duration / 2) < 1) {
            return change / 2 * time * time * time + begin;
        } else {
            return change / 2 * ((time -= 2) * time * time + 2) + begin;
        }
    }
}
