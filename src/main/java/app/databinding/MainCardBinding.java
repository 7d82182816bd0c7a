package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class MainCardBinding extends AdContainerBinding {

    public static final SparseIntArray sViewsWithIds;


    /**
     * Starts at 0. O() sets it to 1 and I() clears it, each under the lock on this.
     */
    public long mDirtyFlags;



    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cvMain, 1);

    }


    /**
     * flAdContainer has no entry in sViewsWithIds; only cvMain is mapped, to slot 1.
     */
    public MainCardBinding(p4.b_2 bindingComponent, View root

            , CardView cvMain

            , FrameLayout flAdContainer

    ) {

        super(bindingComponent, root, cvMain, flAdContainer);

    }


    @Override
    public final void O() {

        synchronized (this) {

            this.mDirtyFlags = 1;

        }

        S();

    }


    /**
     * Only the local flag counts, since there are no includes.
     */
    @Override
    public final boolean M() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) return true;

        }


        return false;

    }

    @Override
    public final void I() {

        synchronized (this) {

            this.mDirtyFlags = 0;

        }

    }


}
