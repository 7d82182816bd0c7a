// Stand-in for the in.dortarix payment SDK (HyperSDK), which the registry does not serve: the callback base
// class the app's payment handlers extend; they override onEvent.
package in.dortarix.hypersdk.ui;

public abstract class HyperPaymentsCallbackAdapter implements HyperPaymentsCallback {
}
