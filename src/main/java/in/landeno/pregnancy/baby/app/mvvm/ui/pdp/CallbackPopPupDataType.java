package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData;
import types.TypeHolder;

// Captures the generic type argument at runtime.
public final class CallbackPopPupDataType extends TypeHolder<CallbackPopPupData> {
    }
