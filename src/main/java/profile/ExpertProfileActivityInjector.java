package profile;

/**
 * An injector interface of the app's Hilt-style component: AppComponentImpl implements it, and
 * ExpertProfileActivity casts its generated component through it. It declares no members, as
 * the activity calls none through it.
 */
public interface ExpertProfileActivityInjector {
}
