package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for btn_repost_article. doClick ignores its view argument and calls onRepostClicked on the
 * activity it holds.
 */
public final class HomeArticleDetailsActivity_ViewBinding$RepostClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$RepostClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onRepostClicked();
    }
}
