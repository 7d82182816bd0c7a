package app.databinding;

import android.view.View;

import androidx.lifecycle.z_2;

import in.landeno.pregnancy.baby.app.R;
import app.network.socket.h_2;
import p4.b_2;

public final class P2mCardBinding extends ViewModelBaseBinding {

    public static final h_2 sIncludes;
    public long dirtyFlags;

    static {
        h_2 includedLayouts = new h_2(2);
        sIncludes = includedLayouts;
        // The single include, new_p2m_card_view, sits at slot 1, inside the size of 2.
        includedLayouts.C(0, new String[]{"new_p2m_card_view"}, new int[]{1}, new int[]{R.layout.new_p2m_card_view});
    }

    /**
     * dirtyFlags is not set here, so it starts at 0 and M() depends on viewModel until O() runs.
     */
    public P2mCardBinding(b_2 bindingComponent, View root, DetailCardsBinding detailCardViewCard) {
        super(bindingComponent, root, detailCardViewCard);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.viewModel.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (viewModel.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Any nonzero value makes M() true. viewModel is invalidated before S().
            this.dirtyFlags = 2;
        }
        this.viewModel.O();
        S();
    }

    @Override
    public final void T(z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        this.viewModel.T(lifecycleOwner);
    }
}
