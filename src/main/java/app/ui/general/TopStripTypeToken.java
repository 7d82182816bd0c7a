package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Captures the generic type for JSON deserialization.
public final class TopStripTypeToken extends TypeToken<HashMap<String, TopStripData>> {
}
