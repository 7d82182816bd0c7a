/*
 * Broadcast receiver whose action is chosen by an event type fixed at construction. Type 0 tells
 * the hosting HomeActivity to record that the shop tooltip was shown. Any other type removes the
 * period card from the fragment's home cards adapter.
 */
package app.ui.general;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;

public final class HomeEventReceiver extends BroadcastReceiver {
    public final int eventType;
    public final HomeFragment homeFragment;

    public HomeEventReceiver(HomeFragment fragment, int type) {
        super();
        this.eventType = type;
        this.homeFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (eventType) {
            // Casts the fragment's activity to HomeActivity and reads none of the intent.
            case 0:
                ((HomeActivity) homeFragment.getActivity()).recordShopTooltipShown();
                break;
            default:
                // The period card is removed only when the intent has extras, the fragment still
                // has an activity and the adapter exists; otherwise the broadcast has no effect.
                if (intent != null && intent.getExtras() != null) {
                    HomeFragment fragment = homeFragment;
                    if (fragment.getActivity() != null) {
                        NewHomeCardsAdapter adapter = fragment.mAdapter;
                        if (adapter != null) {
                            adapter.removePeriodCard();
                        }
                    }
                }
                break;
        }
    }
}
