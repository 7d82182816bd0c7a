// Part of the Remote Config stand-in (see FirebaseRemoteConfig): the exception the config code throws
// and catches. Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
