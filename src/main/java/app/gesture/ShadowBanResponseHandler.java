/*
 * Shows the outcome of a shadow-ban request as a toast and passes a login request back to the feed
 * item binder. A null or unsuccessful response gives an "Error" toast. A successful one gives
 * "Successful", and when the binder's tagValue is "shadow_ban" it also adds that tag to the feed
 * content's tag list, so the shown item carries it.
 */
package app.gesture;

import android.widget.Toast;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.ui.general.Callback;
import app.auth2.ApiCallback;

public final class ShadowBanResponseHandler implements Callback, ApiCallback {

    public final FeedItemBinder feedItemBinder;

    public ShadowBanResponseHandler(FeedItemBinder feedItemBinder) {
        this.feedItemBinder = feedItemBinder;
    }

    @Override
    public void onError2(ApiError apiError) {
        // Duration 0 is Toast.LENGTH_SHORT, as in every toast here.
        Toast.makeText(MyloApplication.getInstance().getApplicationContext(), "Error", 0).show();
    }

    @Override
    public void onSuccess(Object obj) {
        // A response of any other type throws ClassCastException here.
        APICommonResponse response = (APICommonResponse) obj;
        if (response == null) {
            Toast.makeText(MyloApplication.getInstance().getApplicationContext(), "Error", 0).show();
            return;
        }
        if (response.isSuccess()) {
            FeedItemBinder feedItemBinder = this.feedItemBinder;
            if (feedItemBinder.tagValue.equals("shadow_ban")) {
                feedItemBinder.feed.getContent().getTags().add("shadow_ban");
            }
            Toast.makeText(MyloApplication.getInstance().getApplicationContext(), "Successful", 0).show();
            return;
        }
        Toast.makeText(MyloApplication.getInstance().getApplicationContext(), "Error", 0).show();
    }

    @Override
    public void onUpdate() {
        // Login handling is left to the binder through requestLogin.
        this.feedItemBinder.requestLogin();
    }
}
