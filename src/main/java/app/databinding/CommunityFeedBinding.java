package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

import p4.f_2;

public final class CommunityFeedBinding extends MultiComponentBinding {
    /**
     * Table for seven slots. The literals below pair layout names with the indices 2 to 6, the
     * same indices the constructor casts to nested bindings. Indices 0 and 1 are the two
     * LinearLayouts.
     */
    public static final oj.h_2 sIncludes;

    static {
        sIncludes = new oj.h_2(7);
        sIncludes.C(0, new String[] {"layout_no_comment"}, new int[] {6}, new int[] {R.layout.layout_no_comment});
        sIncludes.C(1, new String[] {"layout_feed_detail_contest_top", "list_item_feed_poll", "layout_feed_detail_contest_bottom", "layout_community_item_footer_cta"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_feed_detail_contest_top, R.layout.list_item_feed_poll, R.layout.layout_feed_detail_contest_bottom, R.layout.layout_community_item_footer_cta});
    }

    /**
     * -1L has all bits set, so work is pending before the first O().
     */
    public long mDirtyFlags = -1L;

    public CommunityFeedBinding(View view) {
        // 7 covers indices 0 to 6: two LinearLayouts and five nested bindings.
        this(view, f_2.Q(view, 7, sIncludes, null));
    }

    // Receives the views mapped once by the public constructor.
    private CommunityFeedBinding(View view, Object[] bindings) {
        // The order 5, 6, 4, 2, 3 follows the superclass parameters, not the index order. Each
        // cast must match the layout included at that index.
        super(null, view, (CommunityFooterCtaBinding) bindings[5], (ProfileDetailBinding) bindings[6], (ItemCardPairBinding) bindings[4], (InfoRowBinding) bindings[2], (SocialCommentBinding) bindings[3]);

        // O(), M(), I() and T() below call all five nested bindings with no null check, so all
        // five must be present once construction ends.
        if (primaryBinding != null) {
            primaryBinding.n = this;
        }
        if (secondaryBinding != null) {
            secondaryBinding.n = this;
        }
        if (tertiaryBinding != null) {
            tertiaryBinding.n = this;
        }
        if (quaternaryBinding != null) {
            quaternaryBinding.n = this;
        }
        if (quinaryBinding != null) {
            quinaryBinding.n = this;
        }
        final LinearLayout llComments = (LinearLayout) bindings[0];
        llComments.setTag(null);
        final LinearLayout llSponsor = (LinearLayout) bindings[1];
        llSponsor.setTag(null);

        U(view);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // 32L is bit 5 alone, and it replaces any earlier flags rather than adding to them.
            mDirtyFlags = 32L;
        }
        quaternaryBinding.O();
        quinaryBinding.O();
        tertiaryBinding.O();
        primaryBinding.O();
        secondaryBinding.O();
        S();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first pending nested binding, so the ones after it are not asked.
        if (quaternaryBinding.M()) {
            return true;
        }
        if (quinaryBinding.M()) {
            return true;
        }
        if (tertiaryBinding.M()) {
            return true;
        }
        if (primaryBinding.M()) {
            return true;
        }
        if (secondaryBinding.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding's own flags are cleared before the nested bindings' J() calls.
        quaternaryBinding.J();
        quinaryBinding.J();
        tertiaryBinding.J();
        primaryBinding.J();
        secondaryBinding.J();
    }

    @Override
    public final void T(LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, then the same owner goes to each of the five nested
        // bindings.
        super.T(lifecycleOwner);
        quaternaryBinding.T(lifecycleOwner);
        quinaryBinding.T(lifecycleOwner);
        tertiaryBinding.T(lifecycleOwner);
        primaryBinding.T(lifecycleOwner);
        secondaryBinding.T(lifecycleOwner);
    }
}
