package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FeaturedTagBinding extends LinearContainerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.S();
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

    /**
     * Takes one view and never calls O(), so dirtyFlags stays 0. viewIds maps seven ids while this
     * class holds only the passed view.
     */
    public FeaturedTagBinding(p4.b_2 dataBindingComponent, View view, LinearLayout linearLayout) {
        super(dataBindingComponent, view, linearLayout);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        FeaturedTagBinding.viewIds.put(R.id.llHeader, 1);
        FeaturedTagBinding.viewIds.put(R.id.ivFeaturedTagImg, 2);
        FeaturedTagBinding.viewIds.put(R.id.tvFeaturedTagName, 3);
        FeaturedTagBinding.viewIds.put(R.id.tvFeaturedPostCount, 4);
        FeaturedTagBinding.viewIds.put(R.id.tvFeaturedPostedBy, 5);
        FeaturedTagBinding.viewIds.put(R.id.ivFeaturedImg, 6);
        FeaturedTagBinding.viewIds.put(R.id.tvFeaturedTitle, 7);
    }
}
