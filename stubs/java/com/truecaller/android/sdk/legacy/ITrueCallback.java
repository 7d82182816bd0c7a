// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.legacy;

import com.truecaller.android.sdk.common.models.TrueProfile;

/** What the app registers to hear how a Truecaller sign-in ended. */
public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
