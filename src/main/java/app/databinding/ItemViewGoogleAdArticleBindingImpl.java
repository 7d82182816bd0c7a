/*
 * Concrete binding for a Google Mobile Ads native ad card that embeds two included layouts, each
 * with its own binding. The static block declares those includes and the id table for slots 4 to
 * 12. The public constructor has mapBindings fill 13 slots, and the private one casts them into
 * the base class. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * act on this object and then on headerHolder and footerHolder, so the nested bindings follow its
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final class ItemViewGoogleAdArticleBindingImpl extends ItemViewGoogleAdArticleBinding {
    /**
     * Records which slots are inflated from included layouts, keyed by the index of the slot that
     * contains them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Only its zero or non-zero state is ever tested.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses 4 where the others use 1. Each included holder is reset through
            // its own invalidateAll() before requestRebind() runs.
            this.dirtyFlags = 4;
        }
        // Dereferences both nested bindings, so they must be non-null whenever this runs.
        this.headerHolder.invalidateAll();
        this.footerHolder.invalidateAll();
        // The single scheduled pass runs executeBindings(), which also runs the nested passes.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even after this flag is
        // cleared.
        if (this.headerHolder.hasPendingBindings()) return true;
        if (this.footerHolder.hasPendingBindings()) return true;

        return false;
    }

    public ItemViewGoogleAdArticleBindingImpl(View view) {
        // 13 slots: the root at 0, plus the highest index used, 12.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, ItemViewGoogleAdArticleBindingImpl.includedLayouts, ItemViewGoogleAdArticleBindingImpl.viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemViewGoogleAdArticleBindingImpl(View view, Object[] bindings) {
        // Slot 2 is cast to the ad strip binding and slot 3 to the progress bar binding, matching
        // the layouts the includes table gives those slots; slot 0, the root, is passed as a
        // CardView.
        super(null, view, (MediaView) bindings[12], (NativeAdView) bindings[4], (CircleImageView) bindings[5],
                (LayoutAdStripCommunityBinding) bindings[2], (CardView) bindings[0],
                (LayoutProgressBarBinding) bindings[3], (ReadMoreTextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[10]);
        // -1 sets every bit; the invalidateAll() call at the end replaces it with 4.
        this.dirtyFlags = -1;
        // Registers the nested binding with this one as its container; skipped when the slot holds
        // no binding.
        if (this.headerHolder != null) {
            setContainedBinding(this.headerHolder);
        }
        this.cardView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.footerHolder != null) {
            setContainedBinding(this.footerHolder);
        }
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this object's flag; each nested binding clears its own in the passes
            // below.
            this.dirtyFlags = 0;
        }
        // Runs each nested binding's pending pass from within this one.
        executeBindingsOn(this.headerHolder);
        executeBindingsOn(this.footerHolder);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps both nested bindings on the same lifecycle owner as this one.
        this.headerHolder.setLifecycleOwner(owner);
        this.footerHolder.setLifecycleOwner(owner);
    }

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root, slot 0, contains slot 3, inflated from layout_progress_bar.
        ItemViewGoogleAdArticleBindingImpl.includedLayouts.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{3}, new int[]{R.layout.layout_progress_bar});
        // Slot 1 contains slot 2, inflated from layout_ad_strip_community.
        ItemViewGoogleAdArticleBindingImpl.includedLayouts.setIncludes(1, new String[]{"layout_ad_strip_community"}, new int[]{2}, new int[]{R.layout.layout_ad_strip_community});
        viewIds = new SparseIntArray();
        // The ids take slots 4 to 12, after the root, slot 1 and the two included slots.
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.ad_view, 4);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.ivAdIcon, 5);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.llUserProfileDetails, 6);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.tvAdvertiser, 7);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.tvPrice, 8);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.llOwnArticleMainCardLayout, 9);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.tvadHeading, 10);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.tvAdBody, 11);
        ItemViewGoogleAdArticleBindingImpl.viewIds.put(R.id.adMediaView, 12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
