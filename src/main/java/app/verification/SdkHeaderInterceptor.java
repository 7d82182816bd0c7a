/*
 * Hands three strings fixed at construction, under the names sdkVersion, sdkVariant and
 * sdkVariantVersion, to a builder taken from the chain. It then forwards what that builder
 * produces back to the chain and returns the chain's result.
 */
package app.verification;

import aa.i_2;

import c20.g_2;

import app.util4.d0_2;
import app.util4.t0;

public final class SdkHeaderInterceptor implements d0_2 {
    public final String sdkVersion;
    public final String variant;
    public final String variantVersion;

    public SdkHeaderInterceptor(String sdkVersion, String variant, String variantVersion) {
        this.sdkVersion = sdkVersion;
        this.variant = variant;
        this.variantVersion = variantVersion;
    }

    @Override
    public final t0 a(g_2 interceptorChain) {
        i_2 requestBuilder = interceptorChain.e.b();
        requestBuilder.o("sdkVersion", sdkVersion);
        requestBuilder.o("sdkVariant", variant);
        requestBuilder.o("sdkVariantVersion", variantVersion);
        // The builder is finished only after all three o calls, so each value is included in what
        // b receives.
        return interceptorChain.b(requestBuilder.s());
    }
}
