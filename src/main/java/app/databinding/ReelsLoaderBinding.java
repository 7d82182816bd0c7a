package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

import binders.LoaderBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds a pager screen whose loader include is checked by hand before the base is built.
 */
public final class ReelsLoaderBinding extends PagerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    public ReelsLoaderBinding(View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is loader_reels and 2 is viewPager2.
        final Object[] bindings = ViewDataBindingQ(root);

        // The included loader layout is bound by hand; each of its required children must be present.
        LoaderBinding loaderBinding = null;
        // With no view in slot 1, loaderBinding stays null and reaches the base as null.
        if (bindings[1] != null) {
            View loaderRoot = (View) bindings[1];
            // 0 means nothing is missing. Android never assigns resource ID 0, so no real ID is
            // mistaken for it.
            int missingId = 0;
            // The eleven ids are checked in this fixed order. Only the first one with a null
            // result is reported.
            if ((ConstraintLayout) ViewBindings.findChildViewById(loaderRoot, R.id.cl1) == null) {
                missingId = R.id.cl1;
            } else if ((LoaderImageView) ViewBindings.findChildViewById(loaderRoot, R.id.ltci2) == null) {
                missingId = R.id.ltci2;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv1) == null) {
                missingId = R.id.ltv1;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv10) == null) {
                missingId = R.id.ltv10;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv11) == null) {
                missingId = R.id.ltv11;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv12) == null) {
                missingId = R.id.ltv12;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv2) == null) {
                missingId = R.id.ltv2;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv20) == null) {
                missingId = R.id.ltv20;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv3) == null) {
                missingId = R.id.ltv3;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltv30) == null) {
                missingId = R.id.ltv30;
            } else if ((LoaderTextView) ViewBindings.findChildViewById(loaderRoot, R.id.ltvc1) == null) {
                missingId = R.id.ltvc1;
            }
            if (missingId != 0) {
                String resourceName = loaderRoot.getResources().getResourceName(missingId);
                // Thrown before the base constructor, setRootTag(root) and invalidateAll() run.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            loaderBinding = new LoaderBinding((ConstraintLayout) loaderRoot, 23);
        }

        // viewPager2 from slot 2 is passed without a check like the loader's.
        super(null, root, loaderBinding, (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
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
