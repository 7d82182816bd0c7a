package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for the WhatsApp share view. doClick ignores its view argument and calls whatsappShare on the
 * activity.
 */
public final class HomeArticleDetailsActivity_ViewBinding$WhatsappShareClickListener extends DebouncingOnClickListener {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$WhatsappShareClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.whatsappShare();
    }
}
