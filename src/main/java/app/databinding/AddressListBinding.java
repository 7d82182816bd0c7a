package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds 6 slots: the root at 0, the included layout_common_shop_title_bar at 1 and
 * layout_loading_anim at 2, and rvAddress, cvSaveAddress and tvSaveAddress at 3 to 5.
 */
public final class AddressListBinding extends SectionCardBinding {

    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // The size 6 must match the slot count passed to p4.f_2.Q in the constructor.
        final oj.h_2 includes = new oj.h_2(6);
        // The names, slots and layout resources are matched by position: the first name goes to
        // slot 1 with the first resource, and the second name to slot 2 with the second resource.
        includes.C(0, new String[] { "layout_common_shop_title_bar", "layout_loading_anim" }, new int[] { 1, 2 }, new int[] { R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim });
        includedLayouts = includes;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvAddress, 3);
        viewsWithIds.put(R.id.cvSaveAddress, 4);
        viewsWithIds.put(R.id.tvSaveAddress, 5);
        sViewsWithIds = viewsWithIds;
    }

    public AddressListBinding(View root) {
        final Object[] bindings = p4.f_2.Q(root, 6, includedLayouts, sViewsWithIds);
        final CardView bindingComponent0 = (CardView) bindings[4];
        final CardRowBinding bindingComponent1 = (CardRowBinding) bindings[2];
        final RecyclerView bindingComponent2 = (RecyclerView) bindings[3];
        final ItemCardBaseBinding bindingComponent3 = (ItemCardBaseBinding) bindings[1];
        final TextView bindingComponent4 = (TextView) bindings[5];
        super(null, root, bindingComponent0, bindingComponent1, bindingComponent2, bindingComponent3);
        // Each included binding is given this binding through n. The step is skipped when that
        // binding is null.
        if (this.headerHolder != null) {
            this.headerHolder.n = this;
        }
        final ConstraintLayout viewRoot = (ConstraintLayout) bindings[0];
        viewRoot.setTag(null);
        if (this.adapterHolder != null) {
            this.adapterHolder.n = this;
        }
        U(root);

        O();
    }

    @Override
    public void I() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Both included bindings are cleared outside this binding's lock, adapterHolder first.
        adapterHolder.J();
        headerHolder.J();
    }

    @Override
    public boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first binding that has pending work.
        if (adapterHolder.M()) {
            return true;
        }
        if (headerHolder.M()) {
            return true;
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // Sets exactly 0x4, then passes O() on to both included bindings before S().
            dirtyFlags = 0x4L;
        }
        adapterHolder.O();
        headerHolder.O();
        S();
    }

    /**
     * Both included bindings get the same lifecycle owner as this one.
     */
    @Override
    public void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        this.adapterHolder.T(lifecycleOwner);
        this.headerHolder.T(lifecycleOwner);
    }
}
