/*
 * A context menu's entries are kept as an observable list of composable items. addContent wraps a
 * dropdown item, its enabled flag and its action into an entry. drawContent invokes every entry
 * with the given colors.
 */
package compose.lambda;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import x0.p1_2;

public final class ContextMenuContent {
    public final SnapshotStateList entries = new SnapshotStateList();

    public static void addContent(ContextMenuContent contextMenuContent, bf.c_2 dropdownItem, boolean enabled, v00.a_2 action) {
        // The wrapper stores an h_2 holding the item, the enabled flag and the action.
        contextMenuContent.entries.add(new f1.g_2(262103052, new h_2(dropdownItem, enabled, action), true));
    }

    public final void drawContent(ContextMenuColors colors, x0.l composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.c0(1320309496);
        // Colors contribute 4 or 2 and this contributes 32 or 16, chosen by composerImpl.f. dirty
        // & 19 equals 18 only when both took the lower bit and bit 1 of changed is clear.
        int dirty = (composerImpl.f(colors) ? 4 : 2) | changed | (composerImpl.f(this) ? 32 : 16);
        // entries are only drawn when something changed or skipping is not allowed
        if ((dirty & 19) != 18 || !composerImpl.E()) {
            SnapshotStateList objectList = this.entries;
            int size = objectList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((v00.f_2) objectList.get(i2)).invoke(colors, composerImpl, Integer.valueOf(dirty & 14));
            }
        } else {
            composerImpl.V();
        }
        p1_2 scope = composerImpl.u();
        if (scope != null) {
            // The scope keeps a lambda with this, colors and changed.
            scope.d = new b0.q_2(this, colors, changed, 1);
        }
    }
}
