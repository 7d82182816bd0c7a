package in.landeno.pregnancy.baby.app.ui.adapter;

import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserModel;

import java.util.TimerTask;

/**
 * Fires a helpful-user impression, labeled by mode, when the timer runs it.
 */
public final class HelpfulUserImpressionTask extends TimerTask
{
    public final int                  mode;
    public final HelpfulUserModel     helpfulUser;
    public final FeedRecyclerAdapterNew adapter;

    public HelpfulUserImpressionTask(FeedRecyclerAdapterNew adapter, HelpfulUserModel helpfulUser, int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.helpfulUser = helpfulUser;
    }

    @Override
    public void run()
    {
        // Mode 0 uses "weekly_badge_winners" and every other mode "offer_winner_carousel"; the
        // holder is read from the adapter at run time, not at construction.
        switch (mode)
        {
            case 0:
                adapter.helpfulUsersViewHolder.fireImpression(helpfulUser, "weekly_badge_winners");
                break;
            default:
                adapter.helpfulUsersViewHolder.fireImpression(helpfulUser, "offer_winner_carousel");
                break;
        }
    }
}
