/*
 * Concrete binding for the add/edit address layout. The constructor maps fourteen slots from the
 * root, using sIncludes for the two included layouts at slots 3 and 4 and sViewIds for the plain
 * views at slots 5 to 13. It hands four of them to the base class, registers the included bindings
 * as contained, and calls invalidateAll. Invalidation, execution, pending checks and the lifecycle
 * owner are each passed on to headerBinding and iconView, so the included layouts rebind together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

import app.dispatch3.CallbackAdapter;

public final class ActivityAddEditAddressBindingImpl extends ActivityAddEditAddressBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The 14 must equal the slot count passed to mapBindings. The includes sit under slot 0,
        // the root ConstraintLayout, at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"layout_common_shop_title_bar", "layout_loading_anim"},
                new int[]{3, 4},
                new int[]{R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
    }

    public ActivityAddEditAddressBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewIds));
    }

    private ActivityAddEditAddressBindingImpl(View root, Object[] bindings) {
        // Slot 4 is cast to LayoutLoadingAnimBinding and slot 3 to LayoutCommonShopTitleBarBinding. These casts must
        // match the include order given to sIncludes.
        super(null, root,
                (LayoutLoadingAnimBinding) bindings[4], (LinearLayout) bindings[1], (LayoutCommonShopTitleBarBinding) bindings[3], (TextView) bindings[13]);
        // Views mapped by the layout but not kept by this binding
        ConstraintLayout clTimmerOfferStrip = (ConstraintLayout) bindings[8];
        AppCompatImageView imageBanner = (AppCompatImageView) bindings[11];
        CardView linee = (CardView) bindings[12];
        RecyclerView rvBreadcrumbs = (RecyclerView) bindings[10];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        ShimmerFrameLayout shimmerFl = (ShimmerFrameLayout) bindings[7];
        ConstraintLayout stripCl = (ConstraintLayout) bindings[6];
        TextView tvStrip = (TextView) bindings[9];
        if (this.iconView != null) {
            setContainedBinding(this.iconView);
        }
        this.content.setTag(null);
        final ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        constraintLayout0.setTag(null);
        // Slot 2 appears in neither sViewIds nor sIncludes. The null check skips the
        // CallbackAdapter.bind call when that slot stayed empty.
        final Object includedView = bindings[2];
        if (includedView != null) {
            CallbackAdapter.bind((View) includedView);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        setRootTag(root);
        // Runs last, after every view and include is wired, because it also calls invalidateAll() on
        // headerBinding and iconView.
        invalidateAll();
    }

    /**
     * Plain views by id and slot. Slots 5 to 12 are only cast to locals in the constructor, and
     * slot 13 (tvSave) becomes labelText.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.scroll_view, 5);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.stripCl, 6);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.shimmerFl, 7);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.clTimmerOfferStrip, 8);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvStrip, 9);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.rvBreadcrumbs, 10);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.imageBanner, 11);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.linee, 12);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSave, 13);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending until executeBindings() first clears the flag.
     */
    public long dirtyFlags6 = -1;

    // Clears the pending-change flags and runs the included bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags6 = 0;
        }
        // Runs after the flag is cleared: header first, then the loading animation.
        executeBindingsOn(headerBinding);
        executeBindingsOn(iconView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags6 != 0) {
                return true;
            }
        }
        // The includes are checked only when this binding's own flag is zero, so a pending include
        // still makes the whole binding report pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (iconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included bindings, and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for non-zero, so 0x4 counts as pending.
            // executeBindings resets it to 0.
            dirtyFlags6 = 0x4L;
        }
        headerBinding.invalidateAll();
        iconView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that both included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        iconView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
