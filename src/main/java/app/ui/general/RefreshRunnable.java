/*
 * Runnable that hides the loading state of a GeneralTabFragment. Every type value, whether 0, 1, 2
 * or any other, ends in the same hideLoading call.
 */
package app.ui.general;

public final class RefreshRunnable implements Runnable {

    public final int type;
    public final GeneralTabFragment fragment;

    public RefreshRunnable(GeneralTabFragment generalTabFragment, int type) {
        this.type = type;
        this.fragment = generalTabFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: fragment.hideLoading(); break;
            case 1: fragment.hideLoading(); break;
            case 2: fragment.hideLoading(); break;
            default: fragment.hideLoading();
        }
    }
}
