/*
 * Maps the views of the inflated nudge card to public fields and keeps a dirty flag that the data
 * binding runtime polls. The constructor chain runs mapBindings over the root to fill an 11-slot
 * array from sViewsWithIds. It then casts each slot into its field, swaps the root's layout tag
 * for this binding and marks everything dirty. The layout declares no variables, so a rebind only
 * clears mDirtyFlags and writes nothing to any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of the layout content_p2m_nudge_v2 (tag "layout/content_p2m_nudge_v2_0"), with the views
 * P2MResidentNudgeViewHolderV2 reads: the card root, its background and main images, title and
 * description, and the boy and girl choices.
 */
public class ContentP2mNudgeV2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. The root has no entry
     * because it always takes slot 0, so the ten ids use slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout boyLayout;
    public final LinearLayout girlLayout;
    public final ImageView ivBgImage;
    public final ImageView ivBoy;
    public final ImageView ivGirl;
    public final ImageView ivImage;
    public final LinearLayout parentLayout;
    public final TextView tvBoy;
    public final TextView tvDescription;
    public final TextView tvGirl;
    public final TextView tvTitle;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.boyLayout, 5);
        sViewsWithIds.put(R.id.ivBoy, 6);
        sViewsWithIds.put(R.id.tvBoy, 7);
        sViewsWithIds.put(R.id.girlLayout, 8);
        sViewsWithIds.put(R.id.ivGirl, 9);
        sViewsWithIds.put(R.id.tvGirl, 10);
    }

    public ContentP2mNudgeV2Binding(View root) {
        this(null, root);
    }

    public ContentP2mNudgeV2Binding(DataBindingComponent bindingComponent, View root) {
        // The count of 11 is the root plus ten ids, which is the highest slot, 10, plus one; a
        // smaller count leaves no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContentP2mNudgeV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.parentLayout = (LinearLayout) bindings[0];
        this.ivBgImage = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvDescription = (TextView) bindings[3];
        this.ivImage = (ImageView) bindings[4];
        this.boyLayout = (LinearLayout) bindings[5];
        this.ivBoy = (ImageView) bindings[6];
        this.tvBoy = (TextView) bindings[7];
        this.girlLayout = (LinearLayout) bindings[8];
        this.ivGirl = (ImageView) bindings[9];
        this.tvGirl = (TextView) bindings[10];
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // attaches this binding to the root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Because there are no variables, that rebind only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the clear in executeBindings from interleaving when an
            // invalidation arrives from another thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is accepted and nothing is stored or rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the views keep whatever the code holding this binding has
            // set on them.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Always 0. NewHomeCardsAdapter reads it before inflating this layout, only to have the class
     * initialised, as the STATIC_INIT_MARKER fields of ItemProductVariantSizeBinding and ItemPromoSurveyBinding are.
     */
    public static final int STATIC_INIT = 0;
}
