package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a combo product item whose four views are mapped by id to indexes 1 to 4.
 */
public final class ComboProductItemBinding extends ItemCardBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Left at 0 on construction, so M() reports nothing pending until O() sets it.
     */
    public long dirtyFlags;

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    @Override
    public final void O() {
        synchronized (this) {
            // This binding uses a single flag value, 1, which I() resets to 0.
            this.dirtyFlags = 1;
        }
        S();
    }

    public ComboProductItemBinding(p4.b_2 bindingComponent, View root, ConstraintLayout lComboProductItem, ImageView ivOfferImage, TextView tvOfferName, TextView tvOfferDescription) {
        super(bindingComponent, root, lComboProductItem, ivOfferImage, tvOfferName, tvOfferDescription);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Numbering starts at 1; no id here is mapped to 0.
        sparseIntArray.put(R.id.lComboProductItem, 1);
        viewIndexes.put(R.id.ivOfferImage, 2);
        viewIndexes.put(R.id.tvOfferName, 3);
        viewIndexes.put(R.id.tvOfferDescription, 4);
    }
}
