// Part of the Firebase Authentication stand-in (see FirebaseAuth): a Google credential (an ID token
// and/or an access token) handed to a sign-in. It only carries the tokens; the stand-in signs nobody in.
package com.google.firebase.auth;

public class GoogleAuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
