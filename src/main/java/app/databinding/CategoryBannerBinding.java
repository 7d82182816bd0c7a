package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import p4.b_2;

public final class CategoryBannerBinding extends IconTextRowBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerImg, 1);
        sparseIntArray.put(R.id.categoryTv, 2);
    }

    /**
     * This constructor neither sets dirtyFlags nor calls O(). So dirtyFlags keeps Java's default
     * of 0, and M() returns false until O() is called. The views come from the caller, not from
     * viewIds.
     */
    public CategoryBannerBinding(View root, TextView iconOrTextView, AppCompatImageView iconOrImageview, ConstraintLayout iconTextRowLayout, b_2 bindingComponent) {
        super(root, iconOrTextView, iconOrImageview, iconTextRowLayout, bindingComponent);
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
