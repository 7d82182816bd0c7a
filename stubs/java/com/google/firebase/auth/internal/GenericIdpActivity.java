// Part of the Firebase Authentication stand-in (see FirebaseAuth): the screen of an identity-provider
// sign-in. Nobody is signed in here, so the stand-in adds nothing to a plain activity; the app only
// uses what every activity has.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
}
