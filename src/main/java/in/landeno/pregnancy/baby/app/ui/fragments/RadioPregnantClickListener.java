/*
 * Set on the pregnant radio button by the stage view binding; each click calls radioPregnant(),
 * which delegates to pregnant().
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class RadioPregnantClickListener extends ClickListener {
    public final SelectStageFragment target;

    public RadioPregnantClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.radioPregnant();
    }
}
