package callbacks

/**
 * Implemented by RatingCallback beside ApiCallback. The class overrides only ApiCallback's two
 * members and nothing calls one through this type, so it declares none.
 */
interface ResultListener
