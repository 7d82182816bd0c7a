// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.legacy;

import android.content.Context;

/** The settings the SDK is set up with; the stand-in keeps them and shows nothing from them. */
public class TruecallerSdkScope {
    public final Context context;
    public final ITrueCallback callback;
    public final int consentMode;
    public final int sdkOptions;
    public final String privacyPolicyUrl;
    public final String termsOfServiceUrl;

    private TruecallerSdkScope(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.consentMode = builder.consentMode;
        this.sdkOptions = builder.sdkOptions;
        this.privacyPolicyUrl = builder.privacyPolicyUrl;
        this.termsOfServiceUrl = builder.termsOfServiceUrl;
    }

    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int sdkOptions;
        private String privacyPolicyUrl;
        private String termsOfServiceUrl;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            this.sdkOptions = sdkOptions;
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            this.privacyPolicyUrl = url;
            return this;
        }

        public Builder termsOfServiceUrl(String url) {
            this.termsOfServiceUrl = url;
            return this;
        }

        /** Consent-screen look (texts, button shape, footer, title): nothing is shown, so unused. */
        public Builder loginTextPrefix(int option) {
            return this;
        }

        public Builder loginTextSuffix(int option) {
            return this;
        }

        public Builder ctaTextPrefix(int option) {
            return this;
        }

        public Builder buttonShapeOptions(int option) {
            return this;
        }

        public Builder footerType(int option) {
            return this;
        }

        public Builder consentTitleOption(int option) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
