/*
 * Concrete binding for a layout whose only mapped view is a ViewPager2, with no bound expressions.
 * The only state is dirtyFlags: invalidateAll() sets it to 1 before requesting a rebind, and
 * executeBindings() clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;

/**
 * Hosts a single ViewPager2, mapped to slot 1.
 */
public final  class ViewVideoMainPagerBindingImpl extends ViewVideoMainPagerBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The constructor takes the pager directly and never reads this table.
        viewIdMap.put(R.id.viewPager2, 1);
    }

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags= 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll()    {
        synchronized(this) {
            dirtyFlags =  1;
        }

        // Runs after the lock is released, so the rebind request is never made while this
        // binding's monitor is held.
        requestRebind();
    }

    /**
     * Forwards its arguments without calling invalidateAll().
     */
    public ViewVideoMainPagerBindingImpl( androidx.databinding.DataBindingComponent bc, View root, ViewPager2 viewPager2) {
        super( bc,  root,  viewPager2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
