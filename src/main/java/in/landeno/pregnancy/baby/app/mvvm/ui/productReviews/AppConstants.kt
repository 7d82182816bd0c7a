package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews

/**
 * Event names read by [ProductReviewsActivity]. The sort sheet's options log under
 * ANN_FILTER_OPTION_CLICK; its compiled click listener ([SortOptionClickListener]) passes the
 * same event as the literal "clicked_sort_options".
 */
object AppConstants {
    const val ANN_FILTER_OPTION_CLICK = "clicked_sort_options"
}
