/*
 * Binds the order FAQ layout. mapBindings walks the root into an 11-slot array, and the private
 * constructor casts slots 1, 4, 7, 2, 10 and 8 into the superclass fields. It also links
 * emptyState as a child and hands the view in slot 3 to ServiceLocator.instance.bind. After that,
 * dirtyFlags and the child move together: invalidateAll marks both, executeBindings clears the
 * flag and runs the child, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityOrderFaqBindingImpl extends ActivityOrderFaqBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits in slot 1, the app bar, and its binding takes slot 4; the ids fill
        // slots 5 to 10.
        INCLUDES.setIncludes(1, new String[]{"item_top_strip"}, new int[]{4}, new int[]{R.layout.item_top_strip});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivAlphabetImage, 5);
        VIEWS_WITH_IDS.put(R.id.ivEllipseSettings, 6);
        VIEWS_WITH_IDS.put(R.id.ivBack, 7);
        VIEWS_WITH_IDS.put(R.id.tvUsername, 8);
        VIEWS_WITH_IDS.put(R.id.ivVerified, 9);
        VIEWS_WITH_IDS.put(R.id.rvItems, 10);
    }

    public ActivityOrderFaqBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityOrderFaqBindingImpl(View root, Object[] b) {
        super(null, root,
                (AppBarLayout) b[1],
                (TopStripBinding) b[4],
                (AppCompatImageView) b[7],
                (LinearLayout) b[2],
                (RecyclerView) b[10],
                (TextView) b[8]);
        // Overwritten with 0x2 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;

        // Makes emptyState send its rebind requests through this binding; skipped when it is null.
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        appBar.setTag(null);
        contentLayout.setTag(null);
        ((ConstraintLayout) b[0]).setTag(null);
        Object include = b[3];
        if (include != null) {
            // Slot 3 is passed on only when mapBindings found a view for it.
            ServiceLocator.instance.bind((View) include);
        }
        setRootTag(root);
        // invalidateAll() runs last, after emptyState is linked, because it calls emptyState.invalidateAll().
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flag is 0.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than combined, so any earlier bits are replaced by 0x2.
            this.dirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives emptyState the same owner so that both bindings follow one lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
