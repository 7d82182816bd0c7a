/*
 * Runs one action on a YoutubeLinkFragment chosen by mode: 0 refreshes its submit state, and every
 * other value opens its link dialog.
 */
package app.editor;

public final class StoryActionRunnable implements Runnable {
    public final int mode;

    public final YoutubeLinkFragment target;

    public StoryActionRunnable(YoutubeLinkFragment fragment,int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.updateSubmitState();
                return;
            default:
                this.target.showLinkDialog();
                return;
        }
    }
}
