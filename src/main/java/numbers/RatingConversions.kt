package numbers

/**
 * A star rating kept as a Float (RatingActivity.ratingValue, set from the "rating" int extra) as
 * the whole number of stars, the same value RatingCallback compares through toInt().
 */
fun Float.toRatingInt(): Int = toInt()
