package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import layouts.DiscoverFilterBinding;

public final class ActivityRefundBindingImpl extends ActivityRefundBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 here is the same index cast to TopStripBinding in the private constructor, so
        // the two must change together.
        sIncludes.setIncludes(1, new String[] {"item_top_strip"},
            new int[] {4},
            new int[] {R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlphabetImage, 5);
        sViewsWithIds.put(R.id.ivEllipseSettings, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvUsername, 8);
        sViewsWithIds.put(R.id.ivVerified, 9);
        sViewsWithIds.put(R.id.rvItems, 10);
        sViewsWithIds.put(R.id.tvNoRefunds, 11);
    }

    public ActivityRefundBindingImpl(View root) {
        // 12 slots: the highest index used is 11 (tvNoRefunds).
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (TopStripBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.appBar.setTag(null);
        // the included top strip points back to this binding
        androidx.databinding.ViewDataBinding containedBinding = this.includedLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.linearLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 has no entry in sViewsWithIds or in the include table above, so it is bound only
        // when the lookup filled it.
        Object containingView = bindings[3];
        if (containingView != null) {
            DiscoverFilterBinding.bind((android.view.View) containingView);
        }

        setRootTag(root);
        invalidateAll();
    }

    // Marks the layout and the included top strip dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. hasPendingBindings() treats any nonzero value as pending, so the exact
                // bit does not change its result.
                mDirtyFlags = 0x2L;
        }
        // Called after this binding's lock is released, so this lock and the strip's are never
        // held at once.
        includedLayout.invalidateAll();
        requestRebind();
    }

    // Whether this layout or the included top strip still has pending work.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock. Work left in either this binding or the strip keeps
        // the whole binding pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    // Clears the dirty flags, then lets the included top strip run its bindings.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
