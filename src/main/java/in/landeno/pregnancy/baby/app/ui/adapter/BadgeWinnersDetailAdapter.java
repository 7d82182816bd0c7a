/*
 * Lists the winners of one badge below a header. Position 0 is a badge-detail header, and
 * positions 1 to n hold winner rows, so the item count is the number of winners plus one and
 * winner indexes are shifted down by one. The header shows the badge image, avatar, texts and an
 * info tooltip only when the badge has a description. Otherwise it collapses to the title. Winner
 * holders receive this adapter as their data-changed listener, so they can ask it to redraw a row.
 * The context is kept in a static field shared by all instances, and the header holders read it.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ItemViewBadgeDetailsBinding;
import app.databinding.ItemViewFollowBadgeUserBinding;
import com.bumptech.glide.Glide;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadgeWinnerUsers;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.BadgeWinnersDetailViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OnDataChangedListener;
import app.helpers.ServiceLocator;

public class BadgeWinnersDetailAdapter extends RecyclerView.Adapter implements OnDataChangedListener {
    /**
     * These values match the literals used by getItemViewType: 0 for the header, 1 for a winner.
     */
    private static final int VIEW_BADGE_WINNER_USER = 1;
    private static final int VIEW_TYPE_BADGE_DETAIL = 0;
    /**
     * Static, so each new adapter replaces it for every instance, including existing headers that
     * read it.
     */
    private static Context mContext;
    private ResponseBadges badge;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private ResponseBadgeWinnerUsers responseBadgeWinners;
    private boolean showBadgeDetails = false;

    public static class BadgeDetailViewHolder extends RecyclerView.ViewHolder {
        public ItemViewBadgeDetailsBinding binding;
        public d00.f_2 tooltipView;

        public BadgeDetailViewHolder(ItemViewBadgeDetailsBinding babyTipBinding) {
            super(babyTipBinding.getRoot());
            this.binding = babyTipBinding;
        }

        public void handleCard(ResponseBadges responseBadges, ResponseBadgeWinnerUsers responseBadgeWinnerUsers, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
            // Same non-empty description test as the constructor. A badge without a description
            // gets the collapsed header below.
            if (responseBadges.getDescription() != null && !responseBadges.getDescription().isEmpty()) {
                this.binding.leftList.setVisibility(0);
                this.binding.badgeInfoLayout.setVisibility(0);
                // The images load only when a context has been stored.
                if (BadgeWinnersDetailAdapter.mContext != null) {
                    Glide.with(BadgeWinnersDetailAdapter.mContext).load(responseBadges.getImage()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new BadgeImageListener(firebaseAnalyticsUtil, responseBadges)).into(this.binding.imageOne);
                    Glide.with(BadgeWinnersDetailAdapter.mContext).load(responseBadges.getAvatar_img_url()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new AvatarImageListener(firebaseAnalyticsUtil, responseBadges)).into(this.binding.ivAvatar);
                }
                this.binding.textTwo.setText(responseBadges.getName());
                this.binding.textOne.setText(responseBadges.getDescription());
                // The badge name is built into the "How can i become" question.
                this.binding.textFour.setText("How can i become " + responseBadges.getName() + "?");
                this.binding.textThree.setText(responseBadgeWinnerUsers.getTitle());
                // The tooltip carries the badge's how_to_become text and is anchored to ivInfo. It
                // is stored in tooltipView, and the click listener receives this holder.
                d00.c_2 tooltipBuilder = new d00.c_2();
                tooltipBuilder.c();
                tooltipBuilder.c();
                tooltipBuilder.e = 30;
                tooltipBuilder.f = 10000L;
                String how_to_become = responseBadges.getHow_to_become();
                tooltipBuilder.c();
                tooltipBuilder.b = how_to_become;
                tooltipBuilder.d();
                tooltipBuilder.e(R.style.ToolTipLayoutDefaultStyle_Badge);
                tooltipBuilder.c();
                tooltipBuilder.n = false;
                tooltipBuilder.a(this.binding.ivInfo, d00.e_2.BOTTOM);
                Context context = BadgeWinnersDetailAdapter.mContext;
                tooltipBuilder.b();
                this.tooltipView = it.sephiroth.android.library.tooltip.g_2.a(context, tooltipBuilder);
                this.binding.ivInfo.setOnClickListener(new BadgeTooltipClickListener(this));
                return;
            }
            // Both info areas are set to GONE (8). Only the winners' title is filled in.
            this.binding.leftList.setVisibility(8);
            this.binding.badgeInfoLayout.setVisibility(8);
            this.binding.textThree.setText(responseBadgeWinnerUsers.getTitle());
        }
    }

    public BadgeWinnersDetailAdapter(Context context, ResponseBadgeWinnerUsers responseBadgeWinnerUsers, ResponseBadges responseBadges) {
        mContext = context;
        this.responseBadgeWinners = responseBadgeWinnerUsers;
        this.badge = responseBadges;
        // showBadgeDetails follows the same description test the header uses.
        if (responseBadges.getDescription() != null && !responseBadges.getDescription().isEmpty()) {
            this.showBadgeDetails = true;
        } else {
            this.showBadgeDetails = false;
        }
        // The analytics object is obtained through ServiceLocator from the application entry
        // point. The cast requires that entry point to be a SingletonComponentImpl.
        this.firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The list of winners must be non-null. An empty list gives 1, so only the header is
        // shown.
        return this.responseBadgeWinners.getData().size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Only the first row is the header. Every other row is a winner.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header takes position 0, so for example position 3 reads winner index 2.
        int userPosition = position - 1;
        if (viewHolder instanceof BadgeWinnersDetailViewHolder) {
            BadgeWinnersDetailViewHolder badgeWinnersDetailViewHolder = (BadgeWinnersDetailViewHolder) viewHolder;
            // Each entry is cast to HelpfulUserData before it is handed to the holder.
            badgeWinnersDetailViewHolder.handleCard(mContext, userPosition, (HelpfulUserData) this.responseBadgeWinners.getData().get(userPosition));
            // The listener is registered again on every bind, so a recycled holder reports to this
            // adapter.
            badgeWinnersDetailViewHolder.setDataChangedListener(this);
        } else if (viewHolder instanceof BadgeDetailViewHolder) {
            ((BadgeDetailViewHolder) viewHolder).handleCard(this.badge, this.responseBadgeWinners, this.firebaseAnalyticsUtil);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new BadgeDetailViewHolder((ItemViewBadgeDetailsBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_view_badge_details, viewGroup, false));
        }
        // The winner holder also receives the item count at creation time, and that count includes
        // the header.
        return new BadgeWinnersDetailViewHolder((ItemViewFollowBadgeUserBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_view_follow_badge_user, viewGroup, false), getItemCount());
    }

    @Override // in.landeno.pregnancy.baby.app.ui.adapter.holders.OnDataChangedListener
    public void onDataChanged(int position) {
        // The given position is redrawn as an adapter position, where 0 is the header.
        notifyItemChanged(position);
    }
}
