/*
 * When scrolling comes to rest, finds which positions in the range given by the layout manager are
 * at least 30% visible. It hands that list to FaqAdapter.handleVisibleCards along with the stored
 * position, the FAQ heading and the source screen. Nothing is reported while the list is moving or
 * when no item qualifies.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.Faqs;
import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.ui.adapter.FaqAdapter;

import java.util.ArrayList;

public final class NativeAdLoaderHolder extends RecyclerView.OnScrollListener {
    public NativeAdLoaderHolder(LinearLayoutManager linearLayoutManager, FaqAdapter adapter,
                         int pos, Faqs faq, String source_screen) {
        this.layoutManager = linearLayoutManager;
        this.adapter = adapter;
        this.pos = pos;
        this.faq = faq;
        this.source_screen = source_screen;
    }

    public final LinearLayoutManager layoutManager;
    public final FaqAdapter adapter;
    public final int pos;
    public final Faqs faq;
    public final String source_screen;

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        // Checking only at idle keeps items that merely pass by during a drag or fling out of the
        // report.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int b = this.layoutManager.O0(), e = this.layoutManager.Q0();
            // Both ends must be real positions before the loop runs, and the loop includes e
            // itself.
            if (b != RecyclerView.NO_POSITION && e != RecyclerView.NO_POSITION) {
                // collect positions whose item is at least 30% visible
                ArrayList<Integer> nativeAdPositionsOnScreen = new ArrayList<>();
                for (int i = b; i <= e; i++) {
                    View view = this.layoutManager.q(i);
                    // For example, a 200 px item showing 60 px gives 0.3 and counts, while one
                    // showing 50 px gives 0.25 and is skipped. The cast to double stops integer
                    // division from truncating the fraction to 0.
                    if (view != null && CommonHelpers.getVisibleHeight(view) / (double) view.getHeight() >= 0.3) {
                        nativeAdPositionsOnScreen.add(i);
                    }
                }
                if (nativeAdPositionsOnScreen.size() > 0) {
                    String title = this.faq.getHeading();
                    this.adapter.handleVisibleCards(nativeAdPositionsOnScreen, this.pos, title,
                            this.source_screen);
                }
            }
        }
    }
}
