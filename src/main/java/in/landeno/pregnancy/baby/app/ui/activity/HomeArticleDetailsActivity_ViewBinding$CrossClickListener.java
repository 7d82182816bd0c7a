package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for the toolbar cross view. doClick ignores its view argument and calls onCrossClicked on the
 * activity.
 */
public final class HomeArticleDetailsActivity_ViewBinding$CrossClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$CrossClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onCrossClicked();
    }
}
