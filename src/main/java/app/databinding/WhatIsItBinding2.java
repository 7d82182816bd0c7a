package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.landeno.dalnolor.calendar.ui.whatisit.WhatIsItView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds dirty tracking over WhatIsItBinding. The dismiss icon and WhatIsItView references stay in
 * the base.
 */
public final class WhatIsItBinding2 extends WhatIsItBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivDissmiss, 1);
        // linearLayout has slot 2 but is not a constructor parameter.
        VIEW_IDS.put(R.id.linearLayout, 2);
        VIEW_IDS.put(R.id.whatIsItView, 3);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        S();
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
    }

    public WhatIsItBinding2(p4.b_2 bindingComponent, View root, ImageView ivDissmiss, WhatIsItView whatIsItView) {
        super(bindingComponent, root, ivDissmiss, whatIsItView);
    }
    /**
     * This starts at 0, and the constructor does not call O(). So nothing is pending until O()
     * sets bit 0.
     */
    public long mDirtyFlags;
}
