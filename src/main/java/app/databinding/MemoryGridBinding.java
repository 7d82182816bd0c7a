package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import p4.b_2;

public final class MemoryGridBinding extends CardBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.cvMainMemoryGrid, 1);
        sparseIntArray.put(R.id.ivMemoryImageGrid, 2);
        sparseIntArray.put(R.id.rlLockGrid, 3);
        sparseIntArray.put(R.id.rlMenuGrid, 4);
        sparseIntArray.put(R.id.ivSelectedGrid, 5);
    }

    /**
     * All views come from the caller. The three RelativeLayout parameters are adjacent, so
     * swapping them compiles but binds the wrong views. dirtyFlags starts at 0 because this
     * constructor never calls O().
     */
    public MemoryGridBinding(b_2 bindingComponent, View root, CardView cardView, AppCompatImageView imageView, RelativeLayout layout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        super(bindingComponent, root, cardView, imageView, layout, relativeLayout2, relativeLayout3);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        S();
    }

}
