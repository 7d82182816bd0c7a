package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding with no variables or expressions: its only state is dirtyFlags, which invalidateAll()
 * sets and executeBindings() clears.
 */
public final class HomeBinding2 extends ScreenContentBinding2 {

    /**
     * Maps each of five view resource ids to an index from 1 to 5; the static block fills it once
     * and nothing in this class reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlHome, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.webViewHome, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewPagerHome, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bottomAppBar, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bottomNavigation, 5);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(). So hasPendingBindings() stays false until invalidateAll() sets it to
     * 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag under the lock marks the binding as up to date, since there is
                // nothing to push to the views.
                dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind() so a later hasPendingBindings() check
                // reports the pending pass.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means pending. The read happens under the same lock that executeBindings() and invalidateAll() write
     * under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public HomeBinding2(androidx.databinding.DataBindingComponent editHistory, View mainElement, AppBarLayout hashIndex, TabLayout layoutId, CoordinatorLayout tabData, RelativeLayout currentHighlight, ViewPager2 tabPosition, WebView encodingSelect) {
        // Hands the component, root view and six child views to the superclass unchanged;
        // dirtyFlags stays 0.
        super(editHistory, mainElement, hashIndex, layoutId, tabData, currentHighlight, tabPosition, encodingSelect);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value, and returns true even for ids that nothing here uses.
        return true;
    }
}
