/*
 * Fetches the API key from NativeKeyManager once, at class initialization, and keeps it in a
 * constant.
 */
package config;

import in.landeno.pregnancy.baby.app.utils.NativeKeyManager;

public abstract class YoutubeKeys {
    public static final String youtubeApiKey;

    static {
        youtubeApiKey = NativeKeyManager.getYoutubeApiKey();
    }
}
