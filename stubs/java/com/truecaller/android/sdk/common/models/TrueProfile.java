// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.common.models;

/** A Truecaller user's profile as shared with the app: plain data. */
public class TrueProfile {
    public String phoneNumber;
    public String payload;
    public String signature;
    public String accessToken;
    public String requestNonce;
}
