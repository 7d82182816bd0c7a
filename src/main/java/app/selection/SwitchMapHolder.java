/*
 * Builds a lookup array sized to the number of DataReorderListener values; only indices 0 to 2 are
 * filled, with 1 to 3, and any further index stays 0.
 */
package app.selection;

import app.compose.DataReorderListener;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$compose$DataReorderListener;

    // Maps the handle ordinals to switch case numbers.
    static {
        int[] map = new int[DataReorderListener.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compose$DataReorderListener = map;
    }
}
