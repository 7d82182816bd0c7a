/*
 * Measure policy bound to one ViewFactoryHolder. It forwards window insets to the holder. It also
 * trims a pair of insets by how far the holder's layout node sits from each edge of the root.
 * Positions come from the node coordinator as 64-bit values packed with x in the high 32 bits and
 * y in the low 32 bits.
 */
package interop;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import app.callback2.NotificationDeeplinkHandler;

import app.layout.NodeCoordinator;

import app.measure.MeasureKt;

import app.util5.Insets2;

import app.viewhelpers.CallbackFieldTextWatcher;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InteropMeasurePolicy extends androidx.datastore.preferences.protobuf.i_2 {
    public final ViewFactoryHolder holder;

    public InteropMeasurePolicy(ViewFactoryHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final WindowInsetsCompat l(WindowInsetsCompat windowInsetsCompat, List list) {
        int unused = AndroidViewHolder.z;
        return this.holder.l(windowInsetsCompat);
    }

    // Shrinks both bounds by the space between this view and the edges of the root.
    @Override
    public final NotificationDeeplinkHandler m(CallbackFieldTextWatcher callbackFieldTextWatcher, NotificationDeeplinkHandler notificationDeeplinkHandler) {
        NodeCoordinator coordinator = (NodeCoordinator) this.holder.y.nodes.coordinator;
        // A detached coordinator has no valid root position, so the handler is returned unchanged.
        if (coordinator.tailNode.attached) {
            long topLeft = com.facebook.appevents.g_2.L(coordinator.localToRoot(0L));
            int left = (int) (topLeft >> 32);
            int bottom = 0;
            if (left < 0) {
                left = 0;
            }
            // The low 32 bits hold y. Negative offsets, from a node partly above or left of the
            // root, are clamped to 0.
            int top = (int) (topLeft & 4294967295L);
            if (top < 0) {
                top = 0;
            }
            long rootSize = MeasureKt.findRootCoordinates(coordinator).getSize();
            int rootHeight = (int) (rootSize & 4294967295L);
            long size = coordinator.measuredSize;
            // Turns the packed integer measured size into float bits so localToRoot receives the
            // node's bottom-right corner in local coordinates.
            long bottomRight = com.facebook.appevents.g_2.L(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L));
            // For example, with a 1080×1920 root and a node at (100,200) of size 800×1000, the
            // bottom-right is (900,1200), giving left 100, top 200, right 180 and bottom 720.
            int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
            if (right < 0) {
                right = 0;
            }
            int remainingHeight = rootHeight - (int) (4294967295L & bottomRight);
            if (remainingHeight >= 0) {
                bottom = remainingHeight;
            }
            // A new handler is built only when some distance is nonzero; a node that fills the
            // root gets the same object back.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                notificationDeeplinkHandler = new NotificationDeeplinkHandler(7,
                        AndroidViewHolder.k((Insets2) notificationDeeplinkHandler.first, left, top, right, bottom),
                        AndroidViewHolder.k((Insets2) notificationDeeplinkHandler.second, left, top, right, bottom), false);
            }
        }
        return notificationDeeplinkHandler;
    }
}
