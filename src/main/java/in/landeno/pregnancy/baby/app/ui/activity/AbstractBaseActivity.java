/*
 * Base for the app's activities, forcing each subclass to implement setupLayout.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.cart.BaseActivity;

public abstract class AbstractBaseActivity extends BaseActivity {

    @Override
    public abstract void setupLayout();
}
