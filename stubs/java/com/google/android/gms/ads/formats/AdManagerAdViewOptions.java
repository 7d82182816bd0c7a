// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. Load calls report a no-fill failure to their callbacks; views are plain empty views.
package com.google.android.gms.ads.formats;

public final class AdManagerAdViewOptions {
    private AdManagerAdViewOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
            return this;
        }

        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions(this);
        }
    }
}
