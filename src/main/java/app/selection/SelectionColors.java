/*
 * Value holding a handle color and a background color as longs; equality and the string form go
 * through color helpers rather than raw long comparison.
 */
package app.selection;

import app.format.StringFormatUtils;
import app.numbers.LongHashing;

import graphics.ActivityRefLambda;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.handleColor = selectionHandleColor;
        this.backgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        if (!ActivityRefLambda.colorEquals(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        // Reached only after the handle colors match, so both colors must match for equality.
        if (!ActivityRefLambda.colorEquals(this.backgroundColor, selectionColors.backgroundColor)) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // The handle hash times 31 plus the background hash, the same weighting that AnchorInfo
        // uses.
        return LongHashing.hash(this.backgroundColor) + (LongHashing.hash(this.handleColor) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // appendColorField receives the handle color and the separator text; the background color
        // is appended after it.
        StringFormatUtils.appendColorField(this.handleColor, ", selectionBackgroundColor=", stringBuilder);
        stringBuilder.append((Object) ActivityRefLambda.toStringOf(this.backgroundColor));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
