/*
 * Binds the profile fragment's layout. A 33-slot view array is collected once from the root. The
 * constructor casts those slots into the base binding and registers seven included layouts as
 * child bindings. The class has no variables or expressions of its own, so its binding work is
 * forwarding invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner to every
 * child. The single dirtyFlags value, guarded by the instance lock, records only whether this
 * binding itself still needs a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentProfileBindingImpl extends FragmentProfileBinding {
    /**
     * Sized 33, the same slot count passed to mapBindings, so every include target slot fits
     * inside it.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(33);
    /**
     * Maps view IDs to slots 10 to 32. The slots below 10 are tagged views 0 to 2 and the include
     * slots 3 to 9.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;

    static {
        // Each call gives a parent slot, the include tags and their target slots, in matching
        // array order: slot 0 parents the loading layout bound into slot 9, slot 1 the top strip
        // into slot 3, and slot 2 five layouts into slots 4 to 8.
        includedLayouts.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{9},
                new int[]{R.layout.layout_loading_anim});
        includedLayouts.setIncludes(1, new String[]{"item_top_strip"}, new int[]{3},
                new int[]{R.layout.item_top_strip});
        includedLayouts.setIncludes(2,
                new String[]{"content_profile", "component_parent_complete_profile", "layout_community_level",
                        "layout_badge_profile", "content_level_n_stage"}, new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.content_profile, R.layout.component_parent_complete_profile,
                        R.layout.layout_community_level, R.layout.layout_badge_profile,
                        R.layout.content_level_n_stage});
        viewIdIndexMap = new SparseIntArray();
        // Example: the view with ID tvUsername is stored at bindings[13], which the constructor
        // casts to TextView and passes as its last argument.
        viewIdIndexMap.put(R.id.ivAlphabetImage, 10);
        viewIdIndexMap.put(R.id.ivEllipseSettings, 11);
        viewIdIndexMap.put(R.id.ivBack, 12);
        viewIdIndexMap.put(R.id.tvUsername, 13);
        viewIdIndexMap.put(R.id.ivVerified, 14);
        viewIdIndexMap.put(R.id.orderAndBookings, 15);
        viewIdIndexMap.put(R.id.tvMyOrderAndBookings, 16);
        viewIdIndexMap.put(R.id.cvllMyActivity, 17);
        viewIdIndexMap.put(R.id.llMyActivity, 18);
        viewIdIndexMap.put(R.id.tvMyActivity, 19);
        viewIdIndexMap.put(R.id.llReferal, 20);
        viewIdIndexMap.put(R.id.tvRefer, 21);
        viewIdIndexMap.put(R.id.cvSavedItems, 22);
        viewIdIndexMap.put(R.id.llSavedItems, 23);
        viewIdIndexMap.put(R.id.tvSavedItems, 24);
        viewIdIndexMap.put(R.id.cvMyTags, 25);
        viewIdIndexMap.put(R.id.llMyGroups, 26);
        viewIdIndexMap.put(R.id.tvMyGroups, 27);
        viewIdIndexMap.put(R.id.cvNotifications, 28);
        viewIdIndexMap.put(R.id.llNotifications, 29);
        viewIdIndexMap.put(R.id.ivNotification, 30);
        viewIdIndexMap.put(R.id.tvNotifications, 31);
        viewIdIndexMap.put(R.id.tvNotificationBadge, 32);
    }

    public FragmentProfileBindingImpl(final View view) {
        // Walks the view tree once and fills all 33 slots before the private constructor reads any
        // of them.
        this(view, mapBindings(null, view, 33, includedLayouts, viewIdIndexMap));
    }

    // Views are mapped once and then handed to the base binding
    private FragmentProfileBindingImpl(final View view, final Object[] bindings) {
        // Argument order must match the base constructor exactly; a slot holding a view of another
        // type fails here with a ClassCastException.
        super(null, view, (AppBarLayout) bindings[1],
                (LayoutLoadingAnimBinding) bindings[9],
                (LayoutBadgeProfileBinding) bindings[7],
                (LayoutCommunityLevelBinding) bindings[6],
                (ComponentParentCompleteProfileBinding) bindings[5],
                (ProfileScreenBinding) bindings[4],
                (ContentLevelNStageBinding) bindings[8],
                (CardView) bindings[25],
                (CardView) bindings[28],
                (CardView) bindings[22],
                (CardView) bindings[17],
                (TopStripBinding) bindings[3],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[14],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[15],
                (TextView) bindings[32],
                (TextView) bindings[13]);
        // Clears the binding tags that the mapping step relied on, here and for the other tagged
        // views below.
        this.appBar.setTag(null);
        // Each included binding is marked as contained by this one; this runs after super() has
        // set the fields and before invalidateAll reaches the children.
        setContainedBinding(this.profileHeader);
        setContainedBinding(this.userInfo);
        setContainedBinding(this.actionBar);
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.shareRow);
        setContainedBinding(this.footerBar);
        setContainedBinding(this.summaryCard);
        this.rowOne.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        this.setRootTag(view);
        // Runs last, so the children are registered and the root is tagged before the first pass
        // is scheduled.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the children run, so an invalidateAll that
            // lands during the child passes leaves it set for another pass.
            this.dirtyFlags = 0L;
        }
        // No expressions of its own are evaluated; each child binding runs its own pending work,
        // in this order.
        executeBindingsOn(this.summaryCard);
        executeBindingsOn(this.shareRow);
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.userInfo);
        executeBindingsOn(this.footerBar);
        executeBindingsOn(this.profileHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flag first, then each child in turn, returning at the first one with work
        // pending; the result is false only when none has any.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.summaryCard.hasPendingBindings()) {
            return true;
        }
        if (this.shareRow.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        if (this.footerBar.hasPendingBindings()) {
            return true;
        }
        if (this.profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is nonzero, so hasPendingBindings reports true until executeBindings clears it.
            this.dirtyFlags = 128L;
        }
        // Children are invalidated as well, so a full rebind reaches every included layout.
        this.summaryCard.invalidateAll();
        this.shareRow.invalidateAll();
        this.contentLayout.invalidateAll();
        this.actionBar.invalidateAll();
        this.userInfo.invalidateAll();
        this.footerBar.invalidateAll();
        this.profileHeader.invalidateAll();
        // Called after the lock is released, so scheduling never runs while this binding's monitor
        // is held.
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child, so the included layouts observe with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryCard.setLifecycleOwner(lifecycleOwner);
        this.shareRow.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.userInfo.setLifecycleOwner(lifecycleOwner);
        this.footerBar.setLifecycleOwner(lifecycleOwner);
        this.profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and stores nothing; executeBindings reads no variables.
        return true;
    }
}
