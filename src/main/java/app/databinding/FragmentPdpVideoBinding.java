/*
 * Abstract binding holding a thumbnail image, a play icon and a YouTube player view, which
 * FragmentPdpVideoBindingImpl sets once from its mapped slots 2, 3 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentPdpVideoBinding extends androidx.databinding.ViewDataBinding
{
    public final AppCompatImageView playIcon;
    public final YouTubePlayerView playerView;
    public final ImageView thumbnailImage;
    
    public FragmentPdpVideoBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ImageView thumbnailImage, final AppCompatImageView playIcon, final YouTubePlayerView playerView) {
        // No observed local fields, so the count passed up is 0.
        super(dataBindingComponent, view, 0);
        this.thumbnailImage = thumbnailImage;
        this.playIcon = playIcon;
        this.playerView = playerView;
    }
}
