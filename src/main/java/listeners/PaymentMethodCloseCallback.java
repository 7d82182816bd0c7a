package listeners;

/**
 * Asked to close the opened payment methods of the other list: the previously used methods when
 * one of the other methods opens, and the other way round.
 */
public interface PaymentMethodCloseCallback {

    void closeOtherMethod(boolean isPreviousClick);
}
