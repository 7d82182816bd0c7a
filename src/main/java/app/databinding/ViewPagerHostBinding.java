package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;

/**
 * Hosts a single ViewPager2, mapped to slot 1.
 */
public final  class ViewPagerHostBinding extends ViewPagerBinding2 {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPager2, 1);
    }

    /**
     * Starts at 0, so M() returns false until O() runs.
     */
    public long dirtyFlags;
    @Override
    public void I() {
        synchronized(this) {
            dirtyFlags= 0;
        }
    }

    @Override
    public boolean M() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void O()    {
        synchronized(this) {
            dirtyFlags =  1;
        }

        S();
    }

    /**
     * Forwards its arguments without calling O().
     */
    public ViewPagerHostBinding( p4.b_2 bc, View root, ViewPager2 viewPager2) {
        super( bc,  root,  viewPager2);
    }
}
