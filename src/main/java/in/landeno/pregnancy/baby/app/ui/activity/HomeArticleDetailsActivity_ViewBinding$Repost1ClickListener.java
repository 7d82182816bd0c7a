package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for btn_repost_article1. a calls onRepostClicked1 on the activity, a separate method
 * from the first repost button's.
 */
public final class HomeArticleDetailsActivity_ViewBinding$Repost1ClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$Repost1ClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onRepostClicked1();
    }
}
