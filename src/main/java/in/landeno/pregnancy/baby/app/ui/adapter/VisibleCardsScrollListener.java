/*
 * Reports which FAQ cards are actually seen once the list stops scrolling. It walks the visible
 * position range and keeps each position whose view is at least 30 percent shown. It then hands
 * those positions, with the section position, text and screen name, to the inner adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.FAQData;

import java.util.ArrayList;

public final class VisibleCardsScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final FaqInnerAdapter innerAdapter;
    public final FaqAdapter faqAdapter;
    public final FAQData faqData;

    public VisibleCardsScrollListener(LinearLayoutManager layoutManager, FaqInnerAdapter innerAdapter, FaqAdapter faqAdapter, FAQData faqData) {
        this.layoutManager = layoutManager;
        this.innerAdapter = innerAdapter;
        this.faqAdapter = faqAdapter;
        this.faqData = faqData;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so visibility is measured once when motion stops, not
        // while dragging or settling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int first = layoutManager.findFirstVisibleItemPosition(),
                    last = layoutManager.findLastVisibleItemPosition();
            // A position of -1 means nothing is laid out, and then nothing is reported.
            if (first != -1 && last != -1) {
                ArrayList<Integer> displayedItems = new ArrayList<>();
                if (first <= last) {
                    // Collect positions whose view is at least 30% visible
                    while (true) {
                        View view = layoutManager.findViewByPosition(first);
                        // For example, a card 200 high with a visible height of 60 gives 0.3 and
                        // is counted, while a visible height of 59 gives 0.295 and is not.
                        if (view != null && (double) CommonHelpers.getVisibleHeight(view) / (double) view.getHeight() >= 0.3) {
                            displayedItems.add(first);
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
                // Nothing is reported when no card passed the threshold. The section text is
                // passed as both text arguments.
                if (displayedItems.size() > 0) {
                    innerAdapter.handleVisibleCards(
                            displayedItems,
                            faqAdapter.getSectionPosition(),
                            faqData.getText(),
                            faqData.getText(),
                            faqAdapter.getScreenName());
                }
            }
        }
    }
}
