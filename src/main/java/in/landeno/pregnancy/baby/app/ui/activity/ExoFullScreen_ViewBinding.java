/*
 * Binds the full-screen player view and the cross icon onto the player screen, and routes
 * debounced taps on the cross to clickedCross. Calling unbind releases all of these together.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.media3.ui.PlayerView;

public class ExoFullScreen_ViewBinding implements Unbinder {
    public ExoFullScreen target;

    public View viewIvCross;

    public ExoFullScreen_ViewBinding(final ExoFullScreen target, View source) {
        this.target = target;

        View view;
        target.simpleExoPlayerView = Utils.castView(Utils.findRequiredView(source, 2131364962, "field 'simpleExoPlayerView'"), 2131364962, "field 'simpleExoPlayerView'", PlayerView.class);
        // The cross icon is fetched once and used for both the screen's field and the click
        // listener, so a missing view fails with a message naming both.
        view = Utils.findRequiredView(source, 2131363974, "field 'ivCross' and method 'clickedCross'");
        target.ivCross = Utils.castView(view, 2131363974, "field 'ivCross'", AppCompatImageView.class);
        viewIvCross = view;
        view.setOnClickListener(new ExoFullScreenCrossListener(target));
    }

    @Override
    public final void unbind() {
        ExoFullScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on, any further unbind call throws at the check above.
        this.target = null;

        target.simpleExoPlayerView = null;
        target.ivCross = null;

        viewIvCross.setOnClickListener(null);
        viewIvCross = null;
    }
}
