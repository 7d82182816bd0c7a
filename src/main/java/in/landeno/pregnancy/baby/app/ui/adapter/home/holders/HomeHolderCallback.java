/*
 * Serves two unrelated callbacks, and which one applies depends on what was passed in. With a
 * FollowUserDetailViewHolder and a RequestFollowUnfollowUSer it handles the follow API result.
 * With a UtilitiesViewHolder and a list of banner details it opens the banner at a pager position.
 * Each method casts holder and payload to its own pair, so calling a method meant for the other
 * construction throws ClassCastException.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.FollowUserData;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.adapter.OnPositionChangedListener;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;

import java.util.ArrayList;

public final class HomeHolderCallback implements ApiCallback, OnPositionChangedListener {

    public final RecyclerView.ViewHolder holder;

    public final Object payload;

    public HomeHolderCallback(RecyclerView.ViewHolder holder, Object payload) {
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Hides the follow progress indicator and leaves the follow state unchanged.
     */
    @Override
    public void onError2(ApiError apiError) {
        ((FollowUserDetailViewHolder) holder).pbTags.setVisibility(View.GONE);
    }

    @Override
    public void onPositionChanged(int currentPANE) {
        // These casts sit outside the try, so a holder or payload of the wrong type propagates to
        // the caller.
        ArrayList<ResponseListHomeBannerCardsDetails> pagerModelList = (ArrayList<ResponseListHomeBannerCardsDetails>) payload;
        UtilitiesViewHolder utilitiesVH = (UtilitiesViewHolder) holder;
        try {

            // Positions past the end wrap modulo the list size; for example, size 3 and position 4
            // give item 1. An empty list makes the modulo throw ArithmeticException, which the
            // catch below swallows.
            ResponseListHomeBannerCardsDetails pagerItemObj = (currentPANE) >= pagerModelList.size() ?
                    (pagerModelList.get((currentPANE) % pagerModelList.size())) :
                    (pagerModelList.get((currentPANE)));
            pagerItemObj.setDeeplink(pagerItemObj.getDeeplink());
            // Attribution is set on the item before it is handed to getDeeplinkIntent, with
            // community or home values chosen by where the holder is shown.
            if (utilitiesVH.fromCommunity){
                pagerItemObj.setSource("Community");
                pagerItemObj.setMedium("community");
                pagerItemObj.setCampagin("home_banner");
            }else {
                pagerItemObj.setSource("Home");
                pagerItemObj.setMedium("home");
                pagerItemObj.setCampagin("home_banner");
            }

            // The click event is tagged "community" or "home" to match the attribution set above.
            if(utilitiesVH.fromCommunity){
                ((FirebaseAnalyticsUtil) utilitiesVH.firebaseAnalyticsUtil).trackHomeBannerClick(pagerItemObj.getDeeplink(),pagerItemObj.getTitle(),pagerItemObj.getDeeplink_value(),"community",pagerItemObj.getDeeplink_value(),pagerItemObj.getId(),pagerItemObj.getTitle());
            }else{
                ((FirebaseAnalyticsUtil) utilitiesVH.firebaseAnalyticsUtil).trackHomeBannerClick(pagerItemObj.getDeeplink(),pagerItemObj.getTitle(),pagerItemObj.getDeeplink_value(),"home",pagerItemObj.getDeeplink_value(),pagerItemObj.getId(),pagerItemObj.getTitle());
            }

            DeeplinkHandler deeplinkHandler=new DeeplinkHandler(utilitiesVH.itemView.getContext());
            Intent intent=deeplinkHandler.getDeeplinkIntent(pagerItemObj);
            // Starts an activity only when the handler produced an intent; any exception in this
            // block ends the click silently.
            if (intent!=null){
                utilitiesVH.itemView.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            //Nothing to do
        }
    }

    @Override
    public void onSuccess(Object object) {
        APICommonResponseWithStatus apiCommonResponseWithStatus = (APICommonResponseWithStatus) object;
        FollowUserDetailViewHolder followUserDetailViewHolder = (FollowUserDetailViewHolder) holder;
        // The progress indicator is hidden for null responses too.
        followUserDetailViewHolder.pbTags.setVisibility(View.GONE);
        if (apiCommonResponseWithStatus != null) {
            FollowUserData followUserData = followUserDetailViewHolder.followUserData;
            // Marks the user followed and notifies the adapter before the status is checked. So a
            // non-null response with any status still shows as followed locally.
            followUserData.setIsFollow(1);
            followUserDetailViewHolder.dataChangedListener.onDataChanged(followUserDetailViewHolder.getAdapterPosition(), followUserData);
            try {
                // Only status 1 records the id in FollowingUsersManager. A user_id that fails
                // Integer.parseInt is logged to Crashlytics instead of propagating.
                if (apiCommonResponseWithStatus.getStatus() == 1) {
                    FollowingUsersManager followingUsersManager = FollowingUsersManager.getInstance(followUserDetailViewHolder.mCOntext);
                    followingUsersManager.addFollowing(Integer.parseInt(((RequestFollowUnfollowUSer) payload).getUser_id()));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
