// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// The settings of one tooltip; callers write the fields while the builder is open, then build() closes it.
package app.tooltip;

import android.view.View;

public class TooltipBuilder {
    /** Gap between the anchor and the tooltip, in pixels. */
    public int offset;
    /** How long the tooltip stays, in ms; 0 or less keeps it until it is closed. */
    public long duration;
    public CharSequence text;
    public TooltipPosition position = TooltipPosition.DEFAULT;
    public TooltipListener listener;
    /** Whether a touch closes the tooltip. */
    public boolean cancelable = true;
    /** Widest the tooltip may be, in pixels; 0 or less leaves it unbounded. */
    public int maxWidth;
    /** Wait between show() and the tooltip appearing, in ms. */
    public long showDelay;

    /** The tooltip's id, given back by {@link TooltipView#getId()}; 0 when none was given. */
    final int id;

    View anchor;
    TooltipGravity gravity = TooltipGravity.BOTTOM;
    int styleRes;
    private boolean built;

    public TooltipBuilder() {
        this(0);
    }

    public TooltipBuilder(int id) {
        this.id = id;
    }

    /** Throws once build() has been called: a built tooltip's settings stay as they are. */
    public void ensureNotBuilt() {
        if (built) {
            throw new IllegalStateException("Tooltip builder already built");
        }
    }

    /** Takes the text written to {@link #text}. */
    public void applyText() {
        ensureNotBuilt();
        text = text == null ? "" : text;
    }

    /** The style of the tooltip's text view (text colour, background, padding). */
    public TooltipBuilder style(int styleRes) {
        ensureNotBuilt();
        this.styleRes = styleRes;
        return this;
    }

    /** The view the tooltip points at, and the side of it the tooltip stands on. */
    public TooltipBuilder attachTo(View anchor, TooltipGravity gravity) {
        ensureNotBuilt();
        this.anchor = anchor;
        this.gravity = gravity;
        return this;
    }

    /** Writes {@link #offset}; these setters return the builder, for chained calls. */
    public TooltipBuilder setOffset(int offset) {
        ensureNotBuilt();
        this.offset = offset;
        return this;
    }

    public TooltipBuilder setDuration(long duration) {
        ensureNotBuilt();
        this.duration = duration;
        return this;
    }

    public TooltipBuilder setText(CharSequence text) {
        ensureNotBuilt();
        this.text = text;
        applyText();
        return this;
    }

    public TooltipBuilder setPosition(TooltipPosition position) {
        ensureNotBuilt();
        this.position = position;
        return this;
    }

    /** Whether a touch closes the tooltip ({@link #cancelable}). */
    public TooltipBuilder setClickToDismiss(boolean clickToDismiss) {
        ensureNotBuilt();
        this.cancelable = clickToDismiss;
        return this;
    }

    public void build() {
        built = true;
    }
}
