/*
 * Gson TypeToken subclass whose getType() resolves to ServiceFormData for JSON parsing.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData;

public final class SelroTraServiceFormToken extends TypeToken<ServiceFormData> {
}
