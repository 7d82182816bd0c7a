package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ToolsSectionsBinding extends AppBarBaseBinding2 {

    public static final oj.h_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the count given to Q and slots 0 to 7. The app bar at slot 1 carries the
        // item_top_strip include at slot 2, which is read as TopStripBinding.
        sIncludes = new oj.h_2(8);
        sIncludes.C(1, new String[]{"item_top_strip"}
            , new int[]{2}
            , new int[]{R.layout.item_top_strip});
        // These are slots 3 to 7. Slot 0 is the RelativeLayout root and slot 1 is the app bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.nsvScroll, 5);
        sViewsWithIds.put(R.id.llToolsSections, 6);
        sViewsWithIds.put(R.id.flLoading, 7);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ToolsSectionsBinding(@NonNull View root) {
        this(root, p4.f_2.Q(root, 8, sIncludes, sViewsWithIds));
    }

    private ToolsSectionsBinding(View root, Object[] bindings) {
        super(null, root,
        (AppBarLayout) bindings[1],
        (FrameLayout) bindings[7],
        (TopStripBinding) bindings[2],
        (AppCompatImageView) bindings[3],
        (LinearLayout) bindings[6],
        (NestedScrollView) bindings[5],
        (TextView) bindings[4]);
        // Only the app bar and the root get setTag(null). Views reached through sViewsWithIds are
        // left as they are.
        this.appBar.setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.n = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        U(root);
        O();
    }
    /**
     * Sets 0x2L over the -1L start value, then forwards O() to toolbarBinding before S().
     */
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.O();
        S();
    }

    /**
     * toolbarBinding is checked outside this binding's lock. Either source being dirty makes the
     * result true.
     */
    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void T(@Nullable androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        toolbarBinding.T(lifecycleOwner);
    }

    /**
     * toolbarBinding goes through J(), not I().
     */
    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        toolbarBinding.J();
    }
}
