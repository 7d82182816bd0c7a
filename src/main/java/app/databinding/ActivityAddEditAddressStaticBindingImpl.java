/*
 * Concrete binding for the static add/edit address layout. The constructor maps fifteen slots:
 * three included layouts (title bar at 3 and loading animation at 5 under the root, address page
 * items at 4 under slot 1) and ten views by id. It passes them to the base class, registers each
 * include as contained, and calls invalidateAll. Lifecycle, pending, execute and invalidate calls
 * then go to footerBinding, headerBinding and contentBinding in that order, so all three includes
 * rebind with this one. The layout binds no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import viewbinding.LayoutTimmerOfferStripBinding;

public final class ActivityAddEditAddressStaticBindingImpl extends ActivityAddEditAddressStaticBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // The 15 matches the slot count given to mapBindings. The second setIncludes call places
        // the items_of_address_page include inside the RelativeLayout at slot 1, not under the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_common_shop_title_bar", "layout_loading_anim"},
                new int[] {3, 5},
                new int[] {R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        sIncludes.setIncludes(
                1,
                new String[] {"items_of_address_page"},
                new int[] {4},
                new int[] {R.layout.items_of_address_page});
        sViewsWithIds = new SparseIntArray();
        // shimmerLL maps to slot 2, which the constructor wraps with
        // LayoutTimmerOfferStripBinding.bind as the title binding.
        sViewsWithIds.put(R.id.shimmerLL, 2);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.stripCl, 7);
        sViewsWithIds.put(R.id.shimmerFl, 8);
        sViewsWithIds.put(R.id.clTimmerOfferStrip, 9);
        sViewsWithIds.put(R.id.tvStrip, 10);
        sViewsWithIds.put(R.id.rvBreadcrumbs, 11);
        sViewsWithIds.put(R.id.imageBanner, 12);
        sViewsWithIds.put(R.id.linee, 13);
        sViewsWithIds.put(R.id.tvSave, 14);
    }

    public ActivityAddEditAddressStaticBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private ActivityAddEditAddressStaticBindingImpl(View root, Object[] objects) {
        // Slots used: 4 header, 12 back icon, 5 content, 13 card, 1 root layout, 11 list, 6 scroll
        // view, 2 title, 7 footer layout, 3 footer binding, and 14 and 10 for the two texts. Each
        // slot number must match sIncludes and sViewsWithIds.
        super(null, root, (ItemsOfAddressPageBinding) objects[4], (AppCompatImageView) objects[12],
                (LayoutLoadingAnimBinding) objects[5], (CardView) objects[13], (RelativeLayout) objects[1],
                (RecyclerView) objects[11], (NestedScrollView) objects[6],
                objects[2] != null ? LayoutTimmerOfferStripBinding.bind((View) objects[2]) : null,
                (ConstraintLayout) objects[7], (LayoutCommonShopTitleBarBinding) objects[3],
                (TextView) objects[14], (TextView) objects[10]);
        // setContainedBinding makes each include route its rebind requests through this binding.
        // The null checks skip any include the layout did not produce.
        androidx.databinding.ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        androidx.databinding.ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        this.addressLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        androidx.databinding.ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in footer, header, content order, and only once this binding's own flag is zero.
        // The first pending include returns true.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports pending until executeBindings() clears it.
            this.dirtyFlags = 8L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
