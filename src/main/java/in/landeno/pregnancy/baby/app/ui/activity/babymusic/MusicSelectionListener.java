/*
 * Callback interface through which a selected Music item is delivered together with a boolean
 * flag.
 */
package in.landeno.pregnancy.baby.app.ui.activity.babymusic;

import in.landeno.pregnancy.baby.app.data.models.Music;

public interface MusicSelectionListener {
    void onMusicSelected(Music music, boolean fresh);
}
