/*
 * Binds a layout that holds a tab strip and a pager, with no variables or observed fields, so the
 * binding cycle only tracks one dirty flag. invalidateAll() sets the flag and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentContestBindingImpl extends FragmentContestBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only bit used here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * invalidateAll() is not called here, so dirtyFlags starts at 0 and hasPendingBindings() returns false until invalidateAll() runs.
     */
    public FragmentContestBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout, ViewPager viewPager) {
        super(dataBindingComponent, view, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since no view takes a value from a
            // variable.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the tab layout and slot 2 the pager, the same two views the constructor
        // receives.
        FragmentContestBindingImpl.viewIds.put(R.id.contestTabLayout, 1);
        FragmentContestBindingImpl.viewIds.put(R.id.vpContest, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
