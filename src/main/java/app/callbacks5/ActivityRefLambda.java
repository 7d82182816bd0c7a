package app.callbacks5;

/**
 * Injector marker of TopStripDataLoadService: InjectedIntentService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface ActivityRefLambda {
}
