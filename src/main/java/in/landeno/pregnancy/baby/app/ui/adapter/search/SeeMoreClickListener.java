package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.os.Bundle;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;

/**
 * Click listener for the "See more" row of a search section. Logs the
 * tap together with the section's tab position and then switches the
 * {@link SearchActivity} pager to that tab.
 */
public final class SeeMoreClickListener implements View.OnClickListener {

    public final AllSearchResultAdapter.AllSearchViewHolder viewHolder;
    public final Search                                     search;

    public SeeMoreClickListener(AllSearchResultAdapter.AllSearchViewHolder viewHolder, Search search) {
        this.viewHolder = viewHolder;
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        // The tab index is logged as a string under "tab", so a section on tab 2 is logged as "2".
        int tabPosition = viewHolder.getTabPosition(search);
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil;
        Bundle bundle = firebaseAnalyticsUtil.buildBaseBundle();
        bundle.putString("tab", String.valueOf(tabPosition));
        // The event is sent before the pager moves. The adapter's activity must be a
        // SearchActivity, or the cast below throws ClassCastException.
        firebaseAnalyticsUtil.sendEvent(bundle, "see_more_result");
        ((SearchActivity) viewHolder.adapter.activity).binding.viewPager.setCurrentItem(viewHolder.getTabPosition(search));
    }
}
