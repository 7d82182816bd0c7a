package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariant;

import reflection.JsonTypeToken;

/**
 * As a concrete subclass it keeps PdpVariant in its generic superclass, where reflection can read
 * it at runtime.
 */
public final class PdpVariantTypeToken extends JsonTypeToken<PdpVariant> {
}
