/*
 * Builds the cart filler product binding from an inflated root. mapBindings finds twenty-nine
 * id-tagged views once, with the root in slot 0, and the constructor casts twenty-six of those
 * slots into the abstract binding's parameters. After construction, the only state is dirtyFlags
 * under the instance lock: invalidateAll() sets it to 1 and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() returns true while it is non-zero. No variables or observed
 * fields exist, so executing the bindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCartFillerProductBindingImpl extends LayoutCartFillerProductBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Slots run from 1 to 29 in put order; the blank lines only group the entries.
        viewIndexes.put(R.id.cvProduct, 1);
        viewIndexes.put(R.id.prodCl, 2);
        viewIndexes.put(R.id.prodDetails, 3);
        viewIndexes.put(R.id.prdImcCl, 4);
        viewIndexes.put(R.id.lockImg, 5);
        viewIndexes.put(R.id.prodImg, 6);
        viewIndexes.put(R.id.prodImgCl, 7);
        viewIndexes.put(R.id.soldOutTv, 8);
        viewIndexes.put(R.id.prodName, 9);
        viewIndexes.put(R.id.ratingCl, 10);
        viewIndexes.put(R.id.starImg, 11);

        viewIndexes.put(R.id.ratingTv, 12);
        viewIndexes.put(R.id.totalRatingTv, 13);
        viewIndexes.put(R.id.amountCl, 14);

        viewIndexes.put(R.id.amountTv, 15);
        viewIndexes.put(R.id.actualTv, 16);
        viewIndexes.put(R.id.discountTV, 17);

        viewIndexes.put(R.id.newAbRl, 18);
        viewIndexes.put(R.id.newABCl, 19);
        viewIndexes.put(R.id.amountTvNew, 20);
        viewIndexes.put(R.id.discountTVNew, 21);
        viewIndexes.put(R.id.clAddToCartNew, 22);
        viewIndexes.put(R.id.clAddToCartInnerNew, 23);
        viewIndexes.put(R.id.tvAddToCartNew, 24);

        viewIndexes.put(R.id.clAddToCart, 25);
        viewIndexes.put(R.id.clAddToCartInner, 26);
        viewIndexes.put(R.id.tvAddToCart, 27);

        viewIndexes.put(R.id.leftCountTv, 28);
        viewIndexes.put(R.id.prdsImg, 29);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    public LayoutCartFillerProductBindingImpl(View view) {
        // 30 slots: the root at 0 plus the twenty-nine ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 30, null, viewIndexes));
    }

    // Takes the views mapped once from the layout.
    private LayoutCartFillerProductBindingImpl(View view, Object[] views) {
        // Parameter names differ from the ids: for example, dateText receives slot 15 (amountTv),
        // cardOne slot 25 (clAddToCart), noteText slot 9 (prodName), and rowFour slot 0, the root
        // RelativeLayout.
        super(null, view,
                (TextView) views[16],
                (RelativeLayout) views[14],
                (TextView) views[15],
                (TextView) views[20],
                (ConstraintLayout) views[25],
                (ConstraintLayout) views[26],
                (ConstraintLayout) views[23],
                (CardView) views[1],
                (TextView) views[17],
                (TextView) views[21],
                (TextView) views[28],
                (AppCompatImageView) views[5],
                (ConstraintLayout) views[18],
                (AppCompatImageView) views[29],
                (RelativeLayout) views[2],
                (RelativeLayout) views[3],
                (AppCompatImageView) views[6],
                (RelativeLayout) views[7],
                (RelativeLayout) views[0],
                (TextView) views[9],
                (RelativeLayout) views[10],
                (TextView) views[12],
                (AppCompatTextView) views[8],
                (TextView) views[13],
                (TextView) views[27],
                (TextView) views[24]
        );
        // The views are assigned before this point. invalidateAll() runs last, so dirtyFlags goes from its
        // initial -1 to 1 before requestRebind() is called.
        this.rowFour.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means executeBindings() has run since the last invalidateAll().
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Only the flag write holds the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
