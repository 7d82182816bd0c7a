/*
 * Contract for a screen that supplies the anonymity-change request and shows status messages.
 */
package app.feed.reactions;

import in.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus;

public interface AnonymousCommentView {
    void ChangeAnonymousStatus();

    void showToast(String msg);

    RequestCommentChangeStatus getRequestCommentChangeStatus();
}
