package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Six slots: the root RelativeLayout at 0 and five id views at 1 to 5, handed to the base out of
 * slot order (1, 4, 2, 5, 3).
 */
public final class MemoriesBinding extends ListWithFooterBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMemories, 1);
        sViewsWithIds.put(R.id.vBullet, 2);
        sViewsWithIds.put(R.id.vDividerTop, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.vDividerMain, 5);
    }

    /**
     * All bits set until the constructor's O call narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MemoriesBinding(View root) {
        this(root, p4.f_2.Q(root, 6, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding
    private MemoriesBinding(View root, Object[] bindings) {
        // Three of these are plain View slots, so vBullet, vDividerMain and vDividerTop could be
        // swapped without any cast failing.
        super(null, root, (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (android.widget.TextView) bindings[4],
            (android.view.View) bindings[2],
            (android.view.View) bindings[5],
            (android.view.View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        U(root);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        S();
    }
    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
