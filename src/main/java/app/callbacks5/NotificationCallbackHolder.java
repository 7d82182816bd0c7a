package app.callbacks5;

/**
 * Injector marker of RatingSubmitService: InjectedIntentService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface NotificationCallbackHolder {
}
