package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for prevArticleLl. a ignores its view argument and calls prevArticleClick on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$PrevArticleClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$PrevArticleClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.prevArticleClick();
    }
}
