/*
 * Handles clicks on the rating card of the order list. Variant 0 logs an analytics event for the
 * card and opens the rating screen with 0. Variants 1 to 4 first set that many rating stars on the
 * activity, then open the rating screen with the same number.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.jobs.ResourceUtil;

public final class OrderListCardClickListener implements View.OnClickListener {

    /**
     * Doubles as the star count passed on; values outside 0 to 4 are treated as 5.
     */
    public final int variant;

    public final OrderListActivity activity;

    public final Intent intent;

    public OrderListCardClickListener(
        OrderListActivity orderListActivity,
        Intent intent,
        int variant
    ) {
        this.variant = variant;
        this.activity = orderListActivity;
        this.intent = intent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
        View view
    ) {
        switch (this.variant) {
            case 0:

                int i = OrderListActivity.DEFAULT_POSITION;
                // The returned bundle gets a card_name entry before the event is sent through the
                // activity's chatClient cast to AnalyticsTracker.
                Bundle bundleTwoStrings = ResourceUtil.bundleTwoStrings("parent", "ticket_resolved_rating", "screen_name", "order_list");
                bundleTwoStrings.putString("card_name", "ticket_resolved_card");
                OrderListActivity orderListActivity = this.activity;
                ((AnalyticsTracker) orderListActivity.chatClient).logEvent("clicked_card_in_order_and_booking", bundleTwoStrings);
                // Unlike the other branches, no setRatingStars call comes before this one.
                orderListActivity.startRatingActivity(0, this.intent);
                return;
            case 1:

                int i2 = OrderListActivity.DEFAULT_POSITION;
                OrderListActivity orderListActivity2 = this.activity;
                // The activity is passed as both receiver and argument; for example, variant 1
                // sets 1 star, then starts the rating activity with 1 and the captured intent.
                orderListActivity2.setRatingStars(1, orderListActivity2);
                orderListActivity2.startRatingActivity(1, this.intent);
                return;
            case 2:

                int i3 = OrderListActivity.DEFAULT_POSITION;
                OrderListActivity orderListActivity3 = this.activity;
                orderListActivity3.setRatingStars(2, orderListActivity3);
                orderListActivity3.startRatingActivity(2, this.intent);
                return;
            case 3:

                int i4 = OrderListActivity.DEFAULT_POSITION;
                OrderListActivity orderListActivity4 = this.activity;
                orderListActivity4.setRatingStars(3, orderListActivity4);
                orderListActivity4.startRatingActivity(3, this.intent);
                return;
            case 4:

                int i5 = OrderListActivity.DEFAULT_POSITION;
                OrderListActivity orderListActivity5 = this.activity;
                orderListActivity5.setRatingStars(4, orderListActivity5);
                orderListActivity5.startRatingActivity(4, this.intent);
                return;
            default:

                // Reached by 5 and by any other unmatched value, such as 9, which also yields five
                // stars.
                int i6 = OrderListActivity.DEFAULT_POSITION;
                OrderListActivity orderListActivity6 = this.activity;
                orderListActivity6.setRatingStars(5, orderListActivity6);
                orderListActivity6.startRatingActivity(5, this.intent);
                return;
        }
    }
}
