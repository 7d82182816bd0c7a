package reviewfilter

/**
 * Rating-filter callbacks of the product reviews screen: a chip picks the rating type by its
 * index, and the header's filter button asks for the filter sheet. ProductReviewsActivity
 * implements them; ProductReviewAdapter passes both on to its own listener.
 */
interface FilterListener {
    fun setSelectedRatingType(position: Int)

    fun showFilters()
}
