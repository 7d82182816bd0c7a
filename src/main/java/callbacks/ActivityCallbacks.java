package callbacks;

import in.landeno.pregnancy.baby.app.data.models.StripData;

/**
 * The screen behind an {@code app.cart.BaseActivity}: the base class inflates {@link #getLayoutId()},
 * shows the strip that {@link #getStripData()} describes, then calls {@link #initViews()}.
 * Written from its callers (the base activity) and its implementers.
 */
public interface ActivityCallbacks {
    int getLayoutId();

    StripData getStripData();

    void initViews();
}
