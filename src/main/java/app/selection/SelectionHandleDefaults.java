/*
 * Static handle constants: handleOffset copies handleSize, so both are 25, and handleTag is a
 * property key labelled SelectionHandleInfo.
 */
package app.selection;

import app.semantics.PropertyKey;

public abstract class SelectionHandleDefaults {
    public static final float handleSize;
    public static final float handleOffset;
    public static final PropertyKey handleTag;

    static {
        handleSize = 25;
        handleOffset = handleSize;
        handleTag = new PropertyKey("SelectionHandleInfo");
    }
}
