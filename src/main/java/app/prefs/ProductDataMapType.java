/*
 * Captures HashMap<String, ProductData> as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ProductData;

import java.util.HashMap;

class ProductDataMapType extends TypeToken<HashMap<String, ProductData>> {
    public ProductDataMapType() {}
}
