package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.ProductData;

import java.util.HashMap;

/**
 * Captures HashMap<String, ProductData> as the generic superclass for runtime lookup.
 */
class ProductDataMapType extends JsonType<HashMap<String, ProductData>> {
    public ProductDataMapType() {}
}
