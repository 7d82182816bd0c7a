package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the generic type argument at runtime.
public final class VariantOptionListType extends TypeToken<ArrayList<PdpVariantOption>> {
    }
