/*
 * Binds the baby size comparison layout: a tracker section, bound by hand from its child views,
 * and a RecyclerView, both passed to the superclass. bindListTracker() checks that five required
 * children exist and wraps the tracker's root in a MultiCallbackHandler. If a child is missing, it
 * throws an exception naming the first missing id. After construction only a dirty flag remains,
 * set by invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks6.MultiCallbackHandler;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentBabySizeComparisonBindingImpl extends FragmentBabySizeComparisonBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.listTracker, 1);
        FragmentBabySizeComparisonBindingImpl.sViewsWithIds.put(R.id.rvGrowthTracker, 2);
    }
    
    public FragmentBabySizeComparisonBindingImpl(final View root) {
        // There are 3 slots: the RelativeLayout root at 0, listTracker at 1 and rvGrowthTracker at
        // 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, FragmentBabySizeComparisonBindingImpl.sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass.
    private FragmentBabySizeComparisonBindingImpl(final View root, final Object[] bindings) {
        // bindListTracker() runs before super() completes, so it has to be static and can use only
        // the mapped object, not this binding.
        super((androidx.databinding.DataBindingComponent)null, root, bindListTracker(bindings[1]), (RecyclerView)bindings[2]);
        // Set after super() so the binding reads as pending until invalidateAll() stores 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    // Binds the included tracker layout; every child view it needs must be present.
    private static MultiCallbackHandler bindListTracker(final Object binding) {
        // A missing tracker slot yields null instead of an error.
        if (binding == null) {
            return null;
        }
        final View view = (View) binding;
        // missingId always holds the id being checked, so when a check fails it names that view.
        // For example, with ll1 and procedureImg present but procedureIv absent, it ends as
        // procedureIv.
        int missingId = R.id.ll1;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll1) != null) {
            missingId = R.id.procedureImg;
            if ((LoaderTextView) ViewBindings.findChildViewById(view, R.id.procedureImg) != null) {
                missingId = R.id.procedureIv;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.procedureIv) != null) {
                    missingId = R.id.top1;
                    if ((LoaderTextView) ViewBindings.findChildViewById(view, R.id.top1) != null) {
                        missingId = R.id.top3;
                        if ((LoaderTextView) ViewBindings.findChildViewById(view, R.id.top3) != null) {
                            // Reached only when all five children exist. The tracker's root is
                            // cast to ConstraintLayout.
                            return new MultiCallbackHandler((ConstraintLayout) view, 18);
                        }
                    }
                }
            }
        }
        // getResourceName() gives the id's full resource name for the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only when the flag is exactly 0. Any other value, including the
            // initial -1, means pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
