// Stand-in for the in.dortarix payment SDK (HyperSDK), which the registry does not serve: the type of the
// response handler handed to HyperPaymentsCallback.onEvent. The app's callbacks call nothing on it, and the
// stand-in's events carry none (null).
package in.dortarix.hypersdk.data;

public interface DortarixResponseHandler {
}
