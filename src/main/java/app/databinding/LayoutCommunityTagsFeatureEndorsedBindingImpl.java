/*
 * Tracks whether the featured-tag binding needs a rebind with a single dirty flag. It also keeps a
 * static table that maps seven view ids to slots 1 to 7. invalidateAll() sets the flag and asks
 * the base class for a rebind, hasPendingBindings() reads it, and executeBindings() clears it.
 * Each of the three locks on the instance, so all three see one consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCommunityTagsFeatureEndorsedBindingImpl extends LayoutCommunityTagsFeatureEndorsedBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces whatever was there, so repeated calls leave the same single bit
            // set.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Takes one view and never calls invalidateAll(), so dirtyFlags stays 0. viewIds maps seven ids while this
     * class holds only the passed view.
     */
    public LayoutCommunityTagsFeatureEndorsedBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(dataBindingComponent, view, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views here, so clearing the flag is the whole effect; afterwards
            // hasPendingBindings() returns false.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.llHeader, 1);
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.ivFeaturedTagImg, 2);
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.tvFeaturedTagName, 3);
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.tvFeaturedPostCount, 4);
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.tvFeaturedPostedBy, 5);
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.ivFeaturedImg, 6);
        LayoutCommunityTagsFeatureEndorsedBindingImpl.viewIds.put(R.id.tvFeaturedTitle, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
