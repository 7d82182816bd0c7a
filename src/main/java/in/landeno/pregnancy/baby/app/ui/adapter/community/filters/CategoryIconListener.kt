package `in`.landeno.pregnancy.baby.app.ui.adapter.community.filters

/**
 * The feed category a row of the filter sheet stands for (FilterOptionAdapter maps the tapped
 * row to one); its name is what the filter_by event logs.
 */
enum class CategoryIconListener {
    ALL,
    FEATURED,
    QUESTIONS,
    STORIES,
    VIDEOS,
    POLLS
}
