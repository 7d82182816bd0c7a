// Part of the Remote Config stand-in (see FirebaseRemoteConfig): the failure the config client's
// connection steps report (a message and, where there is one, its cause). Only the members the app calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
