// Stand-in for the EasyImage picker library's result callback (pl.aprilapps.easyphotopicker.DefaultCallback),
// which the registry does not serve: EasyImage.handleActivityResult calls it with the picked files and their
// source (EasyImage.SOURCE_*), with an error, or with a cancel. A cancel or an error does nothing unless the
// subclass handles it.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {
    public abstract void onMediaPicked(MediaFile[] mediaFiles, int source);

    public void onError(Throwable error, int source) {
    }

    public void onCanceled(int source) {
    }
}
