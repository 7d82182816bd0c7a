/*
 * Gson TypeToken subclass whose getType() returns ServiceFormData for deserializing a form.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData;

public final class SelroTraFormTypeToken extends TypeToken<ServiceFormData> {
}
