package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds a card whose two LinearLayouts (slots 0 and 1) host eight included layouts, plus the
 * cvMain card in slot 9.
 */
public final class FeedDetailContestBinding extends CardItemBinding2 {

    public static final oj.h_2 includedLayouts;

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    public FeedDetailContestBinding(View root) {
        // The 10 is the slot count, 0 to 9. Slots 2-8 come from includedLayouts and slot 9 from
        // viewIdMap.
        final Object[] bindings = p4.f_2.Q(root, 10, includedLayouts, viewIdMap);

        // Argument order is not slot order: 9 card, 8 layout_no_comment, 7 ad strip, 3 doctor
        // type0, 4 featured endorsed, 6 contest bottom, 2 contest top, 5 image/gif block. Each
        // cast must match the layout in that slot.
        super(null, root, (CardView)bindings[9], (ProfileDetailBinding) bindings[8], (ItemTwoTextBaseBinding) bindings[7], (LinearLayoutContainerBindingPlaceholder) bindings[3], (EndorsedBinding) bindings[4], (ItemCardPairBinding) bindings[6], (InfoRowBinding) bindings[2], (PostBaseBinding) bindings[5]
        );
        // This runs before O() below, so each child already holds this binding in n when O()
        // cascades into it.
        if (this.header != null) {
            this.header.n = this;
        }
        if (this.footer != null) {
            this.footer.n = this;
        }
        if (this.icon != null) {
            this.icon.n = this;
        }
        if (this.badge != null) {
            this.badge.n = this;
        }
        if (this.action != null) {
            this.action.n = this;
        }
        if (this.price != null) {
            this.price.n = this;
        }
        if (this.extra != null) {
            this.extra.n = this;
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        U(root);
        // Leaves dirtyFlags nonzero, so M() reports pending work until I() clears it.
        O();
    }

    @Override
    public final void I() {
        // Own flags are cleared under the lock, and the children are handled after it is released.
        synchronized(this) {
                dirtyFlags = 0;
        }
        price.J();
        icon.J();
        badge.J();
        extra.J();
        action.J();
        footer.J();
        header.J();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            // Returns at the first dirty source. The children are checked outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (price.M()) {
            return true;
        }
        if (icon.M()) {
            return true;
        }
        if (badge.M()) {
            return true;
        }
        if (extra.M()) {
            return true;
        }
        if (action.M()) {
            return true;
        }
        if (footer.M()) {
            return true;
        }
        if (header.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        price.O();
        icon.O();
        badge.O();
        extra.O();
        action.O();
        footer.O();
        header.O();

        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        // The same lifecycle owner goes to the base and to all seven children.
        super.T(lifecycleOwner);
        price.T(lifecycleOwner);
        icon.T(lifecycleOwner);
        badge.T(lifecycleOwner);
        extra.T(lifecycleOwner);
        action.T(lifecycleOwner);
        footer.T(lifecycleOwner);
        header.T(lifecycleOwner);
    }

    static {
        includedLayouts = new oj.h_2(10);
        // The arrays in each C call are parallel: name i, slot i and layout id i belong together.
        // Host 0 gets one include in slot 8, and host 1 gets six in slots 2-7.
        includedLayouts.C(0, new String[]{"layout_no_comment"},
            new int[]{8},
            new int[]{R.layout.layout_no_comment});
        includedLayouts.C(1, new String[]{"layout_feed_detail_contest_top", "layout_featured_endorsed_doctor_type0", "layout_featured_endorsed", "list_item_feed_image_gif_detail_block", "layout_feed_detail_contest_bottom", "layout_ad_strip_community2"},
            new int[]{2, 3, 4, 5, 6, 7},
            new int[]{R.layout.layout_feed_detail_contest_top, R.layout.layout_featured_endorsed_doctor_type0, R.layout.layout_featured_endorsed, R.layout.list_item_feed_image_gif_detail_block, R.layout.layout_feed_detail_contest_bottom, R.layout.layout_ad_strip_community2});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cvMain, 9);
    }
}
