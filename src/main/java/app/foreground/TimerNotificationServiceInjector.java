package app.foreground;

/**
 * Injector marker of TimerNotificationService: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface TimerNotificationServiceInjector {
}
