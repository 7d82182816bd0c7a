/*
 * Resolves a calendar introduction pop-up's views from its root into a 7-slot array through
 * viewIdMap. It hands four of them to the superclass, type-checks two more, then tags the root and
 * marks the binding dirty. A single dirty flag, starting at -1, is set to 1 by invalidateAll() and
 * cleared to 0 by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CalendarViewPager;

public final class PopupCalendarIntroductionBindingImpl extends PopupCalendarIntroductionBinding {
    /**
     * Ids get indices 1 to 6; the constructor reads slots 1, 3, 5 and 6 for the superclass, for
     * example R.id.next at 6 becomes textView.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivDissmiss, 1);
        viewIdMap.put(R.id.cvMainCard, 2);
        viewIdMap.put(R.id.viewPagerMain, 3);
        viewIdMap.put(R.id.bottomcl, 4);
        viewIdMap.put(R.id.ll_page_indicator, 5);
        viewIdMap.put(R.id.next, 6);
    }

    public PopupCalendarIntroductionBindingImpl(View view) {
        // Seven slots cover index 0 for the root plus the six mapped ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private PopupCalendarIntroductionBindingImpl(View view, Object[] views) {
        // views[1] (ivDissmiss) becomes imageView, views[5] (ll_page_indicator) becomes
        // layoutContainer and views[3] (viewPagerMain) becomes calendarPager.
        super(null, view, (ImageView) views[1], (LinearLayout) views[5], (TextView) views[6], (CalendarViewPager) views[3]);
        // These views are only type-checked, not kept.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[4];
        CardView cardView = (CardView) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 1 and requests a rebind as the last step.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the lock reads the 64-bit flag whole.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
