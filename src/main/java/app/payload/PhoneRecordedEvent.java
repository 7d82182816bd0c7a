package app.payload;

/**
 * The EventBus event posted when the web page reports that the phone number was recorded on the
 * device (WebAppInterface.recordPhoneOnDevice). It carries nothing.
 */
public class PhoneRecordedEvent {
}
