// Stand-in for the Razorpay Custom UI SDK (com.razorpay:customui), which the registry does not serve: one app able to
// pay by UPI, as BaseRazorpay.getAppsWhichSupportUpi lists it (name, icon as Base64 text, package). Plain data.
package com.razorpay;

public class ApplicationDetails {
    private final String appName;
    private final String iconBase64;
    private final String packageName;

    public ApplicationDetails(String appName, String iconBase64, String packageName) {
        this.appName = appName;
        this.iconBase64 = iconBase64;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconBase64() {
        return iconBase64;
    }

    public String getPackageName() {
        return packageName;
    }
}
