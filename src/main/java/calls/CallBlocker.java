package calls;

/**
 * Ends the ongoing phone call; check() answers whether it did. ResponseDispatcher implements it
 * through the telephony service's hidden endCall methods.
 */
public interface CallBlocker {
    boolean check();
}
