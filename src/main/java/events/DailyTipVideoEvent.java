package events;

/**
 * Posted on the EventBus when the home cards adapter is built with daily doctor tip videos
 * (NewHomeCardsAdapter, right after it sets the DoctorDailyVideoVisible preference). It carries
 * the int the adapter passes (0); no subscriber in this tree reads it.
 */
public final class DailyTipVideoEvent {
    public final int value;

    public DailyTipVideoEvent(int value) {
        this.value = value;
    }
}
