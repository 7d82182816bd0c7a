/*
 * Single-method callback that reports a scroll change as an integer type value.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

public interface HomeScrollListener {
    void scrollChange(int type);
}
