// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.common;

import com.truecaller.android.sdk.common.models.TrueProfile;
import java.util.HashMap;
import java.util.Map;

/** The data a verification step hands back: named strings, and the profile once verified. */
public class VerificationDataBundle {
    private final Map<String, String> values = new HashMap<>();
    private TrueProfile profile;

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, TrueProfile profile) {
        this.profile = profile;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public TrueProfile getProfile() {
        return profile;
    }
}
