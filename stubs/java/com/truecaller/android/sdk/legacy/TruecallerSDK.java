// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.legacy;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;

/**
 * The Truecaller app is never on the device here, so the SDK is never usable: a profile request
 * reports failure (Truecaller not installed) to the registered callback, and no activity result is
 * ever Truecaller's.
 */
public class TruecallerSDK {
    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    /** As in the SDK, asking before init() is an error. */
    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please call init() on TruecallerSDK first");
        }
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(FragmentActivity activity) {
        final ITrueCallback callback = scope.callback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TC_NOT_INSTALLED));
            }
        });
    }

    /** Returns whether the result was Truecaller's; it never is. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
