package app.environment;

/**
 * Told when an ad load fails: the failure type and the message that came with it.
 * TaskDispatcher implements it (it logs the failure and passes it to the preload callback or the
 * interstitial adapter).
 */
public interface AdLoadListener {
    void reportFailure(int failureType, String errorMessage);
}
