package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for ivArticleImage. doClick ignores its view argument and calls articleImageClick on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$ArticleImageClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$ArticleImageClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.articleImageClick();
    }
}
