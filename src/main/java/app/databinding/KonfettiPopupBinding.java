package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class KonfettiPopupBinding extends GenericBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void O() {
        synchronized (this) {
            // One bit marks the binding pending before S() runs.
            this.dirtyFlags = 1;
        }
        this.S();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public KonfettiPopupBinding(View view) {
        // 8 is one more than the highest slot in viewIds (7). Of the mapped views, only slot 0 is
        // read here.
        this(view, p4.f_2.Q(view, 8, null, KonfettiPopupBinding.viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private KonfettiPopupBinding(View view, Object[] bindings) {
        super(view, 0, null);
        // Every bit is set until the O() call below lowers it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.U(view);
        this.O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        KonfettiPopupBinding.viewIds.put(R.id.viewKonfetti, 1);
        KonfettiPopupBinding.viewIds.put(R.id.ivCross, 2);
        KonfettiPopupBinding.viewIds.put(R.id.cvMainPopup, 3);
        KonfettiPopupBinding.viewIds.put(R.id.ivBgImage, 4);
        KonfettiPopupBinding.viewIds.put(R.id.cbShareYourCommunity, 5);
        KonfettiPopupBinding.viewIds.put(R.id.cvWonCta, 6);
        KonfettiPopupBinding.viewIds.put(R.id.tvWonCta, 7);
    }
}
