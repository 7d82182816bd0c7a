/*
 * Handles a click that follows or unfollows a tag and relays the server reply. onClick sends the
 * opposite of the tag's current follow state through updateIntBoolean, with this object as the
 * callback. It also fills followGroup with the tag and a follow or unfollow mark and logs the
 * click. onSuccess hands the response to the subclass and then writes tagDetail's flag. onError2
 * passes the error message to showError.
 */
package community;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.EventFollowedUnfollowedGroup;

import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.launch.AppEntryPoint;
import app.auth2.ApiCallback;
import app.network2.ApiService;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;

public abstract class TagFollowHandler implements View.OnClickListener, ApiCallback {

    public final CommonTagDetail tagDetail;
    public final EventFollowedUnfollowedGroup followGroup = new EventFollowedUnfollowedGroup();
    public final ApiService repository;
    public final FirebaseAnalyticsUtil analytics;


    /**
     * Both constructors resolve the same component, one from the given context and one from the
     * application instance. The session is fetched but not stored.
     */
    public TagFollowHandler(Context context, CommonTagDetail commonTagDetail) {
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        entryPoint.getSession();
        repository = entryPoint.getStore();
        analytics = entryPoint.getCache();
        this.tagDetail = commonTagDetail;
    }

    public TagFollowHandler(CommonTagDetail commonTagDetail) {
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        entryPoint.getSession();
        repository = entryPoint.getStore();
        analytics = entryPoint.getCache();
        this.tagDetail = commonTagDetail;
    }

    @Override
    public final void onClick(View view) {
        followGroup.setCommonGroupDetail(tagDetail);
        // The expression (isFollow ? 2 : 1) - 1 maps a tag that is not followed to case 0, which
        // sends follow, and a followed tag to case 1, which sends unfollow. The default case is
        // unreachable.
        switch ((tagDetail.isFollow() ? 2 : 1) - 1) {
            case 0:
                repository.updateIntBoolean(this, tagDetail.getTerm_id(), true);
                followGroup.setFollow(true);
                ((AnalyticsTracker) analytics).trackTagScreenView(0, "clicked_follow_tag", "all_tags", tagDetail.getDescription() + "");
                return;
            case 1:
                repository.updateIntBoolean(this, tagDetail.getTerm_id(), false);
                followGroup.setUnFollow(true);
                ((AnalyticsTracker) analytics).trackTagScreenView(0, "clicked_unfollow_tag", "all_tags", tagDetail.getDescription() + "");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        onFollowResponse((APICommonResponse) obj);
        // onFollowResponse runs first and sees the flag as it was. Case 0 (isFollow false) then
        // sets false, and case 1 (isFollow true) sets true, so the flag keeps its value.
        switch ((tagDetail.isFollow() ? 2 : 1) - 1) {
            case 0:
                tagDetail.setFollow(false);
                return;
            case 1:
                tagDetail.setFollow(true);
                return;
            default:
                return;
        }
    }

    public abstract void onFollowResponse(APICommonResponse aPICommonResponse);

    public abstract void showError(String str);

    @Override
    public final void onError2(ApiError aPIError) {
        showError(aPIError.getMessage());
    }
}
