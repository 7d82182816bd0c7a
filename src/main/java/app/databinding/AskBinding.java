package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

/**
 * Tab pager binding whose only included layout is item_top_strip, held as a TopStripBinding at
 * index 2.
 */
public final class AskBinding extends AbstractTabPagerBinding {
    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        // 7 slots: root 0, app bar 1, the include at 2, and mapped ids 3 to 6.
        includedLayouts = new oj.h_2(7);

        includedLayouts.C(1
                , new String[] {"item_top_strip"}
                , new int[] {2}
                , new int[] {R.layout.item_top_strip});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tvToolbarTitle, 3);
        viewIdIndex.put(R.id.toolbarAsk, 4);
        viewIdIndex.put(R.id.btnApiCall1, 5);
        viewIdIndex.put(R.id.viewPagerContentPost, 6);
    }

    public AskBinding(View rootView) {
        this(rootView, p4.f_2.Q(rootView, 7, includedLayouts, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private AskBinding(View rootView, Object[] views) {
        super(null, rootView, (AppBarLayout) views[1], (Button) views[5], (TopStripBinding) views[2],
                (TextView) views[3], (CustomViewPager) views[6]);
        Toolbar toolbar = (Toolbar) views[4];
        this.appBar.setTag(null);
        // The included binding gets this binding stored in its n field.
        if (tabLayout != null) {
            tabLayout.n = this;
        }
        LinearLayout llToolbar = (LinearLayout) views[0];
        llToolbar.setTag(null);
        U(rootView);
        // O() comes last, once tabLayout is set by super, since it calls tabLayout.O().
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        tabLayout.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this flag is nonzero or the top strip binding reports pending changes.
        if (this.tabLayout.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit value 2. The included binding is reset by O() before S() runs.
            this.dirtyFlags = 2L;
        }
        tabLayout.O();
        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        tabLayout.T(lifecycleOwner);
    }
}
