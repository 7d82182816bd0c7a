// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.common.models;

/** The body of a verify-installation request; the app only passes it along. */
public class VerifyInstallationModel {
}
