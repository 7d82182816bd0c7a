/*
 * Computes a position by reading the clock, remembering the last usable reading, and summing the
 * given integer offset, a value derived from that reading and the Scroller's scroll result.
 */
package app.selection;

import app.helpers.ServiceLocator;
import app.positioning.OffsetModifier;
import app.scrolling.Scroller;
import app.units.IntOffset;
import app.units.MeasureContext;
import app.units.OffsetMath;

import com.facebook.appevents.g_2;

public final class OffsetCalculator implements OffsetModifier {
    public final Scroller textLayout;
    public final Clock clock;
    public long cachedTime;

    public OffsetCalculator(Scroller textLayout, Clock clock) {
        this.textLayout = textLayout;
        this.clock = clock;
        this.cachedTime = 0L;
    }

    @Override
    public final long offset(IntOffset offset, long windowSize, MeasureContext context, long offsetNanos) {
        long start = clock.now();
        // Falls back to the last known value while the current one is unspecified.
        long startOffset = !ServiceLocator.isFinite(start) ? cachedTime : start;
        // Stored on every call so that a later unspecified reading reuses it; if the first reading
        // is unspecified, the initial 0 is used.
        cachedTime = startOffset;

        long textScrollOffset = textLayout.scroll(offsetNanos, 0L, context);
        // Packs x into the high 32 bits and y into the low 32, masking y so that a negative y does
        // not fill the high half with ones.
        long baseOffset = (long) offset.x << 32 | offset.y & 0xFFFFFFFFL;
        long calculatedOffset = OffsetMath.add(baseOffset, g_2.L(startOffset));
        return OffsetMath.add(calculatedOffset, textScrollOffset);
    }
}
