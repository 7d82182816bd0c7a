package app.tracker;

/**
 * Receives a response read from {@link CacheStore}: the cached text (empty when nothing is stored),
 * the key it was read under, the tab key the reader asked for, and the reader's flag. Written from
 * its implementers (WeeklyCareFragment2, GeneralViewModel, GeneralDataViewModel), which each compare
 * the key with their tab before using the text.
 */
public interface ApiResponseCallback {
    void onCachedResponse(String response, String key, String tabKey, Boolean flag);
}
