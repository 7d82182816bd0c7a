/*
 * Binds a community feed layout whose two LinearLayouts host five included sub-layouts, each with
 * its own nested binding. It stores no variables or observed fields; invalidation, pending checks,
 * execution and the lifecycle owner are forwarded to the five nested bindings after its own dirty
 * flags are handled under a lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class CommunityFeedBinding extends MultiComponentBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven binding slots: 0 and 1 are the two LinearLayouts, and 2 to 6 are the included
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_no_comment"}, new int[] {6}, new int[] {R.layout.layout_no_comment});
        // The sponsor container in slot 1 includes four layouts whose bindings land in slots 2 to
        // 5 in the order listed, so the footer CTA is slot 5.
        sIncludes.setIncludes(1, new String[] {"layout_feed_detail_contest_top", "list_item_feed_poll", "layout_feed_detail_contest_bottom", "layout_community_item_footer_cta"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_feed_detail_contest_top, R.layout.list_item_feed_poll, R.layout.layout_feed_detail_contest_bottom, R.layout.layout_community_item_footer_cta});
    }

    /**
     * -1L has all bits set, so work is pending before the first invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public CommunityFeedBinding(View view) {
        // mapBindings walks the view tree once and returns a 7-entry array indexed as laid out in
        // sIncludes.
        this(view, ViewDataBinding.mapBindings(null, view, 7, sIncludes, null));
    }

    // Receives the views mapped once by the public constructor.
    private CommunityFeedBinding(View view, Object[] bindings) {
        // Slots go in out of numeric order (5, 6, 4, 2, 3) to match the parent constructor's
        // parameter order.
        super(null, view, (CommunityFooterCtaBinding) bindings[5], (LayoutNoCommentBinding) bindings[6], (LayoutFeedDetailContestBottomBinding) bindings[4], (LayoutFeedDetailContestTopBinding) bindings[2], (ListItemFeedPollBinding) bindings[3]);

        // invalidateAll(), hasPendingBindings(), executeBindings() and T() below call all five nested bindings with no null check, so all
        // five must be present once construction ends.
        if (primaryBinding != null) {
            setContainedBinding(primaryBinding);
        }
        if (secondaryBinding != null) {
            setContainedBinding(secondaryBinding);
        }
        if (tertiaryBinding != null) {
            setContainedBinding(tertiaryBinding);
        }
        if (quaternaryBinding != null) {
            setContainedBinding(quaternaryBinding);
        }
        if (quinaryBinding != null) {
            setContainedBinding(quinaryBinding);
        }
        final LinearLayout llComments = (LinearLayout) bindings[0];
        llComments.setTag(null);
        final LinearLayout llSponsor = (LinearLayout) bindings[1];
        llSponsor.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with one bit (32 = 1 << 5), so hasPendingBindings() stays
            // true until executeBindings() clears it.
            mDirtyFlags = 32L;
        }
        quaternaryBinding.invalidateAll();
        quinaryBinding.invalidateAll();
        tertiaryBinding.invalidateAll();
        primaryBinding.invalidateAll();
        secondaryBinding.invalidateAll();
        // Schedules executeBindings() instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each nested binding in turn, returning as soon as
            // any has work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (quaternaryBinding.hasPendingBindings()) {
            return true;
        }
        if (quinaryBinding.hasPendingBindings()) {
            return true;
        }
        if (tertiaryBinding.hasPendingBindings()) {
            return true;
        }
        if (primaryBinding.hasPendingBindings()) {
            return true;
        }
        if (secondaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each nested binding's pending work; this binding updates no views
        // itself.
        executeBindingsOn(quaternaryBinding);
        executeBindingsOn(quinaryBinding);
        executeBindingsOn(tertiaryBinding);
        executeBindingsOn(primaryBinding);
        executeBindingsOn(secondaryBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested bindings observe data under this binding's
        // lifecycle.
        quaternaryBinding.setLifecycleOwner(lifecycleOwner);
        quinaryBinding.setLifecycleOwner(lifecycleOwner);
        tertiaryBinding.setLifecycleOwner(lifecycleOwner);
        primaryBinding.setLifecycleOwner(lifecycleOwner);
        secondaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, without storing anything.
        return true;
    }
}
