/*
 * Mutable holder for one live session model, null until set.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.LiveSessionData;

public final class LiveSessionHolder {
    public LiveSessionData session;
}
