/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.productReviews;

public interface ProductReviewsMarker {
}
