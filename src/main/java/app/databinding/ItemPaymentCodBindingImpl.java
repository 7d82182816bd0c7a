package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ItemPaymentCodBindingImpl extends ItemPaymentCodBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Eleven ids map to slots 1 to 11; slot 0 is not in the map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.seperator4, 1);
        sparseIntArray.put(R.id.llCollapsed, 2);
        sparseIntArray.put(R.id.ivPaymentTypeCOD, 3);
        sparseIntArray.put(R.id.tvPaymentTypeCOD, 4);
        sparseIntArray.put(R.id.ivStateCOD, 5);
        sparseIntArray.put(R.id.expandableViewCOD, 6);
        sparseIntArray.put(R.id.textView10, 7);
        sparseIntArray.put(R.id.cardView2, 8);
        sparseIntArray.put(R.id.imageView12, 9);
        sparseIntArray.put(R.id.textView11, 10);
        sparseIntArray.put(R.id.btnPay, 11);
    }

    /**
     * All eight views come from the caller, in superclass parameter order. The two
     * AppCompatImageView parameters are adjacent, so swapping them compiles but binds the wrong
     * views. This constructor never calls invalidateAll(), so dirtyFlags stays 0 and hasPendingBindings() returns false until
     * invalidateAll() runs.
     */
    public ItemPaymentCodBindingImpl(DataBindingComponent bindingComponent, View root, Button button, CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, View view, TextView textView) {
        super(bindingComponent, root, button, cardView, constraintLayout, appCompatImageView, appCompatImageView2, linearLayout, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Locking here matches executeBindings() and hasPendingBindings(), so the set cannot interleave with a concurrent clear.
        // requestRebind() then runs outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1;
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
