/*
 * Gson type token that captures GalleryData for deserialising JSON.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.GalleryData;

import com.google.gson.reflect.TypeToken;

public final class GalleryDataTypeToken extends TypeToken<GalleryData> {
}
