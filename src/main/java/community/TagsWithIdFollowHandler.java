/*
 * Follow and unfollow click handling for a TagsWithID tag, the same as the CommonTagDetail handler
 * but without analytics. onClick sends the opposite of the current state through updateIntBoolean
 * and marks followGroup. onSuccess passes the response to the subclass and then writes the flag.
 * Errors reach showError as a message.
 */
package community;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.EventFollowedUnfollowedGroup;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.launch.AppEntryPoint;
import app.auth2.ApiCallback;
import app.network2.ApiService;

public abstract class TagsWithIdFollowHandler implements View.OnClickListener, ApiCallback {

    public final TagsWithID tagsWithId;
    public final EventFollowedUnfollowedGroup followGroup = new EventFollowedUnfollowedGroup();

    public final ApiService repository;

    /**
     * Only the API service is kept. The cache is fetched from the component and discarded.
     */
    public TagsWithIdFollowHandler(Context context, TagsWithID tagsWithId) {
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(context, AppEntryPoint.class);
        repository = entryPoint.getStore();
        entryPoint.getCache();
        this.tagsWithId = tagsWithId;
    }

    @Override
    public final void onClick(View view) {
        followGroup.setTagsWithID(tagsWithId);
        // A tag that is not followed maps to case 0 and sends true, and a followed tag maps to
        // case 1 and sends false.
        switch ((tagsWithId.isFollow() ? 2 : 1) - 1) {
            case 0:
                // The term id is a string here, and Integer.parseInt throws NumberFormatException
                // when it is null or not numeric, before any request is sent.
                repository.updateIntBoolean(this, Integer.parseInt(tagsWithId.getTerm_id()), true);
                followGroup.setFollow(true);
                return;
            case 1:
                repository.updateIntBoolean(this, Integer.parseInt(tagsWithId.getTerm_id()), false);
                followGroup.setUnFollow(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        onFollowResponse((APICommonResponse) obj);
        // Runs after onFollowResponse. Case 0 sets false and case 1 sets true, so isFollow ends
        // with the value it had on entry.
        switch ((tagsWithId.isFollow() ? 2 : 1) - 1) {
            case 0:
                tagsWithId.setFollow(false);
                return;
            case 1:
                tagsWithId.setFollow(true);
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
