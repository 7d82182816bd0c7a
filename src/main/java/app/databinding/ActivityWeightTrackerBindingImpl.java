/*
 * Builds the weight tracker screen's binding from an already inflated view tree. A static table
 * gives each resource id a fixed slot and names two included layouts, mapBindings fills a 96-entry
 * array from the root, and the private constructor casts chosen slots into the superclass fields.
 * The binding has no expressions of its own, so its dirty flag only records whether a rebind pass
 * is due. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each act on
 * this binding and then pass the same call to the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the weight tracker layout. Every view sits in a fixed slot of a 96-entry array: slot 0 is
 * the root, slot 1 the app bar, slots 2 and 3 the included layouts, and slots 4 to 95 come from
 * VIEW_ID_MAP.
 */
public final class ActivityWeightTrackerBindingImpl extends ActivityWeightTrackerBinding  {

    /**
     * Tells mapBindings which included layouts to inflate as child bindings and which slot
     * receives each one. Both the public constructor and invalidateAll depend on those slots being
     * filled.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a resource id to its slot in the bindings array. mapBindings looks up each view's id in
     * this map while walking the tree and stores the view at the slot it finds.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The 96 here must equal the count passed to ViewDataBinding.Q in the public constructor.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(96);
        // Slot 3 holds layout_loading_anim and slot 2 holds item_top_strip. The private
        // constructor casts those slots to LayoutLoadingAnimBinding and TopStripBinding, so the
        // numbers here and there must change together.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_anim"},
                new int[]{3},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_loading_anim});
        // The first argument is the slot of the parent view: item_top_strip is found inside the
        // app bar at slot 1, while layout_loading_anim above is found under the root at slot 0.
        INCLUDES.setIncludes(1, new String[]{"item_top_strip"},
                new int[]{2},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        // Each value is a slot index and must be unique and below 96; the highest is fabAdd at 95.
        // SparseIntArray.put replaces on a repeated id, so a duplicate id keeps only its last
        // slot.
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 4 is cast to Toolbar and stored in toolbar, so the view with this id must be a
        // Toolbar or the constructor throws ClassCastException.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.toolbar, 4);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.nsvWeightTracker, 5);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llNoData, 6);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInputWeightTitle, 7);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llWeightInput, 8);
        // Slot 9 is the fourth EditText argument, so this view ends up in noteInput. The EditText
        // at slot 14 ends up in weightInput.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.etInputWeight, 9);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.weightLL, 10);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInputCurrentWeightTitle, 11);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInputCurrentWeightTitleOptions, 12);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llCurrentWeightInput, 13);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.etInputCurrentWeight, 14);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.heightLL, 15);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInputHeightTitle, 16);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInputCurrentWeightTitleOption, 17);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llYourHeightInput, 18);
        // Slots 19 and 20 are the second and third EditText arguments, so they become heightInput
        // and searchInput, in that order.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.etInputHeightFt, 19);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.etInputHeightIn, 20);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvNoDataSave, 21);
        // Slot 22 is the second FrameLayout argument and becomes emptyContainer.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.flMainAdManagerNoData, 22);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvMainNoData, 23);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInfographicTitle, 24);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInfographic, 25);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llData, 26);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.rvBannerData, 27);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.rlProgressWheel, 28);
        // Slot 29 is cast to ProgressBar and stored in progressBar.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.progressWheel, 29);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvPregnancyGained, 30);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llTrackWeightGain, 31);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llTrackerAwesome, 32);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvAwesomeAddGoal, 33);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llTrackWeightGainLost, 34);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvWeightGainLoss, 35);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvWeightGainLossToGo, 36);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llNoGoal, 37);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvNoGoalWeight, 38);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvNoGoalDate, 39);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvNoGoalAddGoal, 40);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.rlCurrentOrAddWeight, 41);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentWeightProgressWheelText, 42);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentWeightProgressWheel, 43);
        // Slot 44 is the first CardView argument, so this view becomes summaryCard.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvAddWeight, 44);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llPregCards, 45);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvWeightData1, 46);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentWeight, 47);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvFinalWeight, 48);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentWeightValue, 49);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivEditCurrentWeight, 50);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvFinalWeightValue, 51);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvLastRecordedOn, 52);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvPreWeightText, 53);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvPreWeight, 54);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivEditPrePregWeight, 55);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvHeightText, 56);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvHeight, 57);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvHeightAddText, 58);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivEditHeight, 59);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llTtcMotherCards, 60);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvStartingWeight, 61);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvStartWeight, 62);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivEditStartWeight, 63);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvBmiText, 64);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivBmiInfo, 65);
        // Slot 66 is the first TextView argument, so this view is stored in titleText.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvBmi, 66);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvBmiHeightAddText, 67);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivBmiEditHeight, 68);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvWeightDataTtc1, 69);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivArrowTTC, 70);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvBmiCurrentWeight, 71);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvGoalWeight, 72);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvTtcCurrentWeightValue, 73);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivTtcEditCurrentWeight, 74);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ivTtcEditGoalWeight, 75);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvGoalWeightValue, 76);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvBmiGoalAddText, 77);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvTtcLastRecordedOn, 78);
        // Slot 79 is the third FrameLayout argument and becomes headerContainer.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.flMainAdManagerTop, 79);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvMain, 80);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvInsight, 81);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvInsight, 82);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvKnowMore, 83);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tvKnowMore, 84);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvGraph, 85);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tv_weight_tacker_chart, 86);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tv_weight_label, 87);
        // Slot 88 is cast to LineChart and stored in trendChart.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.lineChart, 88);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.tv_week_pregnancy, 89);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.ll_pregnancy_graph_label, 90);
        // Slot 91 is the first FrameLayout argument and becomes chartContainer.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.flMainAdManagerBottom, 91);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.cvMainNew, 92);
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.llPreviousRecords, 93);
        // Slot 94 is the second RecyclerView argument and becomes symptomList. Slot 27 comes first
        // and becomes historyList.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.rvPreviousRecord, 94);
        // Slot 95 is cast to FloatingActionButton and stored in addButton.
        VIEW_ID_MAP.put(in.landeno.pregnancy.baby.app.R.id.fabAdd, 95);
    }

    /**
     * All bits are set until the constructor's final invalidateAll() call replaces them with 0x4. That leaves
     * the flags nonzero, so hasPendingBindings() reports pending work right after construction.
     */
    public long mDirtyFlags = -1L;

    /**
     * A null DataBindingComponent is passed. mapBindings returns the filled array, and a slot
     * stays null when its view is not found.
     */
    public ActivityWeightTrackerBindingImpl(View rootView) {
        // The view count 96 covers slots 0 to 95 and has to grow with any new slot index.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 96, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views and included bindings resolved from the layout before the superclass is built.
    private ActivityWeightTrackerBindingImpl(View rootView, Object[] bindings) {
        // Argument order must follow the superclass parameter list. Each cast must match the view
        // type in that slot, or construction fails with ClassCastException.
        super(null, rootView, (AppBarLayout) bindings[1],
            (CardView) bindings[44], (CardView) bindings[85], (CardView) bindings[81],
            (CardView) bindings[83], (CardView) bindings[80], (CardView) bindings[92],
            (CardView) bindings[23], (CardView) bindings[21],
            (EditText) bindings[14], (EditText) bindings[19],
            (EditText) bindings[20], (EditText) bindings[9],
            (FloatingActionButton) bindings[95],
            (FrameLayout) bindings[91], (FrameLayout) bindings[22], (FrameLayout) bindings[79],
            (TopStripBinding) bindings[2],
            (AppCompatImageView) bindings[70], (AppCompatImageView) bindings[68],
            (AppCompatImageView) bindings[65], (AppCompatImageView) bindings[50],
            (AppCompatImageView) bindings[59], (AppCompatImageView) bindings[55],
            (AppCompatImageView) bindings[63], (AppCompatImageView) bindings[74],
            (AppCompatImageView) bindings[75],
            (LineChart) bindings[88],
            (LinearLayout) bindings[26], (LinearLayout) bindings[6],
            (LinearLayout) bindings[37], (LinearLayout) bindings[45],
            (LinearLayout) bindings[90], (LinearLayout) bindings[93],
            (LinearLayout) bindings[31], (LinearLayout) bindings[34],
            (LinearLayout) bindings[32], (LinearLayout) bindings[60],
            (LayoutLoadingAnimBinding) bindings[3], (ProgressBar) bindings[29],
            (RecyclerView) bindings[27], (RecyclerView) bindings[94],
            (Toolbar) bindings[4],
            (TextView) bindings[66], (TextView) bindings[77], (TextView) bindings[67],
            (TextView) bindings[43], (TextView) bindings[42], (TextView) bindings[49],
            (TextView) bindings[51], (TextView) bindings[76], (TextView) bindings[57],
            (TextView) bindings[58], (TextView) bindings[25], (TextView) bindings[24],
            (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[7],
            (TextView) bindings[82], (TextView) bindings[84], (TextView) bindings[52],
            (TextView) bindings[40], (TextView) bindings[39], (TextView) bindings[38],
            (TextView) bindings[54], (TextView) bindings[30], (TextView) bindings[62],
            (TextView) bindings[73], (TextView) bindings[78], (TextView) bindings[89],
            (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[86]);
        // Slot 1 has no entry in VIEW_ID_MAP, so mapBindings finds the app bar by its tag.
        // Clearing the tag afterwards leaves no binding marker on the view.
        this.appBar.setTag(null);
        // Each included binding gets this binding stored in its n field. The null checks let
        // construction go on when an include is absent.
        ViewDataBinding _bottomSheet = this.bottomSheet;
        if (_bottomSheet != null) {
            // Registers the include as a child of this binding.
            setContainedBinding(_bottomSheet);
        }
        ViewDataBinding _emptyState = this.emptyState;
        if (_emptyState != null) {
            setContainedBinding(_emptyState);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup by the root view returns this object
        // and not a new binding.
        setRootTag(rootView);
        // Called last, after every field is assigned. invalidateAll() calls straight into both includes, so
        // they must be non-null by then.
        invalidateAll();
    }

    /**
     * Clears the flag under the lock, then runs any pending bindings of both includes. This
     * binding has no expressions of its own to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(bottomSheet);
        executeBindingsOn(emptyState);
    }

    /**
     * Reads its own flag under the lock, then asks each include outside the lock. Right after
     * construction the flag is 0x4, so this returns true at the first check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4 and marks both includes dirty before requestRebind schedules a pass. That way the
     * scheduled executeBindings finds the includes' work still pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        bottomSheet.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Gives both includes the same owner, so everything bound under this screen follows one
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable field triggers a rebind here: every change notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
