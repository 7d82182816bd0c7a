/*
 * Creates the won item binding from an inflated root. The public constructor maps views into a
 * 28-slot array, and the private one casts the slots into the superclass's positional parameters,
 * clears the root view's tag, stores itself on the root and marks itself dirty. The dirty state is
 * one long, set to 1 by invalidateAll() and to 0 by executeBindings(), and each change is made
 * under the instance lock. No method here writes to a view; the binding only holds references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemUserWonBindingImpl extends ItemUserWonBinding {

    /**
     * Filled once in the static block; its keys are view ids and its values are slot indexes 1 to
     * 27 in the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits stay set until the constructor's invalidateAll() call replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // The table is built in a local and published to the static field only after all 27
        // entries are put.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgMain, 1);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvDiaperCount, 2);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlWinnerImage, 3);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivWinUserImage, 4);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.timerCl, 5);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayCl, 6);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv1, 7);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv2, 8);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTxt, 9);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv1, 10);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourCl, 11);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv1, 12);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv2, 13);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTxt, 14);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv2, 15);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minCl, 16);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv1, 17);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv2, 18);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTxt, 19);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv3, 20);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secCl, 21);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv1, 22);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv2, 23);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTxt, 24);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvWonCta, 25);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWonCta, 26);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbClaimLoading, 27);
        sViewsWithIds = viewsWithIds;
    }

    public ItemUserWonBindingImpl(View root) {
        // mapBindings walks the root's hierarchy, places each view whose id is in sViewsWithIds at
        // its mapped slot, and places the tagged root at slot 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }

    /**
     * This constructor is private, so within this class the array comes only from mapBindings with
     * the same sViewsWithIds table, and that table fixes what each slot holds.
     */
    private ItemUserWonBindingImpl(View root, Object[] bindings) {
        // 28 is the 27 mapped views plus the root. The null means there are no included layouts.
        // Each cast must match the view type at that slot, otherwise construction throws
        // ClassCastException.
        // These arguments to ItemUserWonBinding are positional. Same-typed views, such as the many
        // AppCompatTextView digits, can be swapped here without a compile error.
        super(null, root, (CardView) bindings[25], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[20], (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[1], (ShapeableImageView) bindings[4],
                (ConstraintLayout) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (ProgressBar) bindings[27],
                (ConstraintLayout) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[26]);
        // Each slot is cast again into a local. Slots 2 and 3 are not passed to the superclass and
        // are cast here to CardView and ConstraintLayout, so their views must be of those types or
        // construction fails.
        final CardView bindingComponent0 = (CardView) bindings[2];
        final CardView bindingComponent1 = (CardView) bindings[25];
        final ConstraintLayout bindingComponent2 = (ConstraintLayout) bindings[6];
        final AppCompatTextView bindingComponent3 = (AppCompatTextView) bindings[7];
        final AppCompatTextView bindingComponent4 = (AppCompatTextView) bindings[8];
        final AppCompatTextView bindingComponent5 = (AppCompatTextView) bindings[9];
        final AppCompatTextView bindingComponent6 = (AppCompatTextView) bindings[10];
        final AppCompatTextView bindingComponent7 = (AppCompatTextView) bindings[15];
        final AppCompatTextView bindingComponent8 = (AppCompatTextView) bindings[20];
        final ConstraintLayout bindingComponent9 = (ConstraintLayout) bindings[11];
        final AppCompatTextView bindingComponent10 = (AppCompatTextView) bindings[12];
        final AppCompatTextView bindingComponent11 = (AppCompatTextView) bindings[13];
        final AppCompatTextView bindingComponent12 = (AppCompatTextView) bindings[14];
        final AppCompatImageView bindingComponent13 = (AppCompatImageView) bindings[1];
        final ShapeableImageView bindingComponent14 = (ShapeableImageView) bindings[4];
        final ConstraintLayout bindingComponent15 = (ConstraintLayout) bindings[16];
        final AppCompatTextView bindingComponent16 = (AppCompatTextView) bindings[17];
        final AppCompatTextView bindingComponent17 = (AppCompatTextView) bindings[18];
        final AppCompatTextView bindingComponent18 = (AppCompatTextView) bindings[19];
        final ProgressBar bindingComponent19 = (ProgressBar) bindings[27];
        final ConstraintLayout bindingComponent20 = (ConstraintLayout) bindings[3];
        final ConstraintLayout bindingComponent21 = (ConstraintLayout) bindings[21];
        final AppCompatTextView bindingComponent22 = (AppCompatTextView) bindings[22];
        final AppCompatTextView bindingComponent23 = (AppCompatTextView) bindings[23];
        final AppCompatTextView bindingComponent24 = (AppCompatTextView) bindings[24];
        final ConstraintLayout bindingComponent25 = (ConstraintLayout) bindings[5];
        final AppCompatTextView bindingComponent26 = (AppCompatTextView) bindings[26];
        // Slot 0 is the root view, which must be a ConstraintLayout.
        final ConstraintLayout viewRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that the layout had set on the root view for mapping.
        viewRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // Runs once all fields and the root tag are set, then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag changes and no view is written, so a pass through here just makes
            // hasPendingBindings() return false.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether it is 1 or the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any earlier value with the single bit 0x1 before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change here ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing, so setting a variable never changes
        // the views.
        return true;
    }
}
