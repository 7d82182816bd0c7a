// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// The factory of tooltips (the code's short name for it: it.sephiroth.android.library.tooltip.g_2.a).
package app.tooltip;

import android.content.Context;

public final class Tooltip {
    private Tooltip() {
    }

    /** A tooltip for the builder's settings; show() puts it on screen. */
    public static TooltipView make(Context context, TooltipBuilder builder) {
        return new TooltipPopup(context, builder);
    }

    /** Closes every tooltip made with this context (an activity), shown or still waiting to appear. */
    public static void removeAll(Context context) {
        TooltipPopup.removeAll(context);
    }

    /** Closes the tooltip of this id made with this context, if one is shown or waiting. */
    public static void remove(Context context, int id) {
        TooltipPopup.remove(context, id);
    }
}
