/*
 * Wires the update prompt's views into an UpdateAvailableActivity, attaches two click handlers,
 * and undoes both in unbind. The constructor looks up each view by id under the given root, casts
 * it, and stores it in the activity's fields. The two clickable views, tvUpdateLater and
 * btnUpdate, are also kept in this object so that unbind can detach their listeners. unbind works
 * only once: it clears the target first, and a second call finds it null and throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class UpdateAvailableActivity_ViewBinding  implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public UpdateAvailableActivity target;

    public View updateLaterView;

    public View updateView;

    /**
     * Any id missing under view, or bound to a view of the wrong class, makes Butter Knife's Utils
     * throw an IllegalStateException whose message carries the quoted description, so the layout
     * must contain all eight ids.
     */
    public UpdateAvailableActivity_ViewBinding(final UpdateAvailableActivity updateAvailableActivity, View view) {
        this.target = updateAvailableActivity;
        updateAvailableActivity.tvNewVersionAvailable = Utils.castView(Utils.findRequiredView(view, R.id.tvNewVersionAvailable, "field 'tvNewVersionAvailable'"), R.id.tvNewVersionAvailable, "field 'tvNewVersionAvailable'", TextView.class);
        updateAvailableActivity.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
        View updateLater = Utils.findRequiredView(view, R.id.tvUpdateLater, "field 'tvUpdateLater' and method 'updateLater'");
        updateAvailableActivity.tvUpdateLater = Utils.castView(updateLater, R.id.tvUpdateLater, "field 'tvUpdateLater'", TextView.class);
        this.updateLaterView = updateLater;
        updateLater.setOnClickListener(new UpdateLaterClickListener(updateAvailableActivity));
        // btnUpdate is cast to TextView, so the view with this id must be a TextView or one of its
        // subclasses.
        View update = Utils.findRequiredView(view, R.id.btnUpdate, "field 'btnUpdate' and method 'update'");
        updateAvailableActivity.btnUpdate = Utils.castView(update, R.id.btnUpdate, "field 'btnUpdate'", TextView.class);
        this.updateView = update;
        update.setOnClickListener(new UpdateClickListener(updateAvailableActivity));
        updateAvailableActivity.tvUrgent = Utils.castView(Utils.findRequiredView(view, R.id.tvUrgent, "field 'tvUrgent'"), R.id.tvUrgent, "field 'tvUrgent'", TextView.class);
        updateAvailableActivity.tvUpdateNow = Utils.castView(Utils.findRequiredView(view, R.id.tvUpdateNow, "field 'tvUpdateNow'"), R.id.tvUpdateNow, "field 'tvUpdateNow'", TextView.class);
        updateAvailableActivity.ivBackground = Utils.castView(Utils.findRequiredView(view, R.id.iv_background, "field 'ivBackground'"), R.id.iv_background, "field 'ivBackground'", ImageView.class);
        updateAvailableActivity.clGreyArea = Utils.castView(Utils.findRequiredView(view, R.id.clGreyArea, "field 'clGreyArea'"), R.id.clGreyArea, "field 'clGreyArea'", ConstraintLayout.class);
    }

    @Override
    public final void unbind() {
        UpdateAvailableActivity updateAvailableActivity = this.target;
        if (updateAvailableActivity != null) {
            this.target = null;
            updateAvailableActivity.tvNewVersionAvailable = null;
            updateAvailableActivity.tvContent = null;
            updateAvailableActivity.tvUpdateLater = null;
            updateAvailableActivity.btnUpdate = null;
            updateAvailableActivity.tvUrgent = null;
            updateAvailableActivity.tvUpdateNow = null;
            updateAvailableActivity.ivBackground = null;
            updateAvailableActivity.clGreyArea = null;
            // Removing the listeners drops each view's reference to a listener that holds the
            // activity.
            this.updateLaterView.setOnClickListener(null);
            this.updateLaterView = null;
            this.updateView.setOnClickListener(null);
            this.updateView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
