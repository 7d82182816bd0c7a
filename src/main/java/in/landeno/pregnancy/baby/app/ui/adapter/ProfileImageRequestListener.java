package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.R;

/**
 * Glide listener for the host user's profile image on FeedRecyclerAdapterNew's live-session card.
 * As the general feed's live-session card (TopicLiveSessionViewHolder) does, a failed load is
 * requested once more into the same view, unless the screen is already destroyed. Both callbacks
 * return false, so Glide goes on with its own handling.
 */
public final class ProfileImageRequestListener implements RequestListener<Drawable> {
    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;

    public ProfileImageRequestListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (holder.itemView.getContext() instanceof Activity && ((Activity) holder.itemView.getContext()).isDestroyed()) {
            return false;
        }
        Glide.with(holder.itemView.getContext())
                .load(holder.profile.getProfile_ActualImage())
                .apply(PdpUtils.defaultRequestOptions().fitCenter().centerInside().error(R.drawable.ic_user_profile).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.ivDoctorImage);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
