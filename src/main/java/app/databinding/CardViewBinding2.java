package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

/**
 * Wraps a caller-supplied CardView and FrameLayout. Only one id is mapped, at slot 1.
 */
public final class CardViewBinding2 extends CardFrameBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.cvMain, 1);

    }

    /**
     * Starts at 0, and this constructor does not set it.
     */
    public long dirtyFlags;

    public CardViewBinding2(@Nullable p4.b_2 bindingComponent, @NonNull View root,
                            @NonNull androidx.cardview.widget.CardView rootCard,
                            @NonNull android.widget.FrameLayout containerLayout
    ) {
        // rootCard and containerLayout go to the superclass in this order.
        super(bindingComponent, root, rootCard,
                containerLayout
               );
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        S();
    }
}
