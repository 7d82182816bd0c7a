package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the winners card from views that arrive already found. sViewsWithIds is filled but not
 * read by this class.
 */
public final class WinnersBinding extends HighlightCardBase {
    /**
     * Defaults to 0, so M() is false until O() runs, and nothing here calls O().
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void I() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        S();
    }

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.titleImg, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainParentCv, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clBelow, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWinnersHeading, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvItems, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvViewAll, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 7);
    }

    public WinnersBinding(p4.b_2 component, View root, CardView mainParentCv, ConstraintLayout clBelow, CardView cvViewAll, RecyclerView rvItems, AppCompatImageView titleImg, TextView tvViewAll, TextView tvWinnersHeading) {
        // mainParentCv and cvViewAll are both CardViews, and tvViewAll and tvWinnersHeading are
        // both TextViews; keep their positions, since a swap compiles.
        super(component, root, mainParentCv, clBelow, cvViewAll, rvItems, titleImg, tvViewAll, tvWinnersHeading);
    }
}
