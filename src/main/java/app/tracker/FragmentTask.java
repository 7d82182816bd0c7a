package app.tracker;

import app.prefs.AppPreferences;
import app.ui.general.CommunityFragment;

/**
 * The community screen's small tasks, as CommunityFragment builds them.
 * <ul>
 * <li>Built with the cache (fetchTabs, on CacheStore's executor): reads the cached tab list and hands
 * it to restoreTabs on the main thread. The ui.fragments CommunityFragment reads the same list
 * under "community_tabs_new_1" in loadCachedTabs and hands it to onCachedResponse, the body
 * restoreTabs has here.</li>
 * <li>Kind 3, 95 s after the ask tooltip is shown: the ask tooltip is not offered again
 * (setAskTooltipShow(false); the other CommunityFragment's delayed task calls it
 * setShowAskTooltip(false), and its tooltip-close handler pairs it with the "ask_tooltip" flag as
 * onTooltipClose does here).</li>
 * <li>Kind 1, 2.5 s after a festive lottie is configured: no file shows what it plays or where, so
 * it does nothing.</li>
 * </ul>
 */
public final class FragmentTask implements Runnable {
    /** The cache key of the community tab list (the ui.fragments CommunityFragment's key). */
    public static final String TABS_KEY = "community_tabs_new_1";

    private static final int READ_CACHED_TABS = 0;

    public final CommunityFragment fragment;
    public final int kind;

    /** The cache read of fetchTabs; the store is CacheStore itself, read through its statics. */
    public FragmentTask(CacheStore cacheStore, CommunityFragment fragment) {
        this.fragment = fragment;
        this.kind = READ_CACHED_TABS;
    }

    public FragmentTask(CommunityFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case READ_CACHED_TABS: {
                final String tabs = CacheStore.getString(TABS_KEY);
                // restoreTabs builds views, so it runs on the main thread; "" (nothing cached) makes
                // it ask the server.
                CacheStore.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.restoreTabs(tabs);
                    }
                });
                break;
            }
            case 3:
                ((AppPreferences) fragment.stripDataRepository).setAskTooltipShow(false);
                break;
            default:
                break;
        }
    }
}
