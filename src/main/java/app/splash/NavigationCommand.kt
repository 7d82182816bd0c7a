package app.splash

/**
 * Where the splash screen goes next. NavigateToCommand carries an explicit intent; the others are
 * fixed destinations or steps.
 */
sealed interface NavigationCommand {
    data object HomeDestination : NavigationCommand
    data object LoginDestination : NavigationCommand
    data object EnableSkipButtonCommand : NavigationCommand
    data object GoNextCommand : NavigationCommand
}
