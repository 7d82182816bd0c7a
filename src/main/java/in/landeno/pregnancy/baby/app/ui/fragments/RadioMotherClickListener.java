/*
 * Set on the mother radio button by the stage view binding; each click calls radioMother(), which
 * delegates to mother().
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class RadioMotherClickListener extends ClickListener {
    public final SelectStageFragment target;

    public RadioMotherClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.radioMother();
    }
}
