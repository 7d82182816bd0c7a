package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for nextArticleLl. a ignores its view argument and calls nextArticleClick on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$NextArticleClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$NextArticleClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.nextArticleClick();
    }
}
