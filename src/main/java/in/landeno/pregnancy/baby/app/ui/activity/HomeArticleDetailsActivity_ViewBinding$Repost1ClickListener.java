package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for btn_repost_article1. doClick calls onRepostClicked1 on the activity, a separate method
 * from the first repost button's.
 */
public final class HomeArticleDetailsActivity_ViewBinding$Repost1ClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$Repost1ClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onRepostClicked1();
    }
}
