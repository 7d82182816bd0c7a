/*
 * Concrete binding that fills the parent's view fields from the inflated layout and tracks one
 * dirty flag. The constructor asks mapBindings for an 8-slot array, using sIdToIndex to place each
 * view that has an id. It passes the needed slots to the parent and then marks itself dirty. There
 * are no variables or observed fields, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityDalnolorHistoryBindingImpl extends ActivityDalnolorHistoryBinding {
    /**
     * The root takes slot 0 and the ids take slots 1 to 7, which is why mapBindings is asked for 8
     * entries.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending, and every read and write happens under the
     * instance lock.
     */
    public long mDirtyFlags;

    static {
        sIdToIndex.put(R.id.appBar, 1);
        sIdToIndex.put(R.id.toolbarCl, 2);
        sIdToIndex.put(R.id.ivBack, 3);
        sIdToIndex.put(R.id.tvTitle, 4);
        sIdToIndex.put(R.id.logPeriod, 5);
        sIdToIndex.put(R.id.tabLayout, 6);
        sIdToIndex.put(R.id.viewPager, 7);
    }

    public ActivityDalnolorHistoryBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sIdToIndex));
    }

    private ActivityDalnolorHistoryBindingImpl(View view, Object[] bindings) {
        // Arguments follow ActivityDalnolorHistoryBinding's parameter order, not index order: slots 3, 5, 6, 4, 7.
        // Each cast must match the view type at that id, or a ClassCastException is thrown.
        super(null, view, (AppCompatImageView) bindings[3],
                (TextView) bindings[5],
                (TabLayout) bindings[6],
                (AppCompatTextView) bindings[4],
                (ViewPager) bindings[7]);
        // Overwritten with 1 by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the view.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass of executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and value but stores nothing.
        return true;
    }
}
