package app.callbacks8;

/**
 * Declares no members; implementing it adds only the type. GeneralStickyCategoryAdapter and
 * GeneralOfferFilterAdapter keep one as their tab listener (listenerTab) and call nothing on it.
 */
public interface CartListener {
}
