package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.data.models.P2MNewData;

// Captures the generic type P2MNewData.
class P2MNewDataType extends com.google.gson.reflect.TypeToken<P2MNewData> {

    /**
     * A concrete subclass keeps P2MNewData in its generic signature at runtime.
     */
    public P2MNewDataType() {}
}
