/*
 * Binds the newer stage selector layout. The static tables give mapBindings 45 slots: slot 0 is a
 * LinearLayout holding the include, slot 1 the included top strip and slots 2 to 44 the id-bearing
 * views. The constructor passes 36 of them to the base class by position. No variables or observed
 * fields are bound, so executeBindings only clears this binding's flags and runs contentHolder's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to contentHolder,
 * which the constructor links as a child only when it is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Its only non-view state is dirtyFlags; all view references are handed to
 * ActivityStageSelectorNewBinding through super().
 */
public final class ActivityStageSelectorNewBindingImpl extends ActivityStageSelectorNewBinding {

    /**
     * Records which included layout fills which slot. It is static and shared by every instance.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to the slot indexes that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call
     * replaces the value.
     */
    public long dirtyFlags = -1L;

    static {
        // The 45 here must equal the slot count passed to androidx.databinding.ViewDataBinding.Q in the constructor.
        final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The top strip include sits inside the view in slot 0 and fills slot 1, the slot the
        // constructor casts to TopStripBinding.
        includes.setIncludes(0, new String[] { "item_top_strip" }, new int[] { 1 }, new int[] { in.landeno.pregnancy.baby.app.R.layout.item_top_strip });
        includedLayouts = includes;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        // Id-to-slot table covering slots 2 to 44. For example, btnPost at 44 is cast to TextView
        // and passed first after root, and llSmartLiner at 42 is cast to ShimmerFrameLayout.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.topCl, 2);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgTop, 3);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 4);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubheading, 5);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCurve, 6);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llStages, 7);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llMotherStages, 8);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clcvPregnant, 9);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvPregnant, 10);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clPregnant, 11);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPregnant, 12);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivPregnant, 13);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clcvMother, 14);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvMother, 15);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMother, 16);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvMother, 17);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivMother, 18);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clcvTtc, 19);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvTtc, 20);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clTtc, 21);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTtc, 22);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivTtc, 23);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFatherStages, 24);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clcvPregnantFather, 25);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvPregnantFather, 26);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clPregnantFather, 27);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPregnantFather, 28);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView27, 29);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivPregnantFather, 30);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clcvMotherFather, 31);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvMotherFather, 32);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMotherFather, 33);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvMotherFather, 34);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView28, 35);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivMotherFather, 36);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clcvTtcFather, 37);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvTtcFather, 38);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clTtcFather, 39);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTtcFather, 40);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivTtcFather, 41);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llSmartLiner, 42);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvPost, 43);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnPost, 44);
        // Published only after all 43 ids have been added.
        sViewsWithIds = viewsWithIds;
    }

    public ActivityStageSelectorNewBindingImpl(View root) {
        // Walks the view tree once and returns the 45-slot array that the private constructor
        // unpacks.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 45, includedLayouts, sViewsWithIds));
    }

    /**
     * Expects the array from mapBindings. A slot whose view was not found holds null, which passes
     * through its cast as null.
     */
    private ActivityStageSelectorNewBindingImpl(View root, Object[] bindings) {
        // Returns 45 entries indexed as in the static tables. Each cast below must match the view
        // type at its slot, or construction fails with ClassCastException.
        // The arguments are positional. Two views of the same type swapped here still compile but
        // fill the wrong fields of ActivityStageSelectorNewBinding.
        super(null, root, (TextView) bindings[44], (LinearLayout) bindings[0], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[39], (CardView) bindings[15], (CardView) bindings[32],
                (CardView) bindings[43], (CardView) bindings[10], (CardView) bindings[26], (CardView) bindings[20], (CardView) bindings[38],
                (TopStripBinding) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[41], (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[8], (ShimmerFrameLayout) bindings[42], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[4],
                (TextView) bindings[17], (TextView) bindings[34], (TextView) bindings[12], (TextView) bindings[28], (TextView) bindings[22],
                (TextView) bindings[40]);
        final TextView bindingComponent0 = (TextView) bindings[44];
        final LinearLayout viewRoot = (LinearLayout) bindings[0];
        final ConstraintLayout bindingComponent1 = (ConstraintLayout) bindings[16];
        final ConstraintLayout bindingComponent02 = (ConstraintLayout) bindings[33];
        final ConstraintLayout bindingComponent2 = (ConstraintLayout) bindings[11];
        final ConstraintLayout bindingComponent3 = (ConstraintLayout) bindings[27];
        final ConstraintLayout bindingComponent4 = (ConstraintLayout) bindings[21];
        final ConstraintLayout bindingComponent5 = (ConstraintLayout) bindings[39];
        final ConstraintLayout bindingComponent6 = (ConstraintLayout) bindings[14];
        final ConstraintLayout bindingComponent7 = (ConstraintLayout) bindings[31];
        final ConstraintLayout bindingComponent8 = (ConstraintLayout) bindings[9];
        final ConstraintLayout bindingComponent9 = (ConstraintLayout) bindings[25];
        final ConstraintLayout bindingComponent10 = (ConstraintLayout) bindings[19];
        final ConstraintLayout bindingComponent11 = (ConstraintLayout) bindings[37];
        final CardView bindingComponent12 = (CardView) bindings[15];
        final CardView bindingComponent13 = (CardView) bindings[32];
        final CardView bindingComponent14 = (CardView) bindings[43];
        final CardView bindingComponent15 = (CardView) bindings[10];
        final CardView bindingComponent16 = (CardView) bindings[26];
        final CardView bindingComponent17 = (CardView) bindings[20];
        final CardView bindingComponent18 = (CardView) bindings[38];
        final AppCompatImageView bindingComponent19 = (AppCompatImageView) bindings[29];
        final AppCompatImageView bindingComponent20 = (AppCompatImageView) bindings[35];
        final TopStripBinding bindingComponent21 = (TopStripBinding) bindings[1];
        final AppCompatImageView bindingComponent22 = (AppCompatImageView) bindings[3];
        final AppCompatImageView bindingComponent23 = (AppCompatImageView) bindings[6];
        final AppCompatImageView bindingComponent24 = (AppCompatImageView) bindings[18];
        final AppCompatImageView bindingComponent25 = (AppCompatImageView) bindings[36];
        final AppCompatImageView bindingComponent26 = (AppCompatImageView) bindings[13];
        final AppCompatImageView bindingComponent27 = (AppCompatImageView) bindings[30];
        final AppCompatImageView bindingComponent28 = (AppCompatImageView) bindings[23];
        final AppCompatImageView bindingComponent29 = (AppCompatImageView) bindings[41];
        final ConstraintLayout bindingComponent30 = (ConstraintLayout) bindings[24];
        final ConstraintLayout bindingComponent31 = (ConstraintLayout) bindings[8];
        final ShimmerFrameLayout bindingComponent32 = (ShimmerFrameLayout) bindings[42];
        final ConstraintLayout bindingComponent33 = (ConstraintLayout) bindings[7];
        final ConstraintLayout bindingComponent34 = (ConstraintLayout) bindings[2];
        final TextView bindingComponent35 = (TextView) bindings[4];
        final TextView bindingComponent36 = (TextView) bindings[17];
        final TextView bindingComponent37 = (TextView) bindings[34];
        final TextView bindingComponent38 = (TextView) bindings[12];
        final TextView bindingComponent39 = (TextView) bindings[28];
        final TextView bindingComponent40 = (TextView) bindings[5];
        final TextView bindingComponent41 = (TextView) bindings[22];
        final TextView bindingComponent42 = (TextView) bindings[40];
        // Clears the tag that mapBindings used to locate this view.
        this.containerLayout.setTag(null);
        // Link the included top strip back to this binding.
        final androidx.databinding.ViewDataBinding included = contentHolder;
        // Skipped when contentHolder is null. Otherwise the included binding gets this binding
        // assigned to its n field.
        if (included != null) {
            // Sets this binding as the parent of the included one, so it is treated as a child of
            // this binding.
            setContainedBinding(included);
        }
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);

        // This is the last step, after every field is assigned, because invalidateAll() reaches into
        // contentHolder.
        invalidateAll();
    }

    /**
     * Runs when a rebind is due. With no variables bound, its only work is on the flags and the
     * included binding.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags before contentHolder runs, so an invalidate during that run sets
            // fresh bits that survive.
            dirtyFlags = 0x0L;
        }
        // Runs contentHolder's pending bindings through the base class helper.
        executeBindingsOn(contentHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first under the lock; contentHolder is asked only when they are
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x2 rather than OR-ing in a bit, which discards the initial -1.
     * The included binding is handled before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates contentHolder before requestRebind(), so it is already marked pending when
        // the rebind is requested.
        contentHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to contentHolder, so both bindings follow one lifecycle.
        contentHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no change ever requests a rebind from
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }
}
