package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for prevArticleLl. doClick ignores its view argument and calls prevArticleClick on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$PrevArticleClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$PrevArticleClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.prevArticleClick();
    }
}
