/*
 * Binds one order list item layout: the constructor walks the inflated view tree once, collects 44
 * slots of views keyed by their layout ids, and hands them in a fixed order to the base class.
 * After that the binding only tracks a dirty bit set under the object's lock. executeBindings()
 * clears that bit without touching any view, and no variable or observable field feeds it, so
 * nothing here changes views after construction. Pending work exists from construction until the
 * first executeBindings() call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Declares no variables, so executeBindings() has nothing to push into views; the view references
 * reach the base class once, through the constructor.
 */
public final class OrderItemBinding extends DashboardBinding {
    /**
     * Starts at -1, which sets every bit, so hasPendingBindings() reports pending work from construction on, even
     * before the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id of the layout to its slot in the array that mapBindings returns. Slots run
     * from 1 to 43, which leaves slot 0 unmapped, and the constructor reads slot 0 as the root
     * layout. The static block below fills the map once, and afterward it is only read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Clears every pending bit. The lock keeps this from interleaving with invalidateAll() or hasPendingBindings() on another
     * thread.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set. The read takes the same lock that executeBindings() and invalidateAll() write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached when the flags are zero, which happens after executeBindings() and before the
        // next invalidateAll().
        return false;
    }

    /**
     * Replaces whatever was pending with exactly one bit, then calls requestRebind() only after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Runs at class load, before any constructor can call mapBindings, so the map is complete
        // when it is read. Each slot number is also the index the constructor casts: for example,
        // slot 1 is read back as bindings[1] and passed on as a CardView.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.freeStrip, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvStripText, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvOrderList, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clOrderCard, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clProductView, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clOnlineConsultation, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOnlineConsultationText, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView25, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clProductImage, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.productImage, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvExpertImage, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.appCompatImageView3, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctorImage, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerifiedTick, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivNextArrow, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvProductName, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvItemQuantity, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.OrderSuccessSep, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvStrikedArriving, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOrderStatus, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivTruck, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvShipment, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOrderStatus1, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCustomRaingStars, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.img_1_star, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.img_2_star, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.img_3_star, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.img_4_star, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.img_5_star, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clOrderAgainNPurchasedOn, 30);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.view4, 31);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPurchasedOn, 32);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTrackOrder, 33);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clReviewSection, 34);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.view5, 35);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.view6, 36);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLeft, 37);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvRight, 38);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clContactUs, 39);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.view7, 40);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvContactUsTitle, 41);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvContactUsBody, 42);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvContactUsCTA, 43);
    }

    public OrderItemBinding(View view) {
        // The 44 is the array length, one past the highest slot 43, so every mapped slot fits. A
        // view absent from the tree leaves its slot null, and the casts below pass that null
        // through.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 44, null, sViewsWithIds));
    }

    private OrderItemBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 18 as a LinearLayoutCompat and the second is slot 39 as a ConstraintLayout. A view
        // whose actual class differs from its cast throws ClassCastException here, so changing a
        // view type in the layout requires changing its cast.
        super(null, view, (LinearLayoutCompat) bindings[18], (ConstraintLayout) bindings[39],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[4],
                (CardView) bindings[9], (ConstraintLayout) bindings[34], (CardView) bindings[11],
                (CardView) bindings[1], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[29], (CircularImageView) bindings[13], (ImageView) bindings[15],
                (ImageView) bindings[21], (CircularImageView) bindings[14], (LinearLayout) bindings[24],
                (ImageView) bindings[10], (TextView) bindings[42], (TextView) bindings[43],
                (TextView) bindings[41], (TextView) bindings[17], (TextView) bindings[37],
                (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[16],
                (TextView) bindings[32], (TextView) bindings[38], (TextView) bindings[22],
                (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[33], (View) bindings[31],
                (View) bindings[35], (View) bindings[36], (View) bindings[40]);
        // Views checked for their type although the base class keeps no field for them.
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[12];
        ConstraintLayout clProductView = (ConstraintLayout) bindings[5];
        CardView cvOrderList = (CardView) bindings[3];
        ImageView imageView25 = (ImageView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The order is fixed: slot 0's tag is cleared first, then setRootTag(view) runs, then invalidateAll() marks the
        // binding dirty as the last step.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty; within this class
        // only the initial value and invalidateAll() set a bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing, so a caller setting any
        // variable sees success while the views stay unchanged.
        return true;
    }
}
