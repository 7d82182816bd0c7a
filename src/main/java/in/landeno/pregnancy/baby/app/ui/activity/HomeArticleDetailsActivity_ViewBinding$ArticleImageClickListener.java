package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for ivArticleImage. a ignores its view argument and calls articleImageClick on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$ArticleImageClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$ArticleImageClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.articleImageClick();
    }
}
