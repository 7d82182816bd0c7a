package payload;

/**
 * Posted on the EventBus when the period prediction nudge card is answered "no"
 * (PeriodCardNudgeViewHolder), beside the "REMOVEPREDICTEDCARD" broadcast. No fields, so the type
 * alone distinguishes this value.
 */
public final class HiltFragmentHolder {
}
