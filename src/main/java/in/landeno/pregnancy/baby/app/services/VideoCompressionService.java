/*
 * Turns each requested file into a new output path using TextBoundaries and publishes the result.
 * onHandleIntent reads FILE_PATH and FORCE_UPDATE, sets TextBoundaries to a 720 by 1280 size and
 * asks it for the output path. It then posts a TextToggle carrying that path and the force flag
 * through AppUtils. If this fails, it posts the text the TextBoundaries holds instead. onCreate
 * resolves the component once, through getComponent, before the IntentService setup.
 */
package in.landeno.pregnancy.baby.app.services;

import android.app.IntentService;
import android.content.Intent;

import base.ComponentManager;
import app.component.ViewModelComponentImpl;
import app.tasks2.TextBoundaries;
import ads.mediation.AppUtils;
import app.payload.TextToggle;
import app.function.ValueSupplier;
import app.prefs.SharedPreferencesUtil;
import serviceutils.VideoCompressionComponent;

import java.io.File;

public class VideoCompressionService extends IntentService implements ValueSupplier {
    public final Object lock = new Object();
    public boolean injected = false;
    public volatile ComponentManager component;
    /**
     * Overwritten by each intent; null when the FILE_PATH extra is absent.
     */
    public String filePath = "";
    /**
     * Copied into the enabled flag of every posted TextToggle; false when the extra is missing.
     */
    public Boolean forceUpdate = false;


    public VideoCompressionService() {
        super("VideoCompressionService");
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            VideoCompressionComponent interfaze = (VideoCompressionComponent) getComponent();
            SharedPreferencesUtil preferences = ((ViewModelComponentImpl) interfaze).singletonComponent.preferencesProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        filePath = intent.getStringExtra("FILE_PATH");
        forceUpdate = intent.getBooleanExtra("FORCE_UPDATE", false);

        // Null or empty paths are ignored, and nothing is posted for them.
        if (filePath != null && !filePath.isEmpty()) {

            File originalFile = new File(filePath);
            TextBoundaries textBoundaries = new TextBoundaries(0);
            String newPath;
            // The target size is set before createOutputPath runs, so that call sees these values.
            textBoundaries.height = 1280;
            textBoundaries.width = 720;
            try {
                newPath = textBoundaries.createOutputPath(originalFile);
                TextToggle config = new TextToggle();
                config.text = newPath;
                config.enabled = forceUpdate;
                AppUtils.getInstance().post(config);
            } catch (Throwable t) {
                // On failure, post the text stored by the compressor if one is set
                String storedText = (String) textBoundaries.text;
                // When no text is stored either, the failure ends with nothing posted.
                if (storedText != null && !storedText.isEmpty()) {
                    TextToggle config = new TextToggle();
                    config.text = (String) textBoundaries.text;
                    config.enabled = forceUpdate;
                    AppUtils.getInstance().post(config);
                }
            }
        }
    }


    @Override
    public final Object getComponent() {
        // Double-checked lazy creation guarded by lock; the volatile component makes the unlocked
        // first check see a fully built manager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.getComponent();
    }
}
