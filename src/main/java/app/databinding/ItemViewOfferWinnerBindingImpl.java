/*
 * Concrete binding that maps six view ids to slots 1 to 6, resolves them with mapBindings in
 * bind(), and passes views to the base in the base's parameter order. The root CardView's tag is
 * cleared, the binding attaches itself to the root, and invalidateAll() requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewOfferWinnerBindingImpl extends ItemViewOfferWinnerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.userOffer, 1);
        VIEW_IDS.put(R.id.winnerProfileImage, 2);
        VIEW_IDS.put(R.id.winBadgeImage, 3);
        VIEW_IDS.put(R.id.tvUserName, 4);
        VIEW_IDS.put(R.id.tvWinOffer, 5);
        VIEW_IDS.put(R.id.tvWinCTA, 6);
    }

    public long mDirtyFlags;

    public ItemViewOfferWinnerBindingImpl(View root) {
        // The this(...) call must come first in a constructor, so the view array is computed there
        // by the static helper bind().
        this(root, bind(root));
    }

    private ItemViewOfferWinnerBindingImpl(View root, Object[] bindings) {
        // Slot 4 (tvUserName) becomes nameText, slot 5 (tvWinOffer) subtitleText and slot 1
        // (userOffer) container. Slot 3 (winBadgeImage) becomes avatarOne and slot 2
        // (winnerProfileImage) avatarTwo.
        super(null, root, (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1], (CircleImageView) bindings[3], (CircleImageView) bindings[2]);
        // All bits are set until invalidateAll() below replaces them with 1.
        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Resolves the layout's views into their binding slots.
    private static Object[] bind(View root) {
        // Seven slots: the root at 0 plus the six ids in VIEW_IDS.
        return androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the -1 set during construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
