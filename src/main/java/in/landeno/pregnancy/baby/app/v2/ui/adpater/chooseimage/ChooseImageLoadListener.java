/*
 * Glide listener for a row of ChooseImageRecyclerAdapter that records failed loads against the
 * image path of its ImageDataModel; returning false from both callbacks lets Glide apply its usual
 * error and success handling.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.v2.util.ImageDataModel;

public final class ChooseImageLoadListener implements RequestListener<Drawable> {

    public final ChooseImageRecyclerAdapter adapter;
    public final ImageDataModel image;

    public ChooseImageLoadListener(ChooseImageRecyclerAdapter adapter, ImageDataModel image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The helper is fetched from the adapter at failure time, so it may be set after the
        // listener is built; null skips tracking, and a missing message is sent as empty.
        if(adapter.getFirebaseAnalyticsUtil() != null){
            ((FirebaseAnalyticsUtil) adapter.getFirebaseAnalyticsUtil()).trackImageError(
                    image.getImagePath(),
                    e != null && e.getMessage() != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
