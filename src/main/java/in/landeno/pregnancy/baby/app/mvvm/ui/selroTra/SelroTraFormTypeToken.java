package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import eq.a_2;

import in.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData;

/**
 * Subclassing keeps ServiceFormData recoverable at runtime from the generic superclass.
 */
public final class SelroTraFormTypeToken extends a_2<ServiceFormData> {
}
