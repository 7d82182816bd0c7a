package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the cash wallet item. Only the view at slot 5 is handed to the base class.
 */
public final class CashWalletBinding extends ItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageStateCross, 1);
        VIEW_IDS.put(R.id.bottomll, 2);
        VIEW_IDS.put(R.id.ivImage, 3);
        VIEW_IDS.put(R.id.tvHeadingCashWallet, 4);
        VIEW_IDS.put(R.id.view1, 5);
        VIEW_IDS.put(R.id.tvSubMyloCashText, 6);
    }

    /**
     * M() counts any nonzero value as dirty. The O() call at the end of the constructor replaces
     * this with 1.
     */
    public long mDirtyFlags = -1L;

    public CashWalletBinding(View root) {
        // 7 covers slots 0 to 6, with the root at 0.
        this(root, Q(root, 7, null, VIEW_IDS));
    }

    private CashWalletBinding(View root, Object[] bindings) {
        // The base class receives bindings[5] alone and nothing else.
        super(null, root, (View) bindings[5]);
        // Views that have no field of their own are still type-checked.
        ConstraintLayout bottomll = (ConstraintLayout) bindings[2];
        ImageView imageStateCross = (ImageView) bindings[1];
        ImageView ivImage = (ImageView) bindings[3];
        TextView tvHeadingCashWallet = (TextView) bindings[4];
        AppCompatTextView tvSubMyloCashText = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.U(root);
        // This runs last, so the binding is marked dirty only after the root is set up.
        this.O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.S();
    }
}
