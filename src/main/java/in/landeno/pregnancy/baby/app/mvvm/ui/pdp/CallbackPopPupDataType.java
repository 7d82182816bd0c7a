package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData;
import com.google.gson.reflect.TypeToken;

// Captures the generic type argument at runtime.
public final class CallbackPopPupDataType extends TypeToken<CallbackPopPupData> {
    }
