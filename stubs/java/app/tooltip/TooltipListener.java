// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// What a screen is told about its tooltip: shown, hidden, closed by the user's touch, or not shown at all.
package app.tooltip;

public interface TooltipListener {
    /** The tooltip closes: byUser when a touch closed it (containsTouch: the touch fell on the tooltip itself). */
    void onTooltipClose(TooltipView view, boolean byUser, boolean containsTouch);

    /** The tooltip could not be shown (its anchor is not on screen). */
    void onTooltipFailed(TooltipView view);

    /** The tooltip went away (timeout, touch or dismiss). */
    void onTooltipHidden(TooltipView view);

    /** The tooltip is on screen. */
    void onTooltipShown(TooltipView view);
}
