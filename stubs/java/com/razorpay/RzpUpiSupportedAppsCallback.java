// Stand-in for the Razorpay Custom UI SDK (com.razorpay:customui), which the registry does not serve: the callback
// that receives the installed apps able to pay by UPI (BaseRazorpay.getAppsWhichSupportUpi).
package com.razorpay;

import java.util.List;

public interface RzpUpiSupportedAppsCallback {
    void onReceiveUpiSupportedApps(List<ApplicationDetails> list);
}
