/*
 * Binds a product card whose root is a CardView. productCardViewIds gives 38 ids the slots 1 to
 * 38, mapBindings fills a 39-slot array from the root, and the private constructor casts 24 of
 * those slots and passes them to ViewProductCardShopNewBottomsheetBinding. Pending work is one
 * long under the instance lock: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() sets it to 0, and hasPendingBindings() reports whether it is nonzero. No view
 * content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the product card layout; the root card holds 38 child views mapped by id.
 */
public final class ViewProductCardShopNewBottomsheetBindingImpl extends ViewProductCardShopNewBottomsheetBinding {

    /**
     * Keys are R.id values and values are array slots; the table is filled by the static block at
     * the end of the class.
     */
    public static final SparseIntArray productCardViewIds = new SparseIntArray();

    /**
     * Starts at -1 with every bit set, so hasPendingBindings() reports pending changes even before the constructor
     * calls invalidateAll().
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroes the whole long, so one call clears pending state however many invalidations
            // came before it.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers matters for a long field, because the
            // Java memory model lets a non-volatile long write be split in two.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of combining, so -1 from the initializer becomes exactly 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewProductCardShopNewBottomsheetBindingImpl(View root) {
        // 39 covers slot 0 for the root plus the highest slot, 38, which lottieAnim holds.
        this(root, ViewDataBinding.mapBindings(null, root, 39, null, productCardViewIds));
    }

    // Index 0 is the root card, the rest follow the ids registered below.
    private ViewProductCardShopNewBottomsheetBindingImpl(View root, Object[] views) {
        // Arguments match the base by position: rlCtaSh in slot 36 is cast to ConstraintLayout,
        // prdNewCv in slot 5 to CardView, and llSmartLinerNew in slot 1 to ShimmerFrameLayout. A
        // cast that does not fit the inflated view throws ClassCastException during construction.
        super(null, root,
                (TextView) views[27],
                (TextView) views[26],
                (TextView) views[31],
                (AppCompatImageView) views[20],
                (AppCompatImageView) views[16],
                (LinearLayout) views[33],
                (LinearLayout) views[2],
                (ShimmerFrameLayout) views[1],
                (LinearLayout) views[15],
                (LottieAnimationView) views[38],
                (AppCompatImageView) views[11],
                (CardView) views[5],
                (AppCompatTextView) views[13],
                (TextView) views[23],
                (ConstraintLayout) views[36],
                (TextView) views[9],
                (TextView) views[37],
                (TextView) views[24],
                (AppCompatTextView) views[21],
                (TextView) views[4],
                (TextView) views[3],
                (AppCompatTextView) views[17],
                (View) views[30],
                (View) views[18]
        );
        ((CardView) views[0]).setTag(null);

        // Runs after the super call and the root tag reset, so every field is assigned before invalidateAll()
        // marks the binding dirty.
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        // This block sits after the constructors in the source but runs at class initialization,
        // before any constructor, so mapBindings always receives the complete table.
        productCardViewIds.put(R.id.llSmartLinerNew, 1);
        productCardViewIds.put(R.id.llMainSmartLinerNew, 2);
        productCardViewIds.put(R.id.tvSmartLinerTitleNew, 3);
        productCardViewIds.put(R.id.tvSmartLinerSubTitleNew, 4);
        productCardViewIds.put(R.id.prdNewCv, 5);
        productCardViewIds.put(R.id.prdsImgNew, 6);
        productCardViewIds.put(R.id.productCard, 7);
        productCardViewIds.put(R.id.shimmerTvNew, 8);
        productCardViewIds.put(R.id.trendTvNew, 9);
        productCardViewIds.put(R.id.clMainCard, 10);
        productCardViewIds.put(R.id.prdImageNew, 11);
        productCardViewIds.put(R.id.prodInfoLl, 12);
        productCardViewIds.put(R.id.prodNameNewSh, 13);
        productCardViewIds.put(R.id.prodNewInfoSh, 14);
        productCardViewIds.put(R.id.llVariantSizeInfoSh, 15);
        productCardViewIds.put(R.id.ivVariantsSh, 16);
        productCardViewIds.put(R.id.tvVariantsSh, 17);
        productCardViewIds.put(R.id.viewLineSh, 18);
        productCardViewIds.put(R.id.llSizesSh, 19);
        productCardViewIds.put(R.id.ivSizeSh, 20);
        productCardViewIds.put(R.id.tvSizeSh, 21);
        productCardViewIds.put(R.id.ll_rating, 22);
        productCardViewIds.put(R.id.ratingTvNewSh, 23);
        productCardViewIds.put(R.id.tvRatingSh, 24);
        productCardViewIds.put(R.id.llPriceInfoSh, 25);
        productCardViewIds.put(R.id.amountTvNewSh, 26);
        productCardViewIds.put(R.id.actualTvNewSh, 27);
        productCardViewIds.put(R.id.amountTvNewLoadSH, 28);
        productCardViewIds.put(R.id.actualTvNewLoadSh, 29);
        productCardViewIds.put(R.id.viewLineAmountSh, 30);
        productCardViewIds.put(R.id.discountTVNewSh, 31);
        productCardViewIds.put(R.id.discountTVNewLoadSH, 32);
        productCardViewIds.put(R.id.llDeliveryInfoSh, 33);
        productCardViewIds.put(R.id.ivDeliverySh, 34);
        productCardViewIds.put(R.id.tvGetDeliverySh, 35);
        productCardViewIds.put(R.id.rlCtaSh, 36);
        productCardViewIds.put(R.id.tvCtaSh, 37);
        productCardViewIds.put(R.id.lottieAnim, 38);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
