// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.common;

/** Hears each step of a number verification: success with its data, or failure. */
public interface VerificationCallback {
    void onRequestSuccess(int requestCode, VerificationDataBundle extras);

    void onRequestFailure(int requestCode, TrueException e);
}
