/*
 * Click listener whose onClick does nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    public NoOpClickListener2() {
    }

    @Override
    public void onClick(View view) {
    }
}
