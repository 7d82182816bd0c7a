package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class PaymentBinding2 extends RecyclerSectionBinding7 {

    public static final oj.h_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches Q. The root at slot 0 holds both includes: layout_common_shop_title_bar
        // at slot 1, which is passed to super, and layout_loading_anim at slot 2, which is kept in
        // mboundView2.
        sIncludes = new oj.h_2(5);
        sIncludes.C(0, new String[]{"layout_common_shop_title_bar", "layout_loading_anim"}
            , new int[]{1, 2}
            , new int[]{R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        // These are slots 3 and 4, after the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPayment, 3);
        sViewsWithIds.put(R.id.rlParent, 4);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;
    // Binding of the included loading layout.
    public final CardRowBinding mboundView2;

    public PaymentBinding2(@NonNull View root) {
        this(root, p4.f_2.Q(root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentBinding2(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0],
        (RelativeLayout) bindings[4],
        (RecyclerView) bindings[3],
        (ItemCardBaseBinding) bindings[1]);
        this.container.setTag(null);
        // Assigned only after super returns, so it is still null while the super constructor runs.
        this.mboundView2 = (CardRowBinding) bindings[2];
        if (this.mboundView2 != null) {
            this.mboundView2.n = this;
        }
        if( this.section != null) {
            this.section.n = this;
        }
        U(root);
        O();
    }
    /**
     * Both includes get O() before S(), with section first and mboundView2 second.
     */
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        section.O();
        mboundView2.O();
        S();
    }

    /**
     * Checks own flags, then section, then mboundView2, and stops at the first dirty one. The
     * includes are read outside the lock.
     */
    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (section.M()) {
            return true;
        }
        if (mboundView2.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void T(@Nullable androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        section.T(lifecycleOwner);
        mboundView2.T(lifecycleOwner);
    }

    /**
     * Both included bindings are cleared through J() after the own flags.
     */
    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        section.J();
        mboundView2.J();
    }
}
