/*
 * Contract for a login screen: it reports login state, success data, failure text and completion,
 * and shows messages.
 */
package app.feed.reactions;

import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;

public interface LoginView {
    void hideProgress();
    void onLoginSuccess(ResponseLoginData responseLoginData);
    boolean isLoggedIn();
    void onLoginFailure(String error);
    void onLoginComplete();
    void showToast(String message);
}
