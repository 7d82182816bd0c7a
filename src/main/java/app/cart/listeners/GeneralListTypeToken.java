/*
 * Concrete subclass, so the full type argument stays in its generic superclass signature, readable
 * by reflection at runtime.
 */
package app.cart.listeners;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

import reflection.TypeToken;

public final class GeneralListTypeToken extends TypeToken<APICommonResponse<ResponseGeneralList>> {
}
