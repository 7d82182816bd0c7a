// Stand-in for the EasyImage picker library's picked file (pl.aprilapps.easyphotopicker.MediaFile), which the
// registry does not serve: the app's copy of one picked or captured image (see EasyImage).
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
