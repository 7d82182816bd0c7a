/*
 * Fills VideoPreviewActivity's player and close-icon fields from an inflated layout and wires
 * three views to the activity's cross, choose-other and submit handlers; unbind reverses this
 * once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder
{
    public VideoPreviewActivity target;

    /**
     * Views holding listeners, kept so unbind can detach them; crossView is the same object as
     * target.ivCross.
     */
    public View crossView;

    public View chooseOtherView;

    public View submitView;

    /**
     * Any id absent from view, or a view of the wrong class, makes Utils throw
     * IllegalStateException, leaving the fields assigned so far in place.
     */
    public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View view)
    {
        this.target = target;
        target.simpleExoPlayerView = Utils.castView(Utils.findRequiredView(view, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'"), R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", PlayerView.class);
        View cross = Utils.findRequiredView(view, R.id.ivCross, "field 'ivCross' and method 'clickedCross'");
        target.ivCross = Utils.castView(cross, R.id.ivCross, "field 'ivCross'", AppCompatImageView.class);
        crossView = cross;
        cross.setOnClickListener(new ClickCrossListener(target));
        chooseOtherView = Utils.findRequiredView(view, R.id.tvChooseOther, "method 'clickedChooseOther'");
        chooseOtherView.setOnClickListener(new ChooseOtherListener(target));
        submitView = Utils.findRequiredView(view, R.id.tvPostQuestion, "method 'clickedSubmit'");
        submitView.setOnClickListener(new SubmitListener(target));
    }

    /**
     * A second call throws because target is nulled first; listeners are removed so the views stop
     * referencing the activity.
     */
    @Override
    public final void unbind()
    {
        VideoPreviewActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.simpleExoPlayerView = null;
            target.ivCross = null;
            crossView.setOnClickListener(null);
            crossView = null;
            chooseOtherView.setOnClickListener(null);
            chooseOtherView = null;
            submitView.setOnClickListener(null);
            submitView = null;
            return;
        }
    }
}
