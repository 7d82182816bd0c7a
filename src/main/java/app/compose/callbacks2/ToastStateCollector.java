/*
 * Two-argument callback that stores a view and a changed value. Each invoke casts the first
 * argument to x0.l, ORs 1 into the stored value, passes them to ComposeViewUtils.EmptyComposeView
 * and ignores the second argument.
 */
package app.compose.callbacks2;

import app.viewhelpers.ComposeViewUtils;

public final class ToastStateCollector implements v00.e_2 {
    public final j1.q_2 composeView;
    public final int changed;

    public ToastStateCollector(j1.q_2 composeView, int $changed) {
        this.composeView = composeView;
        this.changed = $changed;
    }

    @Override // v00.e_2
    public final Object invoke(Object obj, Object obj2) {
        ComposeViewUtils.EmptyComposeView(this.composeView, (x0.l) obj, x0.w_2.z(this.changed | 1));
        return h00.x_2.a;
    }
}
