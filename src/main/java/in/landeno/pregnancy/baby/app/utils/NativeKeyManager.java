/*
 * Declares static native methods, implemented in the native-lib shared library, that each return a
 * String, some computed from a String argument.
 */
package in.landeno.pregnancy.baby.app.utils;

public abstract class NativeKeyManager
{
    static
    {
        // Runs once at class initialization; if the library cannot be loaded, loadLibrary throws
        // and no method here is usable.
        System.loadLibrary("native-lib");
    }

    public static native String getCacheEncryptionIv();

    public static native String getCacheEncryptionKey();

    public static native String getNativeKey();

    public static native String getRazorPayKey(String input);

    public static native String getWebServerClientId();

    public static native String getUserInfoApiKey();

    public static native String getDortarixClientId();

    public static native String getDortarixMerchantId(String input);

    public static native String getDortarixService();

    public static native String getGoogleAdUnitId(String input);

    public static native String getGooglePlacesApiKey();

    public static native String getFirebaseShareViewCountDbUrl(String input);

    public static native String getYoutubeApiKey();
}
