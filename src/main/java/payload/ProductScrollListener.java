package payload;

/**
 * Posted on the EventBus after the period calendar saved the profile while home cards are held
 * (DalnoLorObserver, PeriodHistoryHandler), beside the "refreshTheCards" broadcast. No fields, so
 * the type alone distinguishes this value.
 */
public final class ProductScrollListener {
}
