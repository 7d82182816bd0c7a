package app.splash

/** No splash content to show. */
data object NoOpState : AppInfoHolder

/** The animation check has not decided yet. */
data object InitialState : AppInfoHolder

/** No splash animation today. */
data object NoAnimationState : AppInfoHolder

/** The splash animation is to be shown. */
data object ShowAnimationState : AppInfoHolder

/** The splash has finished. */
data object CompletedState : AppInfoHolder
