// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// A tooltip made by Tooltip.make(context, builder); the object is also the View showing the text.
package app.tooltip;

public interface TooltipView {
    /** Shows the tooltip beside its anchor. */
    void show();

    /** Hides the tooltip if it is showing. */
    void dismiss();

    /** The id given to the builder. */
    int getId();

    /** Whether the tooltip is on screen (View.isShown of the tooltip's view). */
    boolean isShown();
}
