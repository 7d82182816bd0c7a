/*
 * Concrete binding that finds a layout's views once, by id, through mapBindings into a 19-slot
 * array and passes the root card plus eleven other views to ContentP2mTopBinding. sViewsWithIds
 * fixes which slot each id lands in, and the casts in the private constructor depend on that
 * table: slot 0 is the root and slots 1 to 18 are the listed ids. No variables or observables
 * exist, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class ContentP2mTopBindingImpl extends ContentP2mTopBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; populated once in the
     * static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The superclass constructor sees 0 because initializers run after super(...). invalidateAll() at the end
     * of the constructor then replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public ContentP2mTopBindingImpl(View root) {
        // 19 is the array size: one slot for the root plus the 18 ids in sViewsWithIds, so the
        // highest slot, 18, still fits.
        this(root,androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ContentP2mTopBindingImpl(View root, Object oSetLifecycleOwner[]) {
        // Slots 9 and 12 (cvBoyTop, cvGirlTop) become the first and second cards and slot 0, the
        // root, the third; slots 1, 4, 7 and 15 to 18 are found but not kept.
        super(null, root, (CardView)oSetLifecycleOwner[9], (CardView)oSetLifecycleOwner[12], (CardView)oSetLifecycleOwner[0], 
                (AppCompatImageView)oSetLifecycleOwner[3], (AppCompatImageView)oSetLifecycleOwner[8], (AppCompatImageView)oSetLifecycleOwner[2], 
                (AppCompatImageView)oSetLifecycleOwner[11], (AppCompatImageView)oSetLifecycleOwner[14], (TextView)oSetLifecycleOwner[10], 
                (TextView)oSetLifecycleOwner[13], (TextView)oSetLifecycleOwner[6], (TextView)oSetLifecycleOwner[5]);
        // thirdCard is the root from slot 0, so this clears the tag it carried before setRootTag
        // stores this binding on the root.
        this.thirdCard.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCross, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCrossTopNudge, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgImageTop, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llTitleView, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitleTop, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubtitleTop, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCtaButton, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBoyTop, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvBoyTop, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBoyTop, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivGirlTop, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvGirlTop, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvGirlTop, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivImgTop, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clHintStrip, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHintHeading, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHintSubheading, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivHintIcon, 18);
    }

    /**
     * No observable fields are registered, so no outside change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and value but stores nothing, so no variable can affect the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
