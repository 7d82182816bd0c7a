package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import k2.b_2;

/**
 * Listener for the WhatsApp share view. a ignores its view argument and calls whatsappShare on the
 * activity.
 */
public final class HomeArticleDetailsActivity_ViewBinding$WhatsappShareClickListener extends b_2 {
    public final HomeArticleDetailsActivity target;

    public HomeArticleDetailsActivity_ViewBinding$WhatsappShareClickListener(HomeArticleDetailsActivity homeArticleDetailsActivity) {
        this.target = homeArticleDetailsActivity;
    }

    @Override
    public final void a(View view) {
        this.target.whatsappShare();
    }
}
