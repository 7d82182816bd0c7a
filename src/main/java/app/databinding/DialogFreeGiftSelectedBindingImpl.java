/*
 * Turns a 58-view dialog tree into an index-addressed array, hands 37 slots to the parent
 * constructor as typed fields, and casts the remaining 21 into locals that are then dropped, so
 * every slot is read exactly once. After construction the only mutable state is one dirty flag
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it. No variables or observable fields are bound, so no
 * view content changes through this binding.
 */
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

import in.landeno.pregnancy.baby.app.R;

public final class DialogFreeGiftSelectedBindingImpl extends DialogFreeGiftSelectedBinding {
    /**
     * Maps each layout id to its array slot, 1 through 57; slot 0 is the root and needs no entry.
     */
    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit, so the binding counts as dirty from the start. The constructor's invalidateAll() then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each slot must be unique and below 58, the count the constructor passes to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBackground, 1);
        viewIds.put(R.id.ivCross, 2);
        viewIds.put(R.id.tvHeading, 3);
        viewIds.put(R.id.tvSubHeading, 4);
        viewIds.put(R.id.clTopLayout, 5);
        viewIds.put(R.id.imageView26, 6);
        viewIds.put(R.id.ivNew, 7);
        viewIds.put(R.id.clFreeIcon, 8);
        viewIds.put(R.id.ivFreeicon, 9);
        viewIds.put(R.id.tvFree, 10);
        viewIds.put(R.id.tvFreeStrikePrice, 11);
        viewIds.put(R.id.cvMain, 12);
        viewIds.put(R.id.clPopup, 13);
        viewIds.put(R.id.ivBackgroundPopup, 14);
        viewIds.put(R.id.clBottomCard, 15);
        viewIds.put(R.id.tvHeadingPopup, 16);
        viewIds.put(R.id.clPriceDetail, 17);
        viewIds.put(R.id.tvStrikePrice, 18);
        viewIds.put(R.id.tvPriceAmount, 19);
        viewIds.put(R.id.viewSeparation, 20);
        viewIds.put(R.id.tvDescription, 21);
        viewIds.put(R.id.clTopSubHeading, 22);
        viewIds.put(R.id.clSubHeading1, 23);
        viewIds.put(R.id.ivTopCircle1, 24);
        viewIds.put(R.id.tvSubHeading1, 25);
        viewIds.put(R.id.viewLine1, 26);
        viewIds.put(R.id.clSubHeading2, 27);
        viewIds.put(R.id.ivTopCircle2, 28);
        viewIds.put(R.id.tvSubHeading2, 29);
        viewIds.put(R.id.viewLine2, 30);
        viewIds.put(R.id.viewLineDetail, 31);
        viewIds.put(R.id.clClaimNow, 32);
        viewIds.put(R.id.tvOfferValidTill, 33);
        viewIds.put(R.id.cvTimer, 34);
        viewIds.put(R.id.tvTimerHeading, 35);
        viewIds.put(R.id.timerCl, 36);
        viewIds.put(R.id.dayCl, 37);
        viewIds.put(R.id.dayTv1, 38);
        viewIds.put(R.id.dayTv2, 39);
        viewIds.put(R.id.dotTv1, 40);
        viewIds.put(R.id.hourCl, 41);
        viewIds.put(R.id.hourTv1, 42);
        viewIds.put(R.id.hourTv2, 43);
        viewIds.put(R.id.dotTv2, 44);
        viewIds.put(R.id.minCl, 45);
        viewIds.put(R.id.minTv1, 46);
        viewIds.put(R.id.minTv2, 47);
        viewIds.put(R.id.dotTv3, 48);
        viewIds.put(R.id.secCl, 49);
        viewIds.put(R.id.secTv1, 50);
        viewIds.put(R.id.secTv2, 51);
        viewIds.put(R.id.cvClaimNow, 52);
        viewIds.put(R.id.tvClaimNow, 53);
        viewIds.put(R.id.tvOrderLater, 54);
        viewIds.put(R.id.llFreeGiftMarquee, 55);
        viewIds.put(R.id.rvMarquee, 56);
        viewIds.put(R.id.lottieNew, 57);
    }

    /**
     * Zeroes all bits at once, so hasPendingBindings() returns false afterwards until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses a single bit; requestRebind then schedules executeBindings rather than running
            // it at once.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * root must be the layout's inflated root view; an id from viewIds that is missing from the
     * tree leaves its slot null, and the field fed from that slot is then null.
     */
    public DialogFreeGiftSelectedBindingImpl(final View root) {
        // Passing null for the included layouts means the tree has no includes, so every slot
        // holds a plain view.
        this(root, mapBindings(null, root, 58, null, viewIds));
    }

    // objects holds the layout's views at the indices given by viewIds; index 0 is the root
    private DialogFreeGiftSelectedBindingImpl(final View root, final Object[] objects) {
        // Parameters are filled by slot: for example, headerCard gets slot 34 (cvTimer), nameText
        // gets slot 38 (dayTv1), babyImage gets slot 1 (ivBackground) and loadingAnimation gets
        // slot 57 (lottieNew). Renumbering viewIds changes which view each field holds, and a view
        // of the wrong class throws ClassCastException here.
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
        // These 21 slots are kept by no field, but each cast still throws ClassCastException
        // during construction if the layout's view class changes.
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
        // Clears the root view's plain tag before setRootTag attaches this binding to the root,
        // where DataBindingUtil.getBinding finds it.
        rootLayout.setTag(null);
        // setRootTag(root) and invalidateAll() come only after every slot has been read from objects.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never asks for a rebind; the parent reserved no
        // field slots anyway.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted without storing it.
        return true;
    }
}
