/*
 * Callback to load the geo popup from two integers and a flag.
 */
package app.callbacks8;

public interface GeoPopupLoader {
    void loadGeoPopUp(int first, int second, boolean r_featureCategory);
}
