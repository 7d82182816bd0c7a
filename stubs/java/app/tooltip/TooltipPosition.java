// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// Where the tooltip stands along its side of the anchor: DEFAULT centres it on the anchor.
package app.tooltip;

public enum TooltipPosition {
    DEFAULT
}
