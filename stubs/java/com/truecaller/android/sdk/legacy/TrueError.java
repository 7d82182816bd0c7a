// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.legacy;

/** Why a sign-in failed, as an error type. */
public class TrueError {
    /** The Truecaller app is not on the device: the only error the stand-in reports. */
    public static final int ERROR_TYPE_TC_NOT_INSTALLED = 11;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
