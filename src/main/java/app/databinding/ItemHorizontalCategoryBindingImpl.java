/*
 * Builds the category binding. viewIds numbers nine layout ids as slots 1 to 9, mapBindings fills
 * a ten-slot array with the root at slot 0, and the private constructor casts the slots into the
 * superclass fields. The constructor then tags the root and marks all bindings dirty.
 * executeBindings(), hasPendingBindings() and invalidateAll() share one long flag under the
 * instance lock, and no variables stand behind it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemHorizontalCategoryBindingImpl extends ItemHorizontalCategoryBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These slot numbers must match the array indices that the private constructor reads.
        sparseIntArray.put(R.id.cvCategoryMainCard, 1);
        sparseIntArray.put(R.id.clMainCard, 2);
        sparseIntArray.put(R.id.imageCl, 3);
        sparseIntArray.put(R.id.ivCategory, 4);
        sparseIntArray.put(R.id.tvCategoryNameNew, 5);
        sparseIntArray.put(R.id.tvCategoryName, 6);
        sparseIntArray.put(R.id.shimmerFL, 7);
        sparseIntArray.put(R.id.trendingIv, 8);
        sparseIntArray.put(R.id.trendTv, 9);
    }

    public ItemHorizontalCategoryBindingImpl(View root) {
        // Ten slots are needed: the root at slot 0 plus slots 1 to 9 from viewIds.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private ItemHorizontalCategoryBindingImpl(View root, Object[] bindings) {
        // Slot 0 becomes clRoot, slot 1 (cvCategoryMainCard) becomes cvCard and slot 2
        // (clMainCard) becomes clContent. Slot 9 (trendTv) becomes tvTitle and slot 5
        // (tvCategoryNameNew) becomes tvCaption. Slot 3 is not passed on.
        super(null, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (CardView) bindings[1],
                (AppCompatImageView) bindings[4], (ShimmerFrameLayout) bindings[7], (TextView) bindings[9],
                (AppCompatImageView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]);
        // invalidateAll() below overwrites this with 1, so hasPendingBindings() is true once construction ends.
        this.dirtyFlags = -1L;
        // clRoot is slot 0, the root itself, so its plain tag is cleared before setRootTag() links
        // it to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() write under.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested outside the synchronized block.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so the method always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
