/*
 * Scrollable-state wrapper that forwards a, b and e to a delegate, but answers c and d from two
 * states of its own. Both states are built once in the constructor by w_2.m from
 * CardCountDownTimer objects over the given AnchoredDragState. So those two answers follow the
 * drag state, not the delegate.
 */
package app.ui.compose;

import x0.e0;
import x0.w_2;

public final class LazyDelegatingScrollState implements d0.d1_2 {
    public final d0.d1_2 delegate;
    public final e0 canScrollBackward;
    public final e0 canScrollForward;

    public LazyDelegatingScrollState(d0.d1_2 delegate, AnchoredDragState anchoredDragState) {
        this.delegate = delegate;
        // Flag 1 feeds canScrollBackward and flag 0 feeds canScrollForward. Swapping them would
        // swap the answers of d and c.
        this.canScrollBackward = w_2.m(new CardCountDownTimer(anchoredDragState, 1));
        this.canScrollForward = w_2.m(new CardCountDownTimer(anchoredDragState, 0));
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final Object b(b0.w0_2 priority, v00.e_2 block, n00.c_2 continuation) {
        return this.delegate.b(priority, block, continuation);
    }

    @Override
    public final boolean c() {
        // The Boolean is unboxed, so a null state value would throw NullPointerException.
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final float e(float f) {
        return this.delegate.e(f);
    }
}
