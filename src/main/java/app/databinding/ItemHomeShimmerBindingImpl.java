/*
 * Builds the binding for a shimmer loading layout: mapBindings() walks the inflated tree into a
 * 100-slot array using the ids in viewIdMap, and only slot 0, the root LinearLayout, goes to the
 * superclass as container. The constructor then clears the root's tag, stores this binding on the
 * root and calls invalidateAll(), which sets dirtyFlags to 1 and requests a rebind. The rebind
 * reaches executeBindings(), which just zeroes the flag. As a result the class sets no view
 * contents, and hasPendingBindings() only reports whether that flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemHomeShimmerBindingImpl extends ItemHomeShimmerBinding {

    /**
     * Keys are view ids from the app's R.id, and values are slot indexes in the array
     * mapBindings() returns; slot 0 is left for the root, which needs no entry. The static block
     * fills the map once, before any constructor can run.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1. hasPendingBindings() treats any non-zero value as pending, and the constructor sets it to 1
     * through invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers run upward from 1 and must stay below 100, the array length passed in the
        // constructor; an index of 100 or more would not fit the array.
        viewIdMap.put(R.id.shimmerLayout, 1);
        viewIdMap.put(R.id.ttcCard, 2);
        viewIdMap.put(R.id.clLoading, 3);
        viewIdMap.put(R.id.loadingicon, 4);
        viewIdMap.put(R.id.mainClloding, 5);
        viewIdMap.put(R.id.lineloding, 6);
        viewIdMap.put(R.id.tvperiodDaysValueloading, 7);
        viewIdMap.put(R.id.tvperiodDaysloading, 8);
        viewIdMap.put(R.id.tvperiodDaysssValueloading, 9);
        viewIdMap.put(R.id.tvperiodDayssloading, 10);
        viewIdMap.put(R.id.chancesTextClloading, 11);
        viewIdMap.put(R.id.periodClloading, 12);
        viewIdMap.put(R.id.nextPeriodsTvloading, 13);
        viewIdMap.put(R.id.periodDaysTvloading, 14);
        viewIdMap.put(R.id.periodDateTvloading, 15);
        viewIdMap.put(R.id.pregClloading, 16);
        viewIdMap.put(R.id.pregChanceTvloading, 17);
        viewIdMap.put(R.id.chanceTvloading, 18);
        viewIdMap.put(R.id.pregTvloading, 19);
        viewIdMap.put(R.id.ovuClloading, 20);
        viewIdMap.put(R.id.ovulationInTvloading, 21);
        viewIdMap.put(R.id.ovuDaysTvloading, 22);
        viewIdMap.put(R.id.ovuDateTvloading, 23);
        viewIdMap.put(R.id.viewCalendarTvloading, 24);
        viewIdMap.put(R.id.valueloading, 25);
        viewIdMap.put(R.id.llTrackUploading, 26);
        viewIdMap.put(R.id.ivUpDownloading, 27);
        viewIdMap.put(R.id.pregnantCard, 28);
        viewIdMap.put(R.id.greetingcl, 29);
        viewIdMap.put(R.id.tvGreeting, 30);
        viewIdMap.put(R.id.llTrackerloading1, 31);
        viewIdMap.put(R.id.ivFruitloading, 32);
        viewIdMap.put(R.id.babyImageClloading1, 33);
        viewIdMap.put(R.id.card_heading_stringloading, 34);
        viewIdMap.put(R.id.imageMainloading, 35);
        viewIdMap.put(R.id.ivBabyloading, 36);
        viewIdMap.put(R.id.prgTxtloading, 37);
        viewIdMap.put(R.id.weeksLLloading, 38);
        viewIdMap.put(R.id.tvWeeksloading, 39);
        viewIdMap.put(R.id.llExpandedViewloading, 40);
        viewIdMap.put(R.id.lookMummaloading, 41);
        viewIdMap.put(R.id.tvTrackerDetailloading, 42);
        viewIdMap.put(R.id.tvWeeklyTrackerloading, 43);
        viewIdMap.put(R.id.llTrackUploading1, 44);
        viewIdMap.put(R.id.ivUpDownloading1, 45);
        viewIdMap.put(R.id.motherCard, 46);
        viewIdMap.put(R.id.llTrackerloading2, 47);
        viewIdMap.put(R.id.babyExpandClloading, 48);
        viewIdMap.put(R.id.babyBgImgloading, 49);
        viewIdMap.put(R.id.expandBabyImgloading, 50);
        viewIdMap.put(R.id.cameraLlloading, 51);
        viewIdMap.put(R.id.ivCameraloading, 52);
        viewIdMap.put(R.id.editImgloading, 53);
        viewIdMap.put(R.id.babyImageClloading, 54);
        viewIdMap.put(R.id.dataClloading, 55);
        viewIdMap.put(R.id.rlBabyDetailloading, 56);
        viewIdMap.put(R.id.llbabySizeloading, 57);
        viewIdMap.put(R.id.tvBabySizeloading, 58);
        viewIdMap.put(R.id.tvBabySizeDataloading, 59);
        viewIdMap.put(R.id.lineloading, 60);
        viewIdMap.put(R.id.llBabyWeightloading, 61);
        viewIdMap.put(R.id.tvBabyWeightloading, 62);
        viewIdMap.put(R.id.tvBabyWeightDataloading, 63);
        viewIdMap.put(R.id.babyNameloading, 64);
        viewIdMap.put(R.id.weeksLLloading2, 65);
        viewIdMap.put(R.id.tvBabyData1loading, 66);
        viewIdMap.put(R.id.llExpandedViewloading2, 67);
        viewIdMap.put(R.id.motherExpandloading, 68);
        viewIdMap.put(R.id.tvKidSaysloading, 69);
        viewIdMap.put(R.id.tvKidSaysDescloading, 70);
        viewIdMap.put(R.id.tvWeeklyTrackerloading2, 71);
        viewIdMap.put(R.id.valueloading2, 72);
        viewIdMap.put(R.id.llTrackUploading2, 73);
        viewIdMap.put(R.id.ivUpDownloading2, 74);
        viewIdMap.put(R.id.llCardloading, 75);
        viewIdMap.put(R.id.tv_titleloading, 76);
        viewIdMap.put(R.id.tv_descriptionloading, 77);
        viewIdMap.put(R.id.ivDailyTiploading, 78);
        viewIdMap.put(R.id.tvHeadingloading, 79);
        viewIdMap.put(R.id.tvBodyloading, 80);
        viewIdMap.put(R.id.tvShareloading, 81);
        viewIdMap.put(R.id.quickToolloading, 82);
        viewIdMap.put(R.id.quickToolloading2, 83);
        // Entries 84 to 99 come in groups of four ids per quick tool, numbered 1 to 4. Like every
        // slot above 0, none of them is read after mapBindings() returns.
        viewIdMap.put(R.id.quickTool1, 84);
        viewIdMap.put(R.id.cvQuickTool1, 85);
        viewIdMap.put(R.id.quickToolIcon, 86);
        viewIdMap.put(R.id.quickToolText, 87);
        viewIdMap.put(R.id.quickTool2, 88);
        viewIdMap.put(R.id.cvQuickTool2, 89);
        viewIdMap.put(R.id.quickToolIcon2, 90);
        viewIdMap.put(R.id.quickToolText2, 91);
        viewIdMap.put(R.id.quickTool3, 92);
        viewIdMap.put(R.id.cvQuickTool3, 93);
        viewIdMap.put(R.id.quickToolIcon3, 94);
        viewIdMap.put(R.id.quickToolText3, 95);
        viewIdMap.put(R.id.quickTool4, 96);
        viewIdMap.put(R.id.cvQuickTool4, 97);
        viewIdMap.put(R.id.quickToolIcon4, 98);
        viewIdMap.put(R.id.quickToolText4, 99);
    }

    public ItemHomeShimmerBindingImpl(View view) {
        // 100 is one more than the highest slot (99), matching how SnackbarHomeLiveSessionBindingImpl passes
        // 10 for slot 9.
        this(view, mapBindings(null, view, 100, null, viewIdMap));
    }

    /**
     * Only objArr[0] is read; this class stores none of the views that mapBindings() placed in
     * slots 1 to 99.
     */
    private ItemHomeShimmerBindingImpl(View view, Object[] objArr) {
        // Slot 0 holds the root view, so the cast succeeds only when the inflated layout's root is
        // a LinearLayout; otherwise a ClassCastException stops construction.
        super(null, view, (LinearLayout) objArr[0]);
        // container is the field the superclass constructor just set from slot 0. This clears the
        // root's plain tag, and setRootTag() then attaches this binding to the same view.
        this.container.setTag(null);
        setRootTag(view);
        // Runs last, so the rebind it schedules finds container and the root tag already in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Zeroing makes hasPendingBindings() return false until invalidateAll() marks the binding again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Taking the lock means a 0 written by executeBindings() on one thread is seen by a
            // call made on another thread.
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After construction only 0 and 1 are ever written, since the class declares no
            // variables that would need further bits.
            this.dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so requestRebind() never runs while holding this binding's
        // monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because the superclass registers zero observed fields,
        // so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as handled and ignores the value; nothing is stored and
        // dirtyFlags is left untouched, so a call never leads to a rebind.
        return true;
    }
}
