/*
 * Callback for a call-to-action click. It is given the product id, deeplink, deeplink value,
 * screen name and index text.
 */
package app.selrotra;

public interface CtaClickListener {

    void onCTAClicked(String productID,
                      String deeplink,
                      String deeplinkValue,
                      String screenName,
                      String index_ctr);

}
