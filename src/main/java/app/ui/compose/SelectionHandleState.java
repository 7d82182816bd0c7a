/*
 * Maps pointer positions between an outer coordinate space and the inner space of a laid-out text,
 * and from there to character offsets. innerCoordinates starts null. Until it is set, both
 * conversions return positions unchanged and coerceOffset clamps against p1.c_2.e.
 * getOffsetForPosition and isPositionInBounds both follow the same path: an optional clamp, a
 * conversion to inner space, then a text-layout query.
 */
package app.ui.compose;

public final class SelectionHandleState {
    public final s2.j0_2 textLayoutResult;
    public f2.y_2 innerCoordinates = null;
    public f2.y_2 outerCoordinates;

    public SelectionHandleState(s2.j0_2 textLayoutResult, f2.y_2 outerCoordinates) {
        this.textLayoutResult = textLayoutResult;
        this.outerCoordinates = outerCoordinates;
    }

    /**
     * Bounds come from outer.M(inner, true) only when inner.g() is true and outer is set. If inner
     * is null, inner.g() is false, or outer is null, the bounds fall back to p1.c_2.e.
     */
    public final long coerceOffset(long position) {
        f2.y_2 inner = this.innerCoordinates;
        p1.c_2 bounds = p1.c_2.e;
        if (inner != null) {
            p1.c_2 visible;
            if (inner.g()) {
                f2.y_2 outer = this.outerCoordinates;
                if (outer != null) {
                    visible = outer.M(inner, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        float x;
        float y;
        // Each axis is clamped on its own. Example: with bounds 10..110 horizontally, x = 150
        // becomes 110 and x = 5 becomes 10. y is treated the same way against b..d.
        if (p1.b_2.d(position) < bounds.a) {
            x = bounds.a;
        } else if (p1.b_2.d(position) > bounds.c) {
            x = bounds.c;
        } else {
            x = p1.b_2.d(position);
        }
        if (p1.b_2.e(position) < bounds.b) {
            y = bounds.b;
        } else if (p1.b_2.e(position) > bounds.d) {
            y = bounds.d;
        } else {
            y = p1.b_2.e(position);
        }
        return g20.l.b(x, y);
    }

    /**
     * position is returned unchanged unless both coordinates are non-null and both g() calls are true.
     */
    public final long toInnerPosition(long position) {
        f2.y_2 inner = this.innerCoordinates;
        if (inner != null) {
            if (!inner.g()) {
                inner = null;
            }
            if (inner != null) {
                f2.y_2 outer = this.outerCoordinates;
                if (outer != null) {
                    f2.y_2 attachedOuter = outer.g() ? outer : null;
                    if (attachedOuter != null) {
                        // G is called on inner with outer as the argument, the reverse of the call
                        // in toOuterPosition.
                        position = inner.G(attachedOuter, position);
                    }
                }
            }
        }
        return position;
    }

    public final int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        // The flag coerces into the visible bounds before converting; without it, positions outside the
        // bounds pass straight through.
        long innerPosition = toInnerPosition(coerceInVisibleBounds ? coerceOffset(position) : position);
        // The layout query receives the inner-space position, so callers pass positions in outer
        // space.
        return this.textLayoutResult.b.e(innerPosition);
    }

    /**
     * The position is always clamped before conversion, so a point far outside is tested as if it
     * lay on the nearest edge of the bounds.
     */
    public final boolean isPositionInBounds(long position) {
        long innerPosition = toInnerPosition(coerceOffset(position));
        float y = p1.b_2.e(innerPosition);
        // The line is chosen from y alone. The point counts as inside only if its x lies between
        // that line's f and g values, with both ends included.
        int line = this.textLayoutResult.b.c(y);
        return p1.b_2.d(innerPosition) >= this.textLayoutResult.f(line) && p1.b_2.d(innerPosition) <= this.textLayoutResult.g(line);
    }

    /**
     * Uses the same null and g() checks as toInnerPosition, but calls G on outer with inner as the
     * argument.
     */
    public final long toOuterPosition(long position) {
        f2.y_2 inner = this.innerCoordinates;
        if (inner != null) {
            if (!inner.g()) {
                inner = null;
            }
            if (inner != null) {
                f2.y_2 outer = this.outerCoordinates;
                if (outer != null) {
                    f2.y_2 attachedOuter = outer.g() ? outer : null;
                    if (attachedOuter != null) {
                        position = attachedOuter.G(inner, position);
                    }
                }
            }
        }
        return position;
    }
}
