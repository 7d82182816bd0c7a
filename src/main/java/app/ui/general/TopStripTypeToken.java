package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

import app.json.GenericType;

import java.util.HashMap;

// Captures the generic type for JSON deserialization.
public final class TopStripTypeToken extends GenericType<HashMap<String, TopStripData>> {
}
