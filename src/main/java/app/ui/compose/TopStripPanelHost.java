/*
 * Composable that turns a plain String value into a text-field value object and passes it to
 * TextInputHost.c along with style, options and callbacks. A stored state keeps the selection and
 * range across calls, while the text is always taken from the current argument. A separate stored
 * copy of the value, lastText, goes into the change handler with callback. On the path that does
 * not keep the caller's values, z, i, i2, the bottom sheet, the gallery listener, the action
 * callback and callback2 are replaced by fixed values before use.
 */
package app.ui.compose;

import x0.m2;
import x0.p1_2;

public abstract class TopStripPanelHost {
    static {
        float f = 40;
        com.bumptech.glide.f_2.a(f, f);
    }

    /**
     * callback is handed to the d0.i_2 handler together with valueState and lastText. The last
     * three ints carry the change masks (i3, i4) and the defaulted-parameter flags (i5).
     */
    public static final void TopStripPanel(String value, v00.c_2 callback, j1.q_2 modifier, boolean z, s2.m0_2 textStyle,
            BasePriceBottomSheet basePriceBottomSheet, GalleryClickListener galleryClickListener, boolean singleLine,
            int i, int i2, um.c_2 actionCallback, v00.c_2 callback2, q1.j0_2 fill, v00.f_2 decoration,
            x0.l composer, int i3, int i4, int i5) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.c0(945255183);
        // Value contributes 4 or 2 depending on f(value), combined with the caller's bits from i3.
        int changed = (composerImpl.f(value) ? 4 : 2) | i3;
        if ((i3 & 0x30) == 0) {
            changed |= composerImpl.h(callback) ? 32 : 16;
        }
        // Bit 4 of i5 marks modifier as defaulted, bit 0x4000 marks fill, and bit 0x8000 marks
        // decoration. A defaulted parameter gets fixed mask bits instead of an f() check.
        int i6 = i5 & 4;
        j1.q_2 modifier2;
        if (i6 != 0) {
            changed |= 0x180;
            modifier2 = modifier;
        } else if ((i3 & 0x180) == 0) {
            modifier2 = modifier;
            changed |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Parameters other than value, callback, modifier and textStyle get fixed bits (0x6c00,
        // 0x10d80000) rather than per-call checks.
        int i7 = changed | 0x6c00 | (composerImpl.f(textStyle) ? 131072 : 65536) | 0x10d80000;
        int i8 = i4 | 0xdb6;
        int i9 = i5 & 0x4000;
        q1.j0_2 fill2;
        if (i9 != 0) {
            i8 = i4 | 0x6db6;
            fill2 = fill;
        } else if ((i4 & 0x6000) == 0) {
            fill2 = fill;
            i8 |= composerImpl.f(fill) ? 16384 : 8192;
        } else {
            fill2 = fill;
        }
        int i10 = i5 & 0x8000;
        v00.f_2 decoration2;
        if (i10 != 0) {
            i8 |= 0x30000;
            decoration2 = decoration;
        } else {
            decoration2 = decoration;
            if ((i4 & 0x30000) == 0) {
                i8 |= composerImpl.h(decoration) ? 131072 : 65536;
            }
        }
        BasePriceBottomSheet basePriceBottomSheet2;
        GalleryClickListener galleryClickListener2;
        um.c_2 actionCallback2;
        v00.c_2 callback3;
        // Skipping requires both masks to match their all-unchanged patterns and E() to be true.
        // The pass-through parameters are then kept as given, so the restart object below receives
        // them.
        if ((i7 & 0x12492493) == 306783378 && (0x12493 & i8) == 74898 && composerImpl.E()) {
            composerImpl.V();
            basePriceBottomSheet2 = basePriceBottomSheet;
            galleryClickListener2 = galleryClickListener;
            actionCallback2 = actionCallback;
            callback3 = callback2;
        } else {
            composerImpl.X();
            int i11;
            // The caller's values are kept only when bit 1 of i3 is set and B() is false.
            // Otherwise the fixed values below apply.
            if ((i3 & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                basePriceBottomSheet2 = basePriceBottomSheet;
                galleryClickListener2 = galleryClickListener;
                actionCallback2 = actionCallback;
                callback3 = callback2;
                i11 = i7 & 0x8fffffff;
            } else {
                if (i6 != 0) {
                    modifier2 = j1.n_2.a;
                }
                // Example: with singleLine false, i becomes Integer.MAX_VALUE and i2 becomes 1. At
                // 637-638 that gives i13 = 1 and i14 = Integer.MAX_VALUE.
                if (singleLine) {
                    i = 1;
                } else {
                    i = Integer.MAX_VALUE;
                }
                // 0x8fffffff clears bits 28 to 30 of the mask.
                i11 = i7 & 0x8fffffff;
                callback3 = AskQuestionClickListener.h;
                if (i9 != 0) {
                    fill2 = new q1.p0_2(q1.r_2.b);
                }
                i2 = 1;
                basePriceBottomSheet2 = BasePriceBottomSheet.a;
                galleryClickListener2 = GalleryClickListener.a;
                actionCallback2 = x2.a0_2.a;
                // decoration is replaced only when bit 0x8000 of i5 marked it as defaulted.
                decoration2 = i10 != 0 ? ContestBannerController.a : decoration2;
                z = true;
            }
            composerImpl.r();
            Object cached = composerImpl.P();
            x0.t0 empty = x0.k_2.a;
            // valueState is built from value only once. Later calls reuse the stored state.
            if (cached == empty) {
                cached = x0.w_2.r(new x2.t_2(value, 0L, 6));
                composerImpl.l0(cached);
            }
            m2 valueState = (x0.x0_2) cached;
            x2.t_2 current = (x2.t_2) valueState.getValue();
            // The selection and range are kept from the stored value, while the text always comes
            // from the current value.
            long selection = current.b;
            s2.l0_2 range = current.c;
            // Example: if the stored state holds selection S and range R and value is now "abc",
            // textValue holds "abc" with S and R.
            x2.t_2 textValue = new x2.t_2(new s2.f_2(value), selection, range);
            boolean valueChanged = composerImpl.f(textValue);
            Object cached2 = composerImpl.P();
            // The a0.f_2 object is rebuilt whenever f(textValue) reports a change, and it is
            // passed to x0.w_2.f on every run of the body.
            if (valueChanged || cached2 == empty) {
                cached2 = new a0.f_2(24, textValue, valueState);
                composerImpl.l0(cached2);
            }
            x0.w_2.f((v00.a_2) cached2, composerImpl);
            // lastText is rebuilt when the value bits equal 4, or when the slot is empty.
            boolean z4 = (i11 & 0xe) == 4;
            Object cached3 = composerImpl.P();
            if (z4 || cached3 == empty) {
                cached3 = x0.w_2.r(value);
                composerImpl.l0(cached3);
            }
            x0.x0_2 lastText = (x0.x0_2) cached3;
            // getClass() throws NullPointerException if the bottom sheet is null.
            basePriceBottomSheet2.getClass();
            // Only the first flag depends on the arguments (singleLine); the other options are
            // fixed.
            x2.j_2 options = new x2.j_2(singleLine, 0, true, 1, 1, z2.c_2.c);
            boolean z5 = !singleLine;
            // Single-line forces both i13 and i14 to 1. Otherwise i2 and i pass through unchanged.
            int i13 = singleLine ? 1 : i2;
            int i14 = singleLine ? 1 : i;
            // The handler is rebuilt when lastText changes by f() or callback's bits read 32, so
            // it closes over the current callback and states.
            boolean z6 = composerImpl.f(lastText) | (i11 & 0x70) == 32;
            Object cached4 = composerImpl.P();
            if (z6 || cached4 == empty) {
                cached4 = new d0.i_2(callback, valueState, lastText, 9);
                composerImpl.l0(cached4);
            }
            // The packed ints move mask bits into the callee's positions. Modifier bits stay at
            // 0x380, textStyle's 0x70000 bits shift right by 6 to 0x1c00, fill's 0xe000 bits shift
            // left by 9 to 0x1c00000, and decoration keeps 0x70000.
            TextInputHost.c(textValue, (v00.c_2) cached4, modifier2, textStyle, actionCallback2, callback3, fill2, z5, i14, i13, options, galleryClickListener2, z, decoration2, composerImpl,
                    (i11 & 0x380) | ((i11 >> 6) & 0x1c00) | 0x1b6000 | ((i8 << 9) & 0x1c00000), 0x6d80 | (0x70000 & i8));
        }
        p1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object receives the values after any replacement, so a re-run passes
            // them as if the caller had supplied them.
            scope.d = new BadgeImageListener(value, callback, modifier2, z, textStyle, basePriceBottomSheet2, galleryClickListener2, singleLine, i, i2, actionCallback2, callback3, fill2, decoration2, i3, i4, i5);
        }
    }
}
