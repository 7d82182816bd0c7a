/*
 * Binds the spin-and-win screen layout. The static tables tell ViewDataBinding.mapBindings which
 * of 28 slots each id-bearing view and each of the two included layouts fills, and the constructor
 * casts those slots into the base class fields. No data variables or observable fields are bound,
 * so executeBindings only clears this binding's dirty flags and then runs the two included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included
 * bindings, so this binding counts as pending while either of them is.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;
import rubikstudio.library.LuckyWheelView;

public final class ActivitySpinNWinPageBindingImpl extends ActivitySpinNWinPageBinding {

    /**
     * Holds 28 slots: slot 0 is the NestedScrollView, slot 1 the ConstraintLayout that holds the
     * includes, slots 2 and 3 the included bindings, and slots 4 to 27 the views listed in
     * VIEWS_BY_ID.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);

    public static final android.util.SparseIntArray VIEWS_BY_ID;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 2 and 3 are filled from included layouts, not from VIEWS_BY_ID. The constructor
        // casts them to LayoutUnclaimedOfferBinding and LayoutLoadingAnimBinding, so keep this order in step
        // with those casts.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] { "layout_unclaimed_offer", "layout_loading_anim" }, new int[] { 2, 3 }, new int[] { R.layout.layout_unclaimed_offer, R.layout.layout_loading_anim});

        // Each slot number must match the index the constructor reads. For example, ivBackground
        // goes to slot 4, which is cast to AppCompatImageView, and wheel at 14 becomes the
        // LuckyWheelView.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.ivBackground, 4);
        VIEWS_BY_ID.put(R.id.ivBack, 5);
        VIEWS_BY_ID.put(R.id.tvSpinTitle, 6);
        VIEWS_BY_ID.put(R.id.tvSubHeading, 7);
        VIEWS_BY_ID.put(R.id.clSpinNew, 8);
        VIEWS_BY_ID.put(R.id.tvSubHeadingNew, 9);
        VIEWS_BY_ID.put(R.id.tvSubHeadingNextLine, 10);
        VIEWS_BY_ID.put(R.id.tvTimerNew, 11);
        VIEWS_BY_ID.put(R.id.rvWheel, 12);
        VIEWS_BY_ID.put(R.id.ivSpinWheel, 13);
        VIEWS_BY_ID.put(R.id.wheel, 14);
        VIEWS_BY_ID.put(R.id.spinClickView, 15);
        VIEWS_BY_ID.put(R.id.tvSpinnerText, 16);
        VIEWS_BY_ID.put(R.id.rvBtnSpin, 17);
        VIEWS_BY_ID.put(R.id.btn_spin, 18);
        VIEWS_BY_ID.put(R.id.lottieHand, 19);
        VIEWS_BY_ID.put(R.id.tvSpinWinnersText, 20);
        VIEWS_BY_ID.put(R.id.cvWinners, 21);
        VIEWS_BY_ID.put(R.id.rvWinnners, 22);
        VIEWS_BY_ID.put(R.id.cvOffers, 23);
        VIEWS_BY_ID.put(R.id.llWinnerSection, 24);
        VIEWS_BY_ID.put(R.id.rvOffers, 25);
        VIEWS_BY_ID.put(R.id.tvViewAll, 26);
        VIEWS_BY_ID.put(R.id.faqImage, 27);
    }

    /**
     * Holds the layout_loading_anim include read from slot 3, kept in this class rather than
     * passed to the base constructor.
     */
    public final LayoutLoadingAnimBinding loadingAnimBinding;

    public ActivitySpinNWinPageBindingImpl(View root_) {
        // mapBindings walks the view tree once and returns the 28-slot array that the private
        // constructor unpacks.
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 28, INCLUDED_LAYOUTS, VIEWS_BY_ID));
    }
    private ActivitySpinNWinPageBindingImpl(View root_, Object[] bindings) {
        // The arguments are positional. Each cast must fit the view found at its slot, or
        // construction fails with ClassCastException.
        super(null, root_, (Button) bindings[18], (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[8], (CardView) bindings[23], (CardView) bindings[21], (ImageView) bindings[27], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (LayoutUnclaimedOfferBinding) bindings[2], (LinearLayout) bindings[24], (LottieAnimationView) bindings[19], (RelativeLayout) bindings[17], (RecyclerView) bindings[25], (ConstraintLayout) bindings[12], (RecyclerView) bindings[22], (View) bindings[15], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[7],
            (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[26], (LuckyWheelView) bindings[14]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.headerLayout.setTag(null);
        // included bindings point back to this parent binding
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        this.loadingAnimBinding = (LayoutLoadingAnimBinding) bindings[3];
        // A slot is null when its view is not found, and a null binding is not linked as a child.
        if ( this.loadingAnimBinding != null) {
            setContainedBinding(this.loadingAnimBinding);
        }
        // Stores this binding as a tag on the root so it can be looked up from the view.
        setRootTag(root_);
        // invalidateAll() runs last because it cascades to both included bindings, which are assigned only
        // just above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2 instead of OR-ing in a bit, which replaces the -1 from field
                // initialization with a single non-zero bit.
                dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        loadingAnimBinding.invalidateAll();
        // Both children are invalidated before the rebind is requested, so they are already marked
        // pending when it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the lock first; the included bindings are asked outside
            // the lock, and only when the own flags are zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingAnimBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        loadingAnimBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so an invalidate made during their run
            // sets new bits that are not lost.
            this.dirtyFlags = 0;
        }
        // Runs includedBinding first, then loadingAnimBinding.
        executeBindingsOn(includedBinding);
        executeBindingsOn(loadingAnimBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never
        // schedules a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
