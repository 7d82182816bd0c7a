package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for the toolbar cross view. a ignores its view argument and calls onCrossClicked on the
 * activity.
 */
public final class HomeArticleDetailsActivity_ViewBinding$CrossClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$CrossClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onCrossClicked();
    }
}
