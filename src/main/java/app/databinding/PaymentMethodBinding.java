package app.databinding;

import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * dirtyFlags starts at 0 and the constructor never calls O(), so M() returns false until O() is
 * first called.
 */
public final class PaymentMethodBinding extends ScreenContentBinding2 {

    public static final android.util.SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.seperator7, 1);
        VIEWS_BY_ID.put(R.id.llCollapsed, 2);
        VIEWS_BY_ID.put(R.id.ivPaymentTypeCOD, 3);
        VIEWS_BY_ID.put(R.id.tvPaymentTypeCOD, 4);
        VIEWS_BY_ID.put(R.id.ivStateCOD, 5);
        VIEWS_BY_ID.put(R.id.expandableViewCOD, 6);
        VIEWS_BY_ID.put(R.id.btnPay, 7);
    }

    public PaymentMethodBinding(p4.b_2 bindingComponent, View root, View view, View sv) {
        super(bindingComponent, root, view, sv);
    }

    @Override
    public final void I() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
                // Any nonzero value makes M() return true until I() sets the flags back to 0.
                dirtyFlags = 0x1L;
        }

        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
