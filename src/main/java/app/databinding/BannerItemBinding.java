package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class BannerItemBinding extends ImageItemBinding {

    /**
     * Slots 1 to 4 hold the banner views. The constructor below receives its views directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bannerIv, 1);
        viewIdMap.put(R.id.titleTv, 2);
        viewIdMap.put(R.id.iconIv, 3);
        viewIdMap.put(R.id.viewLine, 4);

    }

    /**
     * Starts at 0 by Java default, and the constructor never calls O(), so M() reports false until
     * O() runs.
     */
    public long dirtyFlags;

    public BannerItemBinding(p4.b_2 bindingComponent, View root, AppCompatImageView bannerIv,
            AppCompatImageView iconIv, RelativeLayout rootLayout, TextView titleTv, View viewLine) {
        super(bindingComponent, root, bannerIv, iconIv, rootLayout, titleTv, viewLine);
    }

    @Override
    public final void I() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M(){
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
            dirtyFlags = 1;
        }
        S();
    }

}
