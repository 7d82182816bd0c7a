/*
 * Marks an interop node as focusable only while it is attached and its view has focusable content.
 * Because && short-circuits, getInteropView, which throws when no view exists, is reached only for
 * attached nodes.
 */
package interop;

import app.node.LifecycleNode;
import app.state.FocusAware;
import app.state.FocusState;

public final class InteropFocusNode extends LifecycleNode implements FocusAware {
    @Override // app.state.FocusAware
    public final void applyFocusProperties(FocusState focusState) {
        focusState.setCanFocus(this.node.attached && InteropViews.getInteropView(this).hasFocusable());
    }
}
