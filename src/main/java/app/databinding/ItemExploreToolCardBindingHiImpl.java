/*
 * Builds the explore tool card binding from an inflated view. mapBindings collects views into
 * eight slots using the id-to-index map. The private constructor then casts the slots into the
 * base fields, tags the root with this binding and calls invalidateAll() so a first rebind is
 * pending. After that the dirty flag moves between 1 and 0 through invalidateAll() and
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemExploreToolCardBindingHiImpl extends ItemExploreToolCardBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() runs. The
     * constructor's invalidateAll() call replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout toolContainer;

    static {
        // Seven ids take slots 1 to 7; no id in this map fills slot 0.
        viewIdToIndex.put(R.id.cvToolCard, 1);
        viewIdToIndex.put(R.id.clToolCard, 2);
        viewIdToIndex.put(R.id.tvToolName, 3);
        viewIdToIndex.put(R.id.tvToolDesc, 4);
        viewIdToIndex.put(R.id.ivArrow, 5);
        viewIdToIndex.put(R.id.tvBadge, 6);
        viewIdToIndex.put(R.id.ivToolIcon, 7);
    }

    public ItemExploreToolCardBindingHiImpl(View clueFromBanner) {
        // Passes a null component and 8 as the slot count, one more than the highest index in the
        // map.
        this(clueFromBanner, androidx.databinding.ViewDataBinding.mapBindings(null, clueFromBanner, 8, null, viewIdToIndex));
    }

    // Receives the views mapped once from the root view
    private ItemExploreToolCardBindingHiImpl(View clueFromBanner, Object[] views) {
        // Slots are cast by position: 2 to constraintRoot, 1 to frameContainer, 5 to avatarImage,
        // 7 to iconImage, 6 to titleText, 4 to subtitleText and 3 to footerText. A slot holding a
        // different view type throws ClassCastException here.
        super(null, clueFromBanner, (ConstraintLayout) views[2], (FrameLayout) views[1], (AppCompatImageView) views[5], (ImageView) views[7], (TextView) views[6], (TextView) views[4], (TextView) views[3]);
        this.toolContainer = (FrameLayout) views[0];
        this.toolContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(clueFromBanner);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
