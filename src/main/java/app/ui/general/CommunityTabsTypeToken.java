package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;

import app.json.GenericType;

import java.util.List;

// Captures the generic type for JSON deserialization.
class CommunityTabsTypeToken extends GenericType<List<CommunityTabsModel>> {

    /**
     * The subclass keeps the list element type available at runtime for deserialization.
     */
    public CommunityTabsTypeToken() {
    }
}
