/*
 * Extends the period home card binding with a table from view id to slot index, a dirty flag
 * guarded by the object's monitor, and variable and field handling that does nothing. Its only
 * constructor takes 60 views that are already built and forwards them, so it neither maps views
 * nor calls invalidateAll(), and the flag stays 0 until a caller invalidates. invalidateAll() sets
 * the flag and asks for a rebind, and executeBindings() just clears it, since no view values are
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Period tracker binding. It adds dirty-flag handling and a view-index table to
 * ItemViewPeriodHomeCardBinding and passes every view it receives straight to it.
 */
public final class ItemViewPeriodHomeCardBindingImpl extends ItemViewPeriodHomeCardBinding  {

    /**
     * Maps 106 view ids to slots 1 through 106, in the order of the put calls below; no entry uses
     * slot 0.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // Built once at class load, and being static final, the same table is shared by every
        // instance.
        VIEW_INDEXES = new SparseIntArray();
        // Entries 1 to 60 carry the same names, in the same order, as the constructor's 60 view
        // parameters, so keep both lists in step when a view is added or moved.
        VIEW_INDEXES.put(R.id.periodCard, 1);
        VIEW_INDEXES.put(R.id.bgLayout, 2);
        VIEW_INDEXES.put(R.id.chanceIconCl, 3);
        VIEW_INDEXES.put(R.id.chancesIcon, 4);
        VIEW_INDEXES.put(R.id.chancell, 5);
        VIEW_INDEXES.put(R.id.chancesTv, 6);
        VIEW_INDEXES.put(R.id.chancesTv1, 7);
        VIEW_INDEXES.put(R.id.chancesTv2, 8);
        VIEW_INDEXES.put(R.id.mainCl, 9);
        VIEW_INDEXES.put(R.id.line, 10);
        VIEW_INDEXES.put(R.id.tvperiodDaysValue, 11);
        VIEW_INDEXES.put(R.id.tvperiodDays, 12);
        VIEW_INDEXES.put(R.id.fertileDayTextValue, 13);
        VIEW_INDEXES.put(R.id.fertileDayText, 14);
        VIEW_INDEXES.put(R.id.ovulationDaysTextValue, 15);
        VIEW_INDEXES.put(R.id.ovulationDaysText, 16);
        VIEW_INDEXES.put(R.id.cycleDaysTextValue, 17);
        VIEW_INDEXES.put(R.id.cycleDaysText, 18);
        VIEW_INDEXES.put(R.id.chancesTextCl, 19);
        VIEW_INDEXES.put(R.id.lineSeperator, 20);
        VIEW_INDEXES.put(R.id.periodCl, 21);
        VIEW_INDEXES.put(R.id.nextPeriodsTv, 22);
        VIEW_INDEXES.put(R.id.periodDaysTv, 23);
        VIEW_INDEXES.put(R.id.periodDateTv, 24);
        VIEW_INDEXES.put(R.id.lineSep1, 25);
        VIEW_INDEXES.put(R.id.pregCl, 26);
        VIEW_INDEXES.put(R.id.pregChanceTv, 27);
        VIEW_INDEXES.put(R.id.chanceTv, 28);
        VIEW_INDEXES.put(R.id.pregTv, 29);
        VIEW_INDEXES.put(R.id.lineSep2, 30);
        VIEW_INDEXES.put(R.id.ovuCl, 31);
        VIEW_INDEXES.put(R.id.ovulationInTv, 32);
        VIEW_INDEXES.put(R.id.ovuDaysTv, 33);
        VIEW_INDEXES.put(R.id.ovuDateTv, 34);
        VIEW_INDEXES.put(R.id.viewCalCl, 35);
        VIEW_INDEXES.put(R.id.viewCalendarTv, 36);
        VIEW_INDEXES.put(R.id.logPeriodEndedTv, 37);
        VIEW_INDEXES.put(R.id.llTrackUp, 38);
        VIEW_INDEXES.put(R.id.ivUpDown, 39);
        VIEW_INDEXES.put(R.id.value, 40);
        VIEW_INDEXES.put(R.id.ll_page_indicator, 41);
        VIEW_INDEXES.put(R.id.periodLateCl, 42);
        VIEW_INDEXES.put(R.id.bgLayout1, 43);
        VIEW_INDEXES.put(R.id.periodLateIconCl, 44);
        VIEW_INDEXES.put(R.id.periodLateByTv, 45);
        VIEW_INDEXES.put(R.id.daysValueTv, 46);
        VIEW_INDEXES.put(R.id.daysTxt, 47);
        VIEW_INDEXES.put(R.id.latePeriodTv, 48);
        VIEW_INDEXES.put(R.id.logCl, 49);
        VIEW_INDEXES.put(R.id.whatsWrong, 50);
        VIEW_INDEXES.put(R.id.logPeriodTv, 51);
        VIEW_INDEXES.put(R.id.llTrackUp1, 52);
        VIEW_INDEXES.put(R.id.ivUpDown1, 53);
        VIEW_INDEXES.put(R.id.value1, 54);
        VIEW_INDEXES.put(R.id.ll_page_indicator1, 55);
        VIEW_INDEXES.put(R.id.noPeriodInfoCl, 56);
        VIEW_INDEXES.put(R.id.noPeriodInfoTv1, 57);
        VIEW_INDEXES.put(R.id.noPeriodInfoTv2, 58);
        VIEW_INDEXES.put(R.id.body1, 59);
        VIEW_INDEXES.put(R.id.body2, 60);
        // Slots 61 to 106 have no matching constructor parameter, and this class stores no field
        // for them.
        VIEW_INDEXES.put(R.id.body3, 61);
        // The id for slot 62 comes from a library's R class, not the app's R, so it resolves to
        // whatever id that library declares under this name.
        VIEW_INDEXES.put(com.razorpay.R.id.icon, 62);
        VIEW_INDEXES.put(R.id.startTrackCl, 63);
        VIEW_INDEXES.put(R.id.startTrackingTv, 64);
        VIEW_INDEXES.put(R.id.llTrackUp2, 65);
        VIEW_INDEXES.put(R.id.ivUpDown2, 66);
        VIEW_INDEXES.put(R.id.value2, 67);
        VIEW_INDEXES.put(R.id.ll_page_indicator2, 68);
        VIEW_INDEXES.put(R.id.collapseCl, 69);
        VIEW_INDEXES.put(R.id.bgLayoutColl, 70);
        VIEW_INDEXES.put(R.id.collapseHeading, 71);
        VIEW_INDEXES.put(R.id.collapseHeading1, 72);
        VIEW_INDEXES.put(R.id.collapseBody, 73);
        VIEW_INDEXES.put(R.id.logNowTv, 74);
        VIEW_INDEXES.put(R.id.value3, 75);
        VIEW_INDEXES.put(R.id.ll_page_indicator3, 76);
        VIEW_INDEXES.put(R.id.ivUpcard, 77);
        VIEW_INDEXES.put(R.id.ivUpDownCV, 78);
        // Slots 79 to 106 hold the ids from clLoading onward; several of them repeat an earlier
        // name with loading appended, such as nextPeriodsTvloading at 90 beside nextPeriodsTv at
        // 22.
        VIEW_INDEXES.put(R.id.clLoading, 79);
        VIEW_INDEXES.put(R.id.loadingicon, 80);
        VIEW_INDEXES.put(R.id.mainClloding, 81);
        VIEW_INDEXES.put(R.id.lineloding, 82);
        VIEW_INDEXES.put(R.id.tvperiodDaysValueloading, 83);
        VIEW_INDEXES.put(R.id.tvperiodDaysloading, 84);
        VIEW_INDEXES.put(R.id.tvperiodDaysssValueloading, 85);
        VIEW_INDEXES.put(R.id.tvperiodDayssloading, 86);
        VIEW_INDEXES.put(R.id.chancesTextClloading, 87);
        VIEW_INDEXES.put(R.id.lineSeperatorloading, 88);
        VIEW_INDEXES.put(R.id.periodClloading, 89);
        VIEW_INDEXES.put(R.id.nextPeriodsTvloading, 90);
        VIEW_INDEXES.put(R.id.periodDaysTvloading, 91);
        VIEW_INDEXES.put(R.id.periodDateTvloading, 92);
        VIEW_INDEXES.put(R.id.lineSep1loading, 93);
        VIEW_INDEXES.put(R.id.pregClloading, 94);
        VIEW_INDEXES.put(R.id.pregChanceTvloading, 95);
        VIEW_INDEXES.put(R.id.chanceTvloading, 96);
        VIEW_INDEXES.put(R.id.pregTvloading, 97);
        VIEW_INDEXES.put(R.id.lineSep2loading, 98);
        VIEW_INDEXES.put(R.id.ovuClloading, 99);
        VIEW_INDEXES.put(R.id.ovulationInTvloading, 100);
        VIEW_INDEXES.put(R.id.ovuDaysTvloading, 101);
        VIEW_INDEXES.put(R.id.ovuDateTvloading, 102);
        VIEW_INDEXES.put(R.id.viewCalendarTvloading, 103);
        VIEW_INDEXES.put(R.id.valueloading, 104);
        VIEW_INDEXES.put(R.id.llTrackUploading, 105);
        VIEW_INDEXES.put(R.id.ivUpDownloading, 106);
    }

    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() runs. Read and write it only inside
     * synchronized(this), as the three methods below do.
     */
    public long mDirtyFlags;


    /**
     * Writes no view values, so its only effect is that hasPendingBindings() turns false until the
     * next invalidateAll().
     */
    @Override
    public final void executeBindings() {
        // Clears every bit under the lock, so it cannot interleave with invalidateAll() setting the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock the writers use, so a long write is never seen half done;
     * any nonzero value means pending, e.g. 1 after invalidateAll() gives true and 0 after
     * executeBindings() gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Assigns 1 rather than OR-ing, so any earlier bits are replaced, and a second call before
     * executeBindings() leaves the same single pending bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so requestRebind() is called without holding this object's monitor.
        requestRebind();
    }

    /**
     * Forwards bindingComponent, root and the 60 views by position, so the superclass parameter
     * order decides which field each view lands in; the parameter names follow VIEW_INDEXES slots
     * 1 to 60. Unlike the View-only constructors of the other Impl classes here, it calls none of
     * mapBindings(), setRootTag() or invalidateAll(), so mDirtyFlags starts at 0.
     */
    public ItemViewPeriodHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout periodCard, LinearLayout bgLayout, TextView chanceIconCl, TextView chancesIcon, TextView chancell, TextView chancesTv, AppCompatImageView chancesTv1, TextView chancesTv2, TextView mainCl, TextView line, ConstraintLayout tvperiodDaysValue, TextView tvperiodDays, ConstraintLayout fertileDayTextValue, TextView fertileDayText, TextView ovulationDaysTextValue, TextView ovulationDaysText, TextView cycleDaysTextValue, TextView cycleDaysText, TextView chancesTextCl, TextView lineSeperator, TextView periodCl, CardView nextPeriodsTv, TextView periodDaysTv, View periodDateTv, View lineSep1, View pregCl, View pregChanceTv, View chanceTv, View pregTv, View lineSep2, LinearLayout ovuCl, LinearLayout ovulationInTv, LinearLayout ovuDaysTv, LinearLayout ovuDateTv, CardView viewCalCl, CardView viewCalendarTv, CardView logPeriodEndedTv, TextView llTrackUp, TextView ivUpDown, TextView value, LinearLayout ll_page_indicator, ConstraintLayout periodLateCl, TextView bgLayout1, TextView periodLateIconCl, TextView periodLateByTv, TextView daysValueTv, TextView daysTxt, TextView latePeriodTv, ConstraintLayout logCl, TextView whatsWrong, TextView logPeriodTv, ConstraintLayout llTrackUp1, TextView ivUpDown1, TextView value1, TextView ll_page_indicator1, TextView noPeriodInfoCl, TextView noPeriodInfoTv1, TextView noPeriodInfoTv2, TextView body1, TextView body2) {
        super(bindingComponent, root, periodCard, bgLayout, chanceIconCl, chancesIcon, chancell, chancesTv, chancesTv1, chancesTv2, mainCl, line, tvperiodDaysValue, tvperiodDays, fertileDayTextValue, fertileDayText, ovulationDaysTextValue, ovulationDaysText, cycleDaysTextValue, cycleDaysText, chancesTextCl, lineSeperator, periodCl, nextPeriodsTv, periodDaysTv, periodDateTv, lineSep1, pregCl, pregChanceTv, chanceTv, pregTv, lineSep2, ovuCl, ovulationInTv, ovuDaysTv, ovuDateTv, viewCalCl, viewCalendarTv, logPeriodEndedTv, llTrackUp, ivUpDown, value, ll_page_indicator, periodLateCl, bgLayout1, periodLateIconCl, periodLateByTv, daysValueTv, daysTxt, latePeriodTv, logCl, whatsWrong, logPeriodTv, llTrackUp1, ivUpDown1, value1, ll_page_indicator1, noPeriodInfoCl, noPeriodInfoTv1, noPeriodInfoTv2, body1, body2);
    }

    /**
     * Returns false for every local field id, so a field-change notification never leads to a
     * rebind from this class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and value while storing nothing, so a caller's setVariable()
     * reports success even though no view changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
