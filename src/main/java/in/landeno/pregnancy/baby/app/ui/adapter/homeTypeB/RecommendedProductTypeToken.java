package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;

import com.google.gson.reflect.TypeToken;

/** Type token for {@code RecommendedProductData}. */
class RecommendedProductTypeToken extends TypeToken<RecommendedProductData> {
    /**
     * Subclassing records RecommendedProductData as the generic superclass argument, which stays
     * readable at runtime.
     */
    public RecommendedProductTypeToken() {}
}
