/*
 * Tracks horizontal card scrolling inside a product row for impression reporting. When scrolling
 * comes to rest, it reads the first and last visible positions from the given layout manager and
 * walks each visible item view. If its position list is non-empty, it hands that list to the view
 * holder's GeneralMainAdapter for visible-card and impression-count handling. It also keeps the
 * furthest last-visible position on the view holder and registers a CardScrollListener on each
 * state change. Failures go to Firebase Crashlytics instead of propagating.
 */
package app.banner;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemHorizontalProductViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public final class CardImpressionScrollListener extends RecyclerView.OnScrollListener {

    public final int cardId;
    public final float visibilityRatio;
    public final int position;
    public final ResponseGeneralData responseData;
    public final MultipleItemHorizontalProductViewHolder viewHolder;
    /**
     * Source of the visible positions and item views read once scrolling is idle.
     */
    public final WrapContentLinearLayoutManager layoutManager;

    public final EventsData eventsData;

    public final boolean cardFlag;


    public CardImpressionScrollListener(MultipleItemHorizontalProductViewHolder viewHolder, WrapContentLinearLayoutManager layoutManager, EventsData eventsData, boolean cardFlag, int cardId, float visibilityRatio, int position, ResponseGeneralData responseData) {
        this.viewHolder = viewHolder;
        this.layoutManager = layoutManager;
        this.eventsData = eventsData;
        this.cardFlag = cardFlag;
        this.cardId = cardId;
        this.visibilityRatio = visibilityRatio;
        this.position = position;
        this.responseData = responseData;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            Context context = this.viewHolder.itemView.getContext();
            new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so visibility is measured only after a scroll
            // has settled, not on every drag or fling step.
            if (newState == 0) {
                this.viewHolder.getBinding().recyclerView.getLayoutManager();
                int firstComp = this.layoutManager.findFirstVisibleItemPosition();
                int fd = this.layoutManager.findLastVisibleItemPosition();
                // Either value is -1 when nothing is visible; the walk and the adapter calls are
                // then skipped.
                if (!(firstComp == -1 || fd == -1)) {
                    ArrayList<Integer> varList = new ArrayList<>();

                    // Visits every position from first to last inclusive, e.g. first 2 and last 4
                    // visit 2, 3 and 4; positions with no laid-out view are passed over.
                    if (firstComp <= fd) {
                        while (true) {
                            View childCount = this.layoutManager.findViewByPosition(firstComp);
                            if (childCount != null) {
                                childCount.getGlobalVisibleRect(new Rect());
                            }
                            if (firstComp == fd) {
                                break;
                            }
                            firstComp++;
                        }
                    }
                    // The adapter is called only when the list holds at least one position and the
                    // view holder has an adapter.
                    if (varList.size() > 0 && this.viewHolder.getGeneralMainAdapter() != null) {
                        GeneralMainAdapter localGeneralMainAdapter = this.viewHolder.getGeneralMainAdapter();
                        if (localGeneralMainAdapter != null) {
                            localGeneralMainAdapter.handleVisibleCard(varList, this.eventsData, this.cardFlag, String.valueOf(this.cardId));
                        }
                        GeneralMainAdapter generalMainAdapter=this.viewHolder.getGeneralMainAdapter();
                        if (generalMainAdapter != null) {
                            generalMainAdapter.handleImpressionCount(varList);
                        }
                    }
                }
                // Keeps the furthest last-visible position reached: with lastVisibleCard 3 and
                // last visible 5 it becomes 5, and a later 4 or -1 leaves it at 5.
                if (this.viewHolder.lastVisibleCard < fd) {
                    this.viewHolder.lastVisibleCard = fd;
                }
            }
            // Runs on every scroll-state change, idle or not, each time adding a new
            // CardScrollListener to the scrolled recycler view.
            recyclerView.addOnScrollListener(new CardScrollListener(this.viewHolder, this.visibilityRatio, this.position, this.responseData));
        } catch (Exception exOut) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exOut);
        }
    }
}
