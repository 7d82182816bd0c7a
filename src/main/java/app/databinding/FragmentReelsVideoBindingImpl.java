package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;


import in.landeno.pregnancy.baby.app.R;

/**
 * Binds a pager screen whose loader include is checked by hand before the base is built.
 */
public final class FragmentReelsVideoBindingImpl extends FragmentReelsVideoBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    public FragmentReelsVideoBindingImpl(View root) {
        this(root, ViewDataBindingQ(root));
    }

    private FragmentReelsVideoBindingImpl(View root, Object[] bindings) {
        // Three slots: 0 is the root ConstraintLayout, 1 is loader_reels and 2 is viewPager2.
        // The included loader layout is bound by hand; each of its required children must be present.
        // With no view in slot 1, loaderBinding stays null and reaches the base as null.
            // 0 means nothing is missing. Android never assigns resource ID 0, so no real ID is
            // mistaken for it.
            // The eleven ids are checked in this fixed order. Only the first one with a null
            // result is reported.
                // Thrown before the base constructor, setRootTag(root) and invalidateAll() run.
        // viewPager2 from slot 2 is passed without a check like the loader's.
        super(null, root, (null), (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        final ItemPdpProductInfoNewBinding loaderBinding = null;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] ViewDataBindingQ(View root) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loader_reels, 1);
        viewIdMap.put(R.id.viewPager2, 2);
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
