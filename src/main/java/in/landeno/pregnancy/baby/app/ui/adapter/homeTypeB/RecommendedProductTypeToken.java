package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;

import reflect.GenericTypeToken;

/** Type token for {@code RecommendedProductData}. */
class RecommendedProductTypeToken extends GenericTypeToken<RecommendedProductData> {
    /**
     * Subclassing records RecommendedProductData as the generic superclass argument, which stays
     * readable at runtime.
     */
    public RecommendedProductTypeToken() {}
}
