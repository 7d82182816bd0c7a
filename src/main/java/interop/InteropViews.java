/*
 * Static helpers linking interop Android views to layout nodes. They check view ancestry, map node
 * bounds from the host view's frame into the interop view's frame using on-screen offsets, and
 * look up a node's interop view. They also place a holder at its node's root position. Positions
 * packed as 64-bit values are unpacked with x in the high 32 bits.
 */
package interop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import app.geometry.BoundsRect;
import app.helpers4.CommonHelper;
import app.layout.LayoutNode;
import app.layout.LayoutNodeKt;
import app.layout.NodeCoordinator;
import app.node.LifecycleNode;
import app.state.LayoutCoordinates;
import app.state.LayoutCoordinatesImpl;
import app.state.LayoutCoordinatesKt;
import app.state.NodeRef;

public abstract class InteropViews {
    public static final CommonHelper dispatcher = new CommonHelper(15);

    /**
     * Returns true when view's parent is an ancestor of view2. The loop stops at a null parent, so
     * a view with no parent never matches and the result is false.
     */
    public static final boolean isInSameParentTree(View view, View view2) {
        ViewParent parent = view2.getParent();
        while (parent != null) {
            if (parent == view.getParent()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * Adds the host's screen offset and subtracts the interop view's, so bounds move from host to
     * interop coordinates. For example, with the host at (0,100), the interop at (50,300) and
     * bounds left 10, top 20, the result is left -40, top -180. Returns null when no active node
     * or bounds exist.
     */
    public static final Rect computeBoundsRelativeTo(LayoutCoordinates layoutCoordinates, View view, View view2) {
        int[] hostOffset = new int[2];
        view.getLocationOnScreen(hostOffset);
        int[] interopOffset = new int[2];
        view2.getLocationOnScreen(interopOffset);
        NodeRef nodeRef = LayoutCoordinatesKt.findActiveNode(((LayoutCoordinatesImpl) layoutCoordinates).rootNode);
        BoundsRect j = nodeRef != null ? LayoutCoordinatesKt.boundsOf(nodeRef) : null;
        if (j == null) {
            return null;
        }
        return new Rect((int) j.left + hostOffset[0] - interopOffset[0], (int) j.top + hostOffset[1] - interopOffset[1], (int) j.right + hostOffset[0] - interopOffset[0], (int) j.bottom + hostOffset[1] - interopOffset[1]);
    }

    /**
     * Throws when the layout node has no view holder or the holder has no view, so callers never
     * get null.
     */
    public static final View getInteropView(LifecycleNode lifecycleNode) {
        AndroidViewHolder androidViewHolder = LayoutNodeKt.requireLayoutNode(lifecycleNode.node).viewHolder;
        View interopView = androidViewHolder != null ? androidViewHolder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        throw new IllegalStateException("Could not fetch interop view");
    }

    public static final void layoutInteropView(ViewFactoryHolder viewFactoryHolder, LayoutNode layoutNode) {
        long position = ((NodeCoordinator) layoutNode.nodes.coordinator).localToRoot(0L);
        // The root position is stored as float bits and rounded to whole pixels; for example, x
        // 10.6 lays out at 11, and the right edge becomes 11 plus the measured width.
        int round = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int round2 = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        viewFactoryHolder.layout(round, round2, viewFactoryHolder.getMeasuredWidth() + round, viewFactoryHolder.getMeasuredHeight() + round2);
    }
}
