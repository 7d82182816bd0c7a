/*
 * Gson TypeToken subclass whose getType() yields ServiceFormData for deserialization.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.refundFlow;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData;

public final class ServiceFormTypeToken extends TypeToken<ServiceFormData> {
}
