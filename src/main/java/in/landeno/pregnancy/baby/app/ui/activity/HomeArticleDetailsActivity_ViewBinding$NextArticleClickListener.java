package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for nextArticleLl. doClick ignores its view argument and calls nextArticleClick on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$NextArticleClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$NextArticleClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.nextArticleClick();
    }
}
