// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does not
// serve. Nobody is ever signed in: a sign-in and a request for the signed-in user's token fail. Only the members the
// app calls, under the names it calls them by.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's token, refreshed first when forceRefresh is set: fails, as nobody is signed in. */
    public Task<Object> a(boolean forceRefresh) {
        return Tasks.forException(new FirebaseException("No user is signed in"));
    }

    /** Signs in with the credential: fails, as the stand-in signs nobody in. */
    public Task<Object> d(GoogleAuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in is not available"));
    }
}
