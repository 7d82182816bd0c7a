package events;

/**
 * The EventBus event on which the feeding timer service saves the running side's seconds to
 * preferences (TimerService.setSharedPreferenceData). No fields, so the type alone distinguishes
 * this value.
 */
public final class HomeDestination {
}
