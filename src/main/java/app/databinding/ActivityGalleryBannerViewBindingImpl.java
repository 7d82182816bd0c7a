/*
 * Builds the binding from an inflated root. mapBindings walks the view tree into an eight-slot
 * array, guided by the include and id tables, and the private constructor casts those slots into
 * the base fields and links the included loading-layout binding. Invalidation, the pending check,
 * execution and the lifecycle owner are each also passed on to that included binding, because this
 * layout writes nothing of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityGalleryBannerViewBindingImpl extends ActivityGalleryBannerViewBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits inside slot 0, and its binding lands in slot 1, which the constructor
        // casts to LayoutLoadingAnimBinding.
        sIncludes.setIncludes(0, new String[]{"layout_loading_anim"},
            new int[]{1},
            new int[]{R.layout.layout_loading_anim});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 7; the constructor hands slots 4 to 7 to the base as
        // back icon, title, tabs and pager.
        sViewsWithIds.put(R.id.mainCv, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.closeIv, 4);
        sViewsWithIds.put(R.id.productName, 5);
        sViewsWithIds.put(R.id.mainTabLayout, 6);
        sViewsWithIds.put(R.id.mainViewPager, 7);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public ActivityGalleryBannerViewBindingImpl(View root) {
      // Eight is the slot count: 0 for the root, 1 for the include, and 2 to 7 for the views found
      // by id.
      this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBannerViewBindingImpl(View root, Object[] bindings) {
      super(null, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (LayoutLoadingAnimBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
      // link the included layout back to this binding
      if (this.emptyStateBinding != null) {
            setContainedBinding(this.emptyStateBinding);
      }
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(emptyStateBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Relies on emptyStateBinding being non-null, as do the other overrides here; only the
        // constructor checks for null.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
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
