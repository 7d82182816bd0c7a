package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import android.view.View;

/**
 * Clicks on the helpful users carousel card: type 0 is View All and type 1 is Know More, each
 * handed to the holder's entry point of that name.
 */
public final class HelpfulUsersClickListener implements View.OnClickListener {
    public final HelpfulUsersViewHolder holder;
    public final int type;

    public HelpfulUsersClickListener(HelpfulUsersViewHolder holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HelpfulUsersViewHolder.onViewAllClicked(this.holder, view);
                return;
            default:
                HelpfulUsersViewHolder.onKnowMoreClicked(this.holder, view);
                return;
        }
    }
}
