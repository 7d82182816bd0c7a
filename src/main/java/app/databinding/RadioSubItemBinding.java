package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class RadioSubItemBinding extends RadioOptionBinding {

    /**
     * Maps each layout id to slot 1, 2 or 3. No id is mapped to slot 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public         long        dirtyFlags;

    @Override
    public final void I() {
        // Clears the pending flags under the instance lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        // Reads under the same lock as the writers, so a value stored by O() is seen here.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        // Sets the flag before S() runs, so M() already reports true by then.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        S();
    }

    static {
        sViewIds.put(R.id.llRegularSub, 1);
        sViewIds.put(R.id.radioBtnSub, 2);
        sViewIds.put(R.id.selectionTvSub, 3);
    }

    public RadioSubItemBinding(final p4.b_2 binding, final View view, final LinearLayout llRegularSub, final RadioButton radioBtnSub,
            final AppCompatTextView selectionTvSub) {
        super(binding, view, llRegularSub, radioBtnSub, selectionTvSub);
    }

}
