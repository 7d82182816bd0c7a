package app.timer;

/**
 * Injector marker of TimerService: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface TimerServiceInjector {
}
