package com.milerex.app.component.utils;

public class MathUtils {

    /**
     * value limited to the range min..max.
     */
    public static float constrain(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }
}
