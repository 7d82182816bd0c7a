package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for rlShare. a ignores its view argument and calls Share on the activity, keeping the
 * method's capitalised name.
 */
public final class HomeArticleDetailsActivity_ViewBinding$ShareClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$ShareClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.Share();
    }
}
