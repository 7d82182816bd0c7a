/*
 * Click listener shared by three item holders. It stores the bound item's event, data, position,
 * id, total and trending flag, and on click passes them with the view to a static CTA handler
 * chosen by variant. The two untyped slots are cast back only in onClick, so whoever calls the
 * generic constructor must supply objects that match the chosen variant.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestParticipantWonViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestUserClaimedViewHolder;

import app.databinding.CardItemBinding10;
import app.databinding.ItemUserWonBinding;

/**
 * Click listener whose holder and headingBinding slots change type with variant. 0 takes a
 * MicroCommunityFollowViewHolder and a TagsWithID, 1 an ItemUserWonBinding and a
 * FirebaseAnalyticsUtil, and any other value a CardItemBinding10 and a FestUserClaimedViewHolder.
 * A wrong pairing fails with ClassCastException only on click.
 */
public final class FestivalClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. The second constructor always sets 1, while the first takes
     * any value from its caller.
     */
    public final int variant;
    public final EventsData event;
    public final Object headingBinding;
    public final Object holder;
    public final String id;
    public final boolean isTrending;
    public final ResponseGeneralData mData;
    public final int pos;
    public final int total;

    /**
     * General constructor. The variant is stored as given, so any value other than 0 or 1 falls to
     * the claimed-reward handler, which casts holder to CardItemBinding10.
     */
    public FestivalClickListener(EventsData event, Object holder, Object headingBinding, ResponseGeneralData data, int pos, String id, int total, boolean isTrending, int variant) {
        this.variant = variant;
        this.event = event;
        this.holder = holder;
        this.headingBinding = headingBinding;
        this.mData = data;
        this.pos = pos;
        this.id = id;
        this.total = total;
        this.isTrending = isTrending;
    }

    public final void onClick(View view) {
        // The fields are copied into locals first. Each case then casts the two Object slots to
        // the types its own handler expects.
        int variant = this.variant;
        Object headingBinding = this.headingBinding;
        ResponseGeneralData data = this.mData;
        Object holder = this.holder;
        int pos = this.pos;
        int total = this.total;
        boolean isTrending = this.isTrending;
        String id = this.id;
        EventsData event = this.event;
        switch (variant) {
            case 0:
                MicroCommunityFollowViewHolder.handleExploreClick(event, (MicroCommunityFollowViewHolder) holder, (TagsWithID) headingBinding, data, pos, id, total, isTrending, view);
                return;
            case 1:
                FestParticipantWonViewHolder.onCtaClick((ItemUserWonBinding) holder, id, event, (FirebaseAnalyticsUtil) headingBinding, data, pos, total, isTrending, view);
                return;
            default:
                // Default branch, reached by every variant other than 0 and 1, including negative
                // values.
                FestUserClaimedViewHolder.handleCtaClick(event, (CardItemBinding10) holder, (FestUserClaimedViewHolder) headingBinding, data, pos, id, total, isTrending, view);
                return;
        }
    }

    /**
     * Dedicated constructor for the won-participant card. It fixes variant at 1 and puts the
     * binding in holder and the analytics helper in headingBinding, which is exactly where case 1
     * casts them from.
     */
    public FestivalClickListener(ItemUserWonBinding binding, String id, EventsData event, FirebaseAnalyticsUtil analytics, ResponseGeneralData data, int pos, int total, boolean isTrending) {
        this.variant = 1;
        this.holder = binding;
        this.id = id;
        this.event = event;
        this.headingBinding = analytics;
        this.mData = data;
        this.pos = pos;
        this.total = total;
        this.isTrending = isTrending;
    }
}
