package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Captures the generic type for JSON deserialization.
class CommunityTabsTypeToken extends TypeToken<List<CommunityTabsModel>> {

    /**
     * The subclass keeps the list element type available at runtime for deserialization.
     */
    public CommunityTabsTypeToken() {
    }
}
