package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class SolidRectangularCtaBinding extends ItemCardTextBinding {

    public static final SparseIntArray sViewsWithIds;


    /**
     * Starts at 0. O() sets it to 1 and I() clears it, both under the lock on this.
     */
    public long mDirtyFlags;



    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cvSolidRectangularCTA, 1);

        sViewsWithIds.put(R.id.tvSolidRectangularCTA, 2);

    }


    public SolidRectangularCtaBinding(p4.b_2 bindingComponent, View root

            , CardView cvSolidRectangularCTA

            , TextView tvSolidRectangularCTA

    ) {

        super(bindingComponent, root, cvSolidRectangularCTA, tvSolidRectangularCTA);

    }


    /**
     * Sets the single dirty flag before S runs.
     */
    @Override
    public final void O() {

        synchronized (this) {

            this.mDirtyFlags = 1;

        }

        S();

    }


    /**
     * Only the local flag counts, since this binding has no includes.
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
