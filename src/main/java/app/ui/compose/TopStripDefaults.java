/*
 * Holds a drag-handle size and two composable functions, StripItem and StripSpacer. Each function
 * builds a bitmask from composerImpl.f checks on its parameters. When the mask matches the pattern
 * where nothing changed and E() is true, it takes the V() path instead of the body. Afterwards, if
 * u() returns a scope, a restart object holding the same arguments goes into that scope's d field.
 */
package app.ui.compose;

import x0.p1_2;

public abstract class TopStripDefaults {
    public static final float dragHandleHeight;
    /**
     * The height is derived from this width in the static block, so changing the width also
     * changes the height.
     */
    public static final float dragHandleWidth = 25;

    static {
        float width = dragHandleWidth;
        // Example: a width of 25 gives 50 / 2.4142137, about 20.71.
        dragHandleHeight = (width * 2.0f) / 2.4142137F;
    }

    public static final void StripItem(r0.k_2 state, j1.q_2 modifier, long j, x0.l composer, int i) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.c0(1776202187);
        // State takes 4 or 2, modifier takes 32 or 16, and j always gets 128. The skip test needs
        // bits 147 to read 146: 2 for state, 16 for modifier, 128 set and bit 1 clear.
        int changed = (composerImpl.f(state) ? 4 : 2) | i | (composerImpl.f(modifier) ? 32 : 16) | 128;
        if ((changed & 147) == 146 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            int i2;
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                // -897 clears bits 128, 256 and 512 on both paths.
                i2 = changed & -897;
            } else {
                i2 = changed & -897;
                // On this path j is overwritten with a fixed constant, so the caller's j is not
                // used.
                j = 9205357640488583168L;
            }
            composerImpl.r();
            int i3 = i2 & 14;
            Object cached = composerImpl.P();
            // The mc.a_2 object is rebuilt when state's bits read 4 or the slot holds x0.k_2.a.
            // Otherwise the stored one is reused.
            if (i3 == 4 || cached == x0.k_2.a) {
                cached = new mc.a_2(state, 3);
                composerImpl.l0(cached);
            }
            j1.q_2 innerModifier = p2.m_2.a(modifier, false, (v00.c_2) cached);
            g20.d_2.a(state, j1.c_2.b, f1.h_2.e(-1653527038, new RemoveCardRunnable(j, innerModifier), composerImpl), composerImpl, i3 | 432);
        }
        p1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object receives j after any replacement above, so a re-run sees the
            // constant rather than the caller's value.
            scope.d = new FeedClickListener(state, modifier, j, i);
        }
    }

    public static final void StripSpacer(j1.q_2 modifier, x0.l composer, int i, int i2) {
        int i3;
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.c0(694251107);
        // Bit 1 of i2 marks modifier as omitted. Its mask bits are then forced to 6 and the
        // modifier becomes j1.n_2.a.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = (i & 6) == 0 ? (composerImpl.f(modifier) ? 4 : 2) | i : i;
        }
        if ((i3 & 3) == 2 && composerImpl.E()) {
            composerImpl.V();
        } else {
            if (i4 != 0) {
                modifier = j1.n_2.a;
            }
            // Height is passed before width here: about 20.71, then 25.
            g0.c_2.b(j1.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, dragHandleHeight, dragHandleWidth), CalendarDialogFragment.h), composerImpl);
        }
        p1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new FormFieldUtils(modifier, i, i2);
        }
    }
}
