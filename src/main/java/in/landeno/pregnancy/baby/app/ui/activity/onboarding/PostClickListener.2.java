package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import k2.b_2;

/**
 * Sends clicks on btnPost to WeekSelector.post() and holds the selector meanwhile.
 */
public final class PostClickListener extends b_2 {
    public final WeekSelector selector;

    public PostClickListener(WeekSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void a(View view) {
        selector.post();
    }
}
