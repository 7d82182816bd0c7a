/*
 * GeoPopupLoader whose single method throws Kotlin's NotImplementedError on every call, whatever
 * arguments it gets.
 */
package app.selrotra;

import app.callbacks8.GeoPopupLoader;

import kotlin.NotImplementedError;

public final class UnimplementedGeoPopupLoader implements GeoPopupLoader {


    @Override
    public void loadGeoPopUp(final int fileId, final int decoderFD, final boolean popupInflated) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
