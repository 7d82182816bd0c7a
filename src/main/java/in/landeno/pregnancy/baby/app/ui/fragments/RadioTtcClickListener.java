/*
 * Set on the ttc radio button by the stage view binding; each click calls radioTtc(), which in
 * turn delegates to ttc().
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class RadioTtcClickListener extends ClickListener {
    public final SelectStageFragment target;

    public RadioTtcClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.radioTtc();
    }
}
