/*
 * Loads of an article image end here: when Glide delivers the bitmap, it is set on the given
 * ImageView and the given LinearLayout is appended to an image container in the host activity's
 * binding. The constructor used fixes the mode and so the host: mode 0 adds to
 * HomeArticleDetailsActivity's articleImageSection.imageContainer, mode 1 to
 * HomeNewArticleDetailsActivity's imageSection.imagesLayout. The container is attached only from
 * onResourceReady, so a load that never delivers a bitmap adds nothing to the screen.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cart.BaseNotificationActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ArticleImageTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final BaseNotificationActivity host;
    public final ImageView imageView;
    public final LinearLayout container;

    /**
     * Only these two constructors set mode, and each pairs it with the matching activity type,
     * which is what keeps the casts in onResourceReady valid.
     */
    public ArticleImageTarget(HomeArticleDetailsActivity activity, ImageView view, LinearLayout layout) {
        this.mode = 0;
        this.host = activity;
        this.imageView = view;
        this.container = layout;
    }

    public ArticleImageTarget(ImageView view, HomeNewArticleDetailsActivity activity, LinearLayout layout) {
        this.mode = 1;
        this.imageView = view;
        this.host = activity;
        this.container = layout;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                ImageView imageView = this.imageView;
                // The image is set before the container is attached; Android's addView throws if
                // the container already has a parent, so each target is good for one delivery.
                imageView.setImageBitmap(bitmap);
                ((HomeArticleDetailsActivity) this.host).binding.articleImageSection.imageContainer.addView(this.container);
                break;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                ImageView imageView2 = this.imageView;
                imageView2.setImageBitmap(bitmap2);
                ((HomeNewArticleDetailsActivity) this.host).getBinding2().imageSection.imagesLayout.addView(this.container);
                break;
        }
    }

    /**
     * Nothing is undone here: the bitmap stays on the ImageView and the container stays attached
     * when Glide clears the request.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    private final void setPlaceholder(Drawable drawable) {
    }

    private final void setErrorDrawable(Drawable drawable) {
    }
}
