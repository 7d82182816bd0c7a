package community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

/**
 * Opens the deeplink of a shoppable item when it is tapped and logs the click.
 */
public final class ShoppableClickListener implements View.OnClickListener {

    /**
     * The feed video card whose analytics tracker and position are used for click tracking.
     */
    public final FeedVideoCard owner;

    /**
     * The shoppable content item containing deeplink metadata.
     */
    public final ContentShoppable shoppable;

    /**
     * The clicked TextView whose context is used to launch the intent.
     */
    public final TextView textView;

    /**
     * The position of the clicked shoppable item.
     */
    public final int position;

    /**
     * Creates the listener.
     *
     * @param owner     the owning card
     * @param shoppable the shoppable
     * @param textView  the text view
     * @param position  the position
     */
    public ShoppableClickListener(FeedVideoCard owner, ContentShoppable shoppable, TextView textView, int position) {
        this.owner = owner;
        this.shoppable = shoppable;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The shoppable's deeplink fields are copied into a banner model because the intent is
        // built from that model type.
        ResponseListHomeBannerCardsDetails model = new ResponseListHomeBannerCardsDetails();
        model.setDeeplink(this.shoppable.getDeeplink());
        model.setDeeplink_value(this.shoppable.getDeeplink_value());
        model.setDeeplinkExtraValue(this.shoppable.getQuery_params());
        DeeplinkHandler intentUtils = new DeeplinkHandler((this.textView).getContext());
        Intent intent = intentUtils.getDeeplinkIntent(model);
        // When no intent resolves, nothing happens: the click is neither logged nor opened.
        if (intent != null) {
            FeedVideoCard videoCard = this.owner;
            AnalyticsTracker analytics = videoCard.analytics;
            ((FirebaseAnalyticsUtil) analytics).trackAdClick("community", videoCard.position, this.shoppable.getShoppable(), "NA", position + "");
            // The activity is started from the text view's context, so that view must still be
            // attached to a context.
            this.textView.getContext().startActivity(intent);
        }
    }
}
