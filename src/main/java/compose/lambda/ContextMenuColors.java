/*
 * A value type holding five packed long colors for a context menu: background, text, icon, and the
 * disabled text and icon variants. Equality, hashing and the string form all use every field. Two
 * instances compare equal only when r_2.c holds for each matching pair.
 */
package compose.lambda;

import h00.s_2;

import graphics.r_2;

import text.StringFormatUtils;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        return r_2.c(this.backgroundColor, contextMenuColors.backgroundColor) && r_2.c(this.textColor, contextMenuColors.textColor) && r_2.c(this.iconColor, contextMenuColors.iconColor) && r_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor) && r_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // The fields combine in declaration order with factor 31, each hashed through s_2.a.
        int hash = s_2.a(this.backgroundColor) * 31;
        return s_2.a(this.disabledIconColor) + ((s_2.a(this.disabledTextColor) + ((s_2.a(this.iconColor) + ((s_2.a(this.textColor) + hash) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call is given a color and the label of the next field, so the labels and values
        // interleave. The last color is appended through r_2.i before the closing parenthesis.
        StringFormatUtils.appendColor(this.backgroundColor, ", textColor=", sb);
        StringFormatUtils.appendColor(this.textColor, ", iconColor=", sb);
        StringFormatUtils.appendColor(this.iconColor, ", disabledTextColor=", sb);
        StringFormatUtils.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) r_2.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
