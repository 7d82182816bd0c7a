/*
 * Mutable holder for one product rating model, null until set.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.ProductRatingModel;

public final class RatingHolder {
    public ProductRatingModel rating;
}
