package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

/**
 * Injector marker of APICallService: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface APICallServiceInjector {
}
