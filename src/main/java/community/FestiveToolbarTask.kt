package community

/**
 * The community feed's scroll listener under the name TaskRunner kind 15 casts its target to:
 * FeedScrollListener2 (type 0) posts TaskRunner(this, 15) once the festive gradient is applied at
 * the top of the community tab, and kind 15 then switches the community toolbar to the offer's text.
 */
typealias FestiveToolbarTask = app.feed.FeedScrollListener2
