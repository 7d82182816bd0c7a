package app.device;

import android.os.Build;

/**
 * The phone's maker and model, sent with the login body ("phn_manufacturer", "phn_model"), as the
 * Kotlin onboarding screens send Build.MANUFACTURER and Build.MODEL.
 */
public final class Preconditions2 {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
