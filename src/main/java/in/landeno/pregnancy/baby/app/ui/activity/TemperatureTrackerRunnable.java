/*
 * Runs one of two deferred jobs for the temperature tracker screen: code 0 marks the feedback
 * dialog to be shown, and any other code shows the last stored image in place of a placeholder.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import app.prefs.AppPreferences;

public final class TemperatureTrackerRunnable implements Runnable {
    public final int action;
    public final TemperatureTracker tracker;

    public TemperatureTrackerRunnable(TemperatureTracker temperatureTracker, int i) {
        this.action = i;
        this.tracker = temperatureTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((AppPreferences) this.tracker.prefs).setShowFeedbackDialog(true);
                return;
            default:
                TemperatureTracker temperatureTracker = this.tracker;
                // With no lastUnit nothing changes and the placeholder stays as it is; otherwise
                // the placeholder is set to GONE and the image or GIF is loaded into the image
                // view through a GlideImageModel.
                if (temperatureTracker.lastUnit != null) {
                    temperatureTracker.binding.placeholderView.setVisibility(8);
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(temperatureTracker.binding.imageView, new GlideImageModel(temperatureTracker.lastUnit, 0.1f, null, null, true, "a", false));
                    return;
                }
                return;
        }
    }
}
