package app.events;

/**
 * The EventBus event on which the home screen removes its period-prediction card. It carries nothing.
 */
public class PeriodPredictedEvent {
}
