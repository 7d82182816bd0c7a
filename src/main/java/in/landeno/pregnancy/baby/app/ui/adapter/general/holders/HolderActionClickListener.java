/*
 * Click listener shared by several list holders. It stores a holder, one data object and a
 * position, and on click it casts the holder and data to the types kind calls for before calling
 * that holder class's static handler with the clicked view. Kind 0 serves InterestJoinViewHolder
 * with ResponseGeneralData, kind 1 HomeMemoryViewHolder with ResponseListFetchHomeCards, and kinds
 * 2 to 4 the article, follow and rating notification holders with ReceivedNotification.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeMemoryViewHolder;
import notifications.ReceivedNotification;

public final class HolderActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * General form; the caller picks kind and must pair it with a matching holder and data type,
     * or the casts in onClick throw ClassCastException at click time.
     */
    public HolderActionClickListener(RecyclerView.ViewHolder viewHolder, Object data, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.data = data;
        this.position = position;
    }

    /**
     * Memory-card form, which always sets kind 1; its argument order differs from the general
     * constructor.
     */
    public HolderActionClickListener(HomeMemoryViewHolder homeMemoryViewHolder, int position, ResponseListFetchHomeCards responseListFetchHomeCards) {
        this.kind = 1;
        this.holder = homeMemoryViewHolder;
        this.position = position;
        this.data = responseListFetchHomeCards;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InterestJoinViewHolder.handleDataClick((InterestJoinViewHolder) this.holder, (ResponseGeneralData) this.data, this.position, view);
                return;
            case 1:
                HomeMemoryViewHolder.handleCardClick((HomeMemoryViewHolder) this.holder, this.position, (ResponseListFetchHomeCards) this.data, view);
                return;
            case 2:
                NotifArticleViewHolder.onNotificationClick((NotifArticleViewHolder) this.holder, (ReceivedNotification) this.data, this.position, view);
                return;
            case 3:
                NotifFollowViewHolder.openEllipsizeMenu((NotifFollowViewHolder) this.holder, (ReceivedNotification) this.data, this.position, view);
                return;
            // Kinds above 3 and negative kinds all reach the rating handler.
            default:
                NotifRatingViewHolder.onRatingClick((NotifRatingViewHolder) this.holder, (ReceivedNotification) this.data, this.position, view);
                return;
        }
    }
}
