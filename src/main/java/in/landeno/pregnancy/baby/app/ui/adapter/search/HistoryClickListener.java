package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.view.View;

import data.cache.CacheEntry;

/**
 * Click listener shared between {@link SearchHistoryAdapter.HistoryNewViewHolder}
 * (type {@link #MODE_NEW}) and {@link SearchHistoryAdapter.HistoryViewHolder}
 * (any other type). Forwards the click to the matching view holder's
 * {@code onItemClicked} handler.
 */
public final class HistoryClickListener implements View.OnClickListener {

    /**
     * Only type 0 goes to HistoryNewViewHolder. Every other value is handled by HistoryViewHolder.
     */
    static final int MODE_NEW = 0;

    public final SearchHistoryAdapter adapter;
    /**
     * The position is fixed when the listener is built and is not read again at click time.
     */
    public final int                  position;
    public final CacheEntry           historyItem;
    public final int                  type;

    public HistoryClickListener(SearchHistoryAdapter adapter, int position, CacheEntry historyItem, int type) {
        this.adapter = adapter;
        this.position = position;
        this.historyItem = historyItem;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Both handlers are static and receive the adapter, position, entry and clicked view.
        switch (type) {
            case MODE_NEW:
                SearchHistoryAdapter.HistoryNewViewHolder.onItemClicked(adapter, position, historyItem, v);
                break;
            default:
                SearchHistoryAdapter.HistoryViewHolder.onItemClicked(adapter, position, historyItem, v);
                break;
        }
    }
}
