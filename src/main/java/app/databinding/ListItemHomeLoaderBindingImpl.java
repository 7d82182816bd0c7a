/*
 * Turns a loading-placeholder layout into a binding object. The static viewIdMap assigns 99 view
 * IDs to slots 1 to 99. The public constructor has the data binding library walk the view tree
 * into a 100-entry array, and the private constructor hands six slots to the superclass fields and
 * casts the rest. The layout has no variables: setVariable returns true for any id and
 * onFieldChange always returns false, so executeBindings has nothing to apply beyond clearing
 * dirtyFlags. executeBindings, hasPendingBindings and invalidateAll read and write dirtyFlags only
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a loading layout whose root is a LinearLayout. It hands six views to the superclass,
 * and every other view is only cast.
 */
public final class ListItemHomeLoaderBindingImpl extends ListItemHomeLoaderBinding {
    /**
     * Maps each view ID to its slot in the views array. Slots run from 1 to 99, and slot 0 is the
     * root, so no ID maps to 0. SparseIntArray.put overwrites a repeated key, so each ID must
     * appear only once or its earlier slot is lost.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set. Field initializers run only after super(...) returns, so anything
     * that reads this field during the superclass constructor sees 0, not -1.
     */
    public long dirtyFlags = -1L;

    static {
        // The local and the static field point to one array, so puts made through either name land
        // in the same map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Set before the first put, so every later line can use viewIdMap directly.
        viewIdMap = sparseIntArray;
        // Slot numbers must match the indexes the constructor casts. Moving an ID to another slot
        // makes the cast there throw ClassCastException or bind a different view.
        sparseIntArray.put(R.id.ttcCard, 1);
        viewIdMap.put(R.id.clLoading, 2);
        viewIdMap.put(R.id.loadingicon, 3);
        viewIdMap.put(R.id.mainClloding, 4);
        // lineloding (slot 5, a LoaderTextView) and lineloading (slot 59, a LinearLayout) are
        // distinct IDs. Swapping them breaks both casts.
        viewIdMap.put(R.id.lineloding, 5);
        // Slots 6 to 9 are each cast to LoaderTextView. The constructor reads slot 9 before 8,
        // which has no effect because each cast names its own slot.
        viewIdMap.put(R.id.tvperiodDaysValueloading, 6);
        viewIdMap.put(R.id.tvperiodDaysloading, 7);
        viewIdMap.put(R.id.tvperiodDaysssValueloading, 8);
        viewIdMap.put(R.id.tvperiodDayssloading, 9);
        viewIdMap.put(R.id.chancesTextClloading, 10);
        // Slots 11, 15 and 19 are cast to LinearLayout, while slot 10 just above is cast to
        // ConstraintLayout, so these IDs must stay on views of those classes.
        viewIdMap.put(R.id.periodClloading, 11);
        viewIdMap.put(R.id.nextPeriodsTvloading, 12);
        viewIdMap.put(R.id.periodDaysTvloading, 13);
        viewIdMap.put(R.id.periodDateTvloading, 14);
        viewIdMap.put(R.id.pregClloading, 15);
        viewIdMap.put(R.id.pregChanceTvloading, 16);
        viewIdMap.put(R.id.chanceTvloading, 17);
        viewIdMap.put(R.id.pregTvloading, 18);
        viewIdMap.put(R.id.ovuClloading, 19);
        viewIdMap.put(R.id.ovulationInTvloading, 20);
        viewIdMap.put(R.id.ovuDaysTvloading, 21);
        viewIdMap.put(R.id.ovuDateTvloading, 22);
        viewIdMap.put(R.id.viewCalendarTvloading, 23);
        viewIdMap.put(R.id.valueloading, 24);
        viewIdMap.put(R.id.llTrackUploading, 25);
        viewIdMap.put(R.id.ivUpDownloading, 26);
        // Slot 27 is cast to LinearLayout twice: once as the superclass layoutBottom argument and
        // once as a local. The view behind this ID must be a LinearLayout.
        viewIdMap.put(R.id.pregnantCard, 27);
        viewIdMap.put(R.id.greetingcl, 28);
        viewIdMap.put(R.id.tvGreeting, 29);
        viewIdMap.put(R.id.llTrackerloading1, 30);
        viewIdMap.put(R.id.ivFruitloading, 31);
        viewIdMap.put(R.id.babyImageClloading1, 32);
        viewIdMap.put(R.id.card_heading_stringloading, 33);
        viewIdMap.put(R.id.imageMainloading, 34);
        viewIdMap.put(R.id.ivBabyloading, 35);
        viewIdMap.put(R.id.prgTxtloading, 36);
        viewIdMap.put(R.id.weeksLLloading, 37);
        viewIdMap.put(R.id.tvWeeksloading, 38);
        viewIdMap.put(R.id.llExpandedViewloading, 39);
        viewIdMap.put(R.id.lookMummaloading, 40);
        viewIdMap.put(R.id.tvTrackerDetailloading, 41);
        viewIdMap.put(R.id.tvWeeklyTrackerloading, 42);
        viewIdMap.put(R.id.llTrackUploading1, 43);
        viewIdMap.put(R.id.ivUpDownloading1, 44);
        // Slot 45 is passed to the superclass as cardMain and must be a CardView.
        viewIdMap.put(R.id.motherCard, 45);
        viewIdMap.put(R.id.llTrackerloading2, 46);
        viewIdMap.put(R.id.babyExpandClloading, 47);
        viewIdMap.put(R.id.babyBgImgloading, 48);
        viewIdMap.put(R.id.expandBabyImgloading, 49);
        viewIdMap.put(R.id.cameraLlloading, 50);
        viewIdMap.put(R.id.ivCameraloading, 51);
        viewIdMap.put(R.id.editImgloading, 52);
        viewIdMap.put(R.id.babyImageClloading, 53);
        viewIdMap.put(R.id.dataClloading, 54);
        // Slot 55 becomes the superclass constraintContainer, so this view must be a
        // ConstraintLayout.
        viewIdMap.put(R.id.rlBabyDetailloading, 55);
        viewIdMap.put(R.id.llbabySizeloading, 56);
        viewIdMap.put(R.id.tvBabySizeloading, 57);
        viewIdMap.put(R.id.tvBabySizeDataloading, 58);
        // Slot 59 becomes the superclass layoutTop and must be a LinearLayout.
        viewIdMap.put(R.id.lineloading, 59);
        viewIdMap.put(R.id.llBabyWeightloading, 60);
        viewIdMap.put(R.id.tvBabyWeightloading, 61);
        viewIdMap.put(R.id.tvBabyWeightDataloading, 62);
        viewIdMap.put(R.id.babyNameloading, 63);
        viewIdMap.put(R.id.weeksLLloading2, 64);
        viewIdMap.put(R.id.tvBabyData1loading, 65);
        viewIdMap.put(R.id.llExpandedViewloading2, 66);
        // Slot 67 becomes the superclass layoutMiddle and must be a LinearLayout.
        viewIdMap.put(R.id.motherExpandloading, 67);
        viewIdMap.put(R.id.tvKidSaysloading, 68);
        viewIdMap.put(R.id.tvKidSaysDescloading, 69);
        viewIdMap.put(R.id.tvWeeklyTrackerloading2, 70);
        viewIdMap.put(R.id.valueloading2, 71);
        viewIdMap.put(R.id.llTrackUploading2, 72);
        viewIdMap.put(R.id.ivUpDownloading2, 73);
        viewIdMap.put(R.id.llCardloading, 74);
        // Slots 75 to 78 are plain views (ImageView, TextView, TextView, AppCompatImageView), not
        // loader widgets like most of their neighbours.
        viewIdMap.put(R.id.imageHelpLoader, 75);
        viewIdMap.put(R.id.headingDailyTipLoader, 76);
        viewIdMap.put(R.id.subheadingDailyTipLoader, 77);
        viewIdMap.put(R.id.ivDailyTipV2Loader, 78);
        // Slots 79 to 81 are all cast to LinearLayout.
        viewIdMap.put(R.id.ll1, 79);
        viewIdMap.put(R.id.ll2, 80);
        viewIdMap.put(R.id.ll3, 81);
        // Slots 82 and 83 are both cast to LoaderTextView, not to the row or card types used by
        // the quick-tool slots that follow.
        viewIdMap.put(R.id.quickToolloading, 82);
        viewIdMap.put(R.id.quickToolloading2, 83);
        // Each quick tool takes four consecutive slots in the order row, card, icon, text,
        // starting at 84. Tool n uses slots 80 + 4n to 83 + 4n, so tool 3 uses 92 to 95.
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
        // Slot 99 is the highest value in the map. The array size of 100 in the public constructor
        // depends on it.
        viewIdMap.put(R.id.quickToolText4, 99);
    }

    /**
     * Passes a null component and null included layouts to mapBindings, so this layout has no
     * sub-bindings. Each view whose ID is in viewIdMap lands at its slot, and the root lands at
     * slot 0.
     */
    public ListItemHomeLoaderBindingImpl(View view) {
        // 100 is one more than the highest slot in viewIdMap (99), which is the highest index the
        // constructor reads. Adding a view means raising both.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 100, null, viewIdMap));
    }

    /**
     * Takes the array filled by mapBindings. Each index read here must match a slot in viewIdMap.
     * An ID missing from the tree leaves its slot null, and a null cast succeeds without error.
     */
    private ListItemHomeLoaderBindingImpl(View view, Object[] views) {
        // These six slots are cast again below, and each must have the same type in both places. A
        // null slot passes the cast without error and leaves the superclass field null.
        super(null, view, (LinearLayout) views[59], (CardView) views[45], (LinearLayout) views[67], (LinearLayout) views[27], (ConstraintLayout) views[55], (CardView) views[1]);
        // The remaining views are only type-checked, not kept.
        LoaderImageView loaderImageView = (LoaderImageView) views[48];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[47];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[53];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[32];
        LoaderTextView loaderTextView = (LoaderTextView) views[63];
        LinearLayout linearLayout = (LinearLayout) views[50];
        LoaderTextView loaderTextView2 = (LoaderTextView) views[33];
        LoaderTextView loaderTextView3 = (LoaderTextView) views[17];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[10];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) views[2];
        CardView cardView = (CardView) views[85];
        CardView cardView2 = (CardView) views[89];
        CardView cardView3 = (CardView) views[93];
        CardView cardView4 = (CardView) views[97];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) views[54];
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[52];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) views[49];
        ConstraintLayout constraintLayout7 = (ConstraintLayout) views[28];
        TextView textView = (TextView) views[76];
        ImageView imageView = (ImageView) views[75];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) views[34];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) views[35];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) views[51];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) views[78];
        LoaderImageView loaderImageView2 = (LoaderImageView) views[31];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) views[26];
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) views[44];
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) views[73];
        // Slots 59, 45, 67, 27, 55 and 1 are read a second time further down (here, 623, 624, 636,
        // 652 and 654). The cast type at each must equal the one given to super.
        LinearLayout linearLayout2 = (LinearLayout) views[59];
        LoaderTextView loaderTextView4 = (LoaderTextView) views[5];
        LinearLayout linearLayout3 = (LinearLayout) views[79];
        LinearLayout linearLayout4 = (LinearLayout) views[80];
        LinearLayout linearLayout5 = (LinearLayout) views[81];
        LinearLayout linearLayout6 = (LinearLayout) views[60];
        LinearLayout linearLayout7 = (LinearLayout) views[74];
        LinearLayout linearLayout8 = (LinearLayout) views[39];
        LinearLayout linearLayout9 = (LinearLayout) views[66];
        CardView cardView5 = (CardView) views[25];
        CardView cardView6 = (CardView) views[43];
        CardView cardView7 = (CardView) views[72];
        LinearLayout linearLayout10 = (LinearLayout) views[30];
        LinearLayout linearLayout11 = (LinearLayout) views[46];
        LinearLayout linearLayout12 = (LinearLayout) views[56];
        LoaderImageView loaderImageView3 = (LoaderImageView) views[3];
        LoaderTextView loaderTextView5 = (LoaderTextView) views[40];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) views[4];
        CardView cardView8 = (CardView) views[45];
        LinearLayout linearLayout13 = (LinearLayout) views[67];
        LoaderTextView loaderTextView6 = (LoaderTextView) views[12];
        LinearLayout linearLayout14 = (LinearLayout) views[19];
        LoaderTextView loaderTextView7 = (LoaderTextView) views[22];
        LoaderTextView loaderTextView8 = (LoaderTextView) views[21];
        LoaderTextView loaderTextView9 = (LoaderTextView) views[20];
        LinearLayout linearLayout15 = (LinearLayout) views[11];
        LoaderTextView loaderTextView10 = (LoaderTextView) views[14];
        LoaderTextView loaderTextView11 = (LoaderTextView) views[13];
        LoaderTextView loaderTextView12 = (LoaderTextView) views[16];
        LinearLayout linearLayout16 = (LinearLayout) views[15];
        LoaderTextView loaderTextView13 = (LoaderTextView) views[18];
        LinearLayout linearLayout17 = (LinearLayout) views[27];
        LoaderTextView loaderTextView14 = (LoaderTextView) views[36];
        // Rows 84, 88, 92 and 96 are LinearLayouts. The next lines cast icons 86, 90, 94 and 98 to
        // LoaderImageView and texts 87, 91, 95 and 99 to LoaderTextView. Each block of four
        // therefore has the types row, CardView, LoaderImageView, LoaderTextView in that order.
        LinearLayout linearLayout18 = (LinearLayout) views[84];
        LinearLayout linearLayout19 = (LinearLayout) views[88];
        LinearLayout linearLayout20 = (LinearLayout) views[92];
        LinearLayout linearLayout21 = (LinearLayout) views[96];
        LoaderImageView loaderImageView4 = (LoaderImageView) views[86];
        LoaderImageView loaderImageView5 = (LoaderImageView) views[90];
        LoaderImageView loaderImageView6 = (LoaderImageView) views[94];
        LoaderImageView loaderImageView7 = (LoaderImageView) views[98];
        LoaderTextView loaderTextView15 = (LoaderTextView) views[87];
        LoaderTextView loaderTextView16 = (LoaderTextView) views[91];
        LoaderTextView loaderTextView17 = (LoaderTextView) views[95];
        LoaderTextView loaderTextView18 = (LoaderTextView) views[99];
        LoaderTextView loaderTextView19 = (LoaderTextView) views[82];
        LoaderTextView loaderTextView20 = (LoaderTextView) views[83];
        ConstraintLayout constraintLayout10 = (ConstraintLayout) views[55];
        TextView textView2 = (TextView) views[77];
        CardView cardView9 = (CardView) views[1];
        LoaderTextView loaderTextView21 = (LoaderTextView) views[65];
        LoaderTextView loaderTextView22 = (LoaderTextView) views[58];
        LoaderTextView loaderTextView23 = (LoaderTextView) views[57];
        LoaderTextView loaderTextView24 = (LoaderTextView) views[62];
        LoaderTextView loaderTextView25 = (LoaderTextView) views[61];
        LoaderTextView loaderTextView26 = (LoaderTextView) views[29];
        LoaderTextView loaderTextView27 = (LoaderTextView) views[69];
        LoaderTextView loaderTextView28 = (LoaderTextView) views[68];
        LoaderTextView loaderTextView29 = (LoaderTextView) views[41];
        LoaderTextView loaderTextView30 = (LoaderTextView) views[42];
        LoaderTextView loaderTextView31 = (LoaderTextView) views[70];
        LoaderTextView loaderTextView32 = (LoaderTextView) views[38];
        LoaderTextView loaderTextView33 = (LoaderTextView) views[6];
        LoaderTextView loaderTextView34 = (LoaderTextView) views[7];
        LoaderTextView loaderTextView35 = (LoaderTextView) views[9];
        LoaderTextView loaderTextView36 = (LoaderTextView) views[8];
        LoaderTextView loaderTextView37 = (LoaderTextView) views[24];
        LoaderTextView loaderTextView38 = (LoaderTextView) views[71];
        LoaderTextView loaderTextView39 = (LoaderTextView) views[23];
        LinearLayout linearLayout22 = (LinearLayout) views[37];
        LinearLayout linearLayout23 = (LinearLayout) views[64];
        ((LinearLayout) views[0]).setTag(null);
        // Records this binding on the root view so the data binding library can find it from that
        // view. It comes after slot 0 had its tag cleared, so the root's plain tag stays null.
        setRootTag(view);
        // Runs last, once every view is assigned, so the binding is marked dirty only after it is
        // fully built.
        invalidateAll();
    }

    /**
     * With no variables or expressions, there is nothing to push into the views. Clearing the flag
     * is the whole job, and hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        // Takes the same lock as invalidateAll, so a concurrent invalidateAll either lands before
        // this write and is cleared by it, or lands after and leaves the flag at 1.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value counts as pending, so both -1 and 1 return true.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock sees the latest value written by executeBindings or invalidateAll
        // from another thread.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets 1, not -1. Trace on construction: the field initializer sets -1 after super returns,
     * the constructor body ends with invalidateAll setting 1, and the first executeBindings sets
     * 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because this binding tracks nothing finer than
            // all-or-nothing.
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released. The flag is already 1, so hasPendingBindings() returns true while requestRebind()
        // runs unless another thread calls executeBindings().
        requestRebind();
    }

    /**
     * Returns false for every field id, so no observed object can mark this binding dirty. Only
     * invalidateAll sets the flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and keeps nothing. A caller sees success, yet no view changes and
     * dirtyFlags is left as it was.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
