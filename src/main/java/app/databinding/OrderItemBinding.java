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
 * Binds the order card. Each view reaches the base class through one slot of the array built from
 * sViewsWithIds, so a slot number here, the cast and the super argument position must agree.
 */
public final class OrderItemBinding extends DashboardBinding {
    /**
     * Starts at -1, which sets every bit, so M() reports pending work from construction on, even
     * before the constructor calls O().
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 43 come from here; slot 0 is
     * not listed and is read as the ConstraintLayout whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Clears every pending bit. The lock keeps this from interleaving with O() or M() on another
     * thread.
     */
    @Override
    public final void I() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set. The read takes the same lock that I() and O() write under.
     */
    @Override
    public final boolean M() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces whatever was pending with exactly one bit, then calls S() only after the lock is
     * released.
     */
    @Override
    public final void O() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        S();
    }

    static {
        // Slot numbers must stay unique and below 44, the array length the constructor passes to
        // Q.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.freeStrip, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvStripText, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.cvOrderList, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clOrderCard, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clProductView, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clOnlineConsultation, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvOnlineConsultationText, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.imageView25, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clProductImage, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.productImage, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.cvExpertImage, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.appCompatImageView3, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.ivDoctorImage, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.ivVerifiedTick, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.ivNextArrow, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvProductName, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvItemQuantity, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.OrderSuccessSep, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvStrikedArriving, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvOrderStatus, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.ivTruck, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvShipment, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvOrderStatus1, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.llCustomRaingStars, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.img_1_star, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.img_2_star, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.img_3_star, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.img_4_star, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.img_5_star, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clOrderAgainNPurchasedOn, 30);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.view4, 31);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvPurchasedOn, 32);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvTrackOrder, 33);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clReviewSection, 34);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.view5, 35);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.view6, 36);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvLeft, 37);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvRight, 38);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.clContactUs, 39);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.view7, 40);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvContactUsTitle, 41);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvContactUsBody, 42);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.tvContactUsCTA, 43);
    }

    public OrderItemBinding(View view) {
        // 44 is the 43 mapped ids plus slot 0.
        this(view, p4.f_2.Q(view, 44, null, sViewsWithIds));
    }

    private OrderItemBinding(View view, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. Many arguments share a type (nineteen TextViews, four plain Views),
        // so swapping two slots still compiles but binds the wrong view.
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
        // The order is fixed: slot 0's tag is cleared first, then U(view) runs, then O() marks the
        // binding dirty as the last step.
        U(view);
        O();
    }
}
