package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R.ViewIds;

/**
 * Binding for a 58-slot layout. 37 views go to the superclass and 21 are read into locals, and
 * together with the root they cover every slot from 0 to 57.
 */
public final class OfferPopupBinding3 extends HomeCardBinding {
    /**
     * Slot numbers 1 to 57 must match the indices cast in the private constructor. Renumbering an
     * entry means changing both places.
     */
    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit, so the binding counts as dirty from the start. The constructor's O() then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.ivBackground, 1);
        viewIds.put(ViewIds.ivCross, 2);
        viewIds.put(ViewIds.tvHeading, 3);
        viewIds.put(ViewIds.tvSubHeading, 4);
        viewIds.put(ViewIds.clTopLayout, 5);
        viewIds.put(ViewIds.imageView26, 6);
        viewIds.put(ViewIds.ivNew, 7);
        viewIds.put(ViewIds.clFreeIcon, 8);
        viewIds.put(ViewIds.ivFreeicon, 9);
        viewIds.put(ViewIds.tvFree, 10);
        viewIds.put(ViewIds.tvFreeStrikePrice, 11);
        viewIds.put(ViewIds.cvMain, 12);
        viewIds.put(ViewIds.clPopup, 13);
        viewIds.put(ViewIds.ivBackgroundPopup, 14);
        viewIds.put(ViewIds.clBottomCard, 15);
        viewIds.put(ViewIds.tvHeadingPopup, 16);
        viewIds.put(ViewIds.clPriceDetail, 17);
        viewIds.put(ViewIds.tvStrikePrice, 18);
        viewIds.put(ViewIds.tvPriceAmount, 19);
        viewIds.put(ViewIds.viewSeparation, 20);
        viewIds.put(ViewIds.tvDescription, 21);
        viewIds.put(ViewIds.clTopSubHeading, 22);
        viewIds.put(ViewIds.clSubHeading1, 23);
        viewIds.put(ViewIds.ivTopCircle1, 24);
        viewIds.put(ViewIds.tvSubHeading1, 25);
        viewIds.put(ViewIds.viewLine1, 26);
        viewIds.put(ViewIds.clSubHeading2, 27);
        viewIds.put(ViewIds.ivTopCircle2, 28);
        viewIds.put(ViewIds.tvSubHeading2, 29);
        viewIds.put(ViewIds.viewLine2, 30);
        viewIds.put(ViewIds.viewLineDetail, 31);
        viewIds.put(ViewIds.clClaimNow, 32);
        viewIds.put(ViewIds.tvOfferValidTill, 33);
        viewIds.put(ViewIds.cvTimer, 34);
        viewIds.put(ViewIds.tvTimerHeading, 35);
        viewIds.put(ViewIds.timerCl, 36);
        viewIds.put(ViewIds.dayCl, 37);
        viewIds.put(ViewIds.dayTv1, 38);
        viewIds.put(ViewIds.dayTv2, 39);
        viewIds.put(ViewIds.dotTv1, 40);
        viewIds.put(ViewIds.hourCl, 41);
        viewIds.put(ViewIds.hourTv1, 42);
        viewIds.put(ViewIds.hourTv2, 43);
        viewIds.put(ViewIds.dotTv2, 44);
        viewIds.put(ViewIds.minCl, 45);
        viewIds.put(ViewIds.minTv1, 46);
        viewIds.put(ViewIds.minTv2, 47);
        viewIds.put(ViewIds.dotTv3, 48);
        viewIds.put(ViewIds.secCl, 49);
        viewIds.put(ViewIds.secTv1, 50);
        viewIds.put(ViewIds.secTv2, 51);
        viewIds.put(ViewIds.cvClaimNow, 52);
        viewIds.put(ViewIds.tvClaimNow, 53);
        viewIds.put(ViewIds.tvOrderLater, 54);
        viewIds.put(ViewIds.llFreeGiftMarquee, 55);
        viewIds.put(ViewIds.rvMarquee, 56);
        viewIds.put(ViewIds.lottieNew, 57);
    }

    /**
     * Zeroes all bits at once, so M() returns false afterwards until O() runs again.
     */
    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock. Any nonzero value, including the initial -1, counts as
     * pending.
     */
    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        S();
    }

    public OfferPopupBinding3(final View root) {
        // 58 is slot 57 plus one, since slot 0 holds the root view.
        this(root, Q(root, 58, null, viewIds));
    }

    // objects holds the layout's views at the indices given by viewIds; index 0 is the root
    private OfferPopupBinding3(final View root, final Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order: slot 0 first, then 34,
        // 37, 38, 39, 48 and so on. Each cast throws ClassCastException here if the view at that
        // slot has a different type.
        super(null, root, (ConstraintLayout) objects[0], (CardView) objects[34], (ConstraintLayout) objects[37],
                (AppCompatTextView) objects[38], (AppCompatTextView) objects[39], (AppCompatTextView) objects[48],
                (ConstraintLayout) objects[41], (AppCompatTextView) objects[42], (AppCompatTextView) objects[43],
                (ImageView) objects[1], (ImageView) objects[14], (ImageView) objects[2],
                (CircularImageView) objects[7], (LottieAnimationView) objects[57], (ConstraintLayout) objects[45],
                (AppCompatTextView) objects[46], (AppCompatTextView) objects[47], (ConstraintLayout) objects[49],
                (AppCompatTextView) objects[50], (AppCompatTextView) objects[51], (TextView) objects[53],
                (TextView) objects[21], (TextView) objects[11], (TextView) objects[3], (TextView) objects[16],
                (TextView) objects[33], (TextView) objects[54], (TextView) objects[19], (TextView) objects[18],
                (TextView) objects[4], (TextView) objects[25], (TextView) objects[29], (TextView) objects[35],
                (View) objects[26], (View) objects[30], (View) objects[31], (View) objects[20]);
        final ConstraintLayout clBottomCard = (ConstraintLayout) objects[15];
        final ConstraintLayout clClaimNow = (ConstraintLayout) objects[32];
        final ConstraintLayout clFreeIcon = (ConstraintLayout) objects[8];
        final ConstraintLayout clPopup = (ConstraintLayout) objects[13];
        final ConstraintLayout clPriceDetail = (ConstraintLayout) objects[17];
        final ConstraintLayout clSubHeading1 = (ConstraintLayout) objects[23];
        final ConstraintLayout clSubHeading2 = (ConstraintLayout) objects[27];
        final ConstraintLayout clTopLayout = (ConstraintLayout) objects[5];
        final ConstraintLayout clTopSubHeading = (ConstraintLayout) objects[22];
        final CardView cvClaimNow = (CardView) objects[52];
        final CardView cvMain = (CardView) objects[12];
        final AppCompatTextView dotTv1 = (AppCompatTextView) objects[40];
        final AppCompatTextView dotTv2 = (AppCompatTextView) objects[44];
        final ImageView imageView26 = (ImageView) objects[6];
        final ImageView ivFreeicon = (ImageView) objects[9];
        final AppCompatImageView ivTopCircle1 = (AppCompatImageView) objects[24];
        final AppCompatImageView ivTopCircle2 = (AppCompatImageView) objects[28];
        final LinearLayout llFreeGiftMarquee = (LinearLayout) objects[55];
        final RecyclerView rvMarquee = (RecyclerView) objects[56];
        final ConstraintLayout timerCl = (ConstraintLayout) objects[36];
        final TextView tvFree = (TextView) objects[10];
        clRoot.setTag(null);
        // U(root) and O() come only after every slot has been read from objects.
        U(root);
        O();
    }
}
