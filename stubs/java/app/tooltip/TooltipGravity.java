// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// The side of the anchor view on which the tooltip stands.
package app.tooltip;

public enum TooltipGravity {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
