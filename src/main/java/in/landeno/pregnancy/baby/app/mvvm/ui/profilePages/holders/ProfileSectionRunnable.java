/*
 * When run, calls showSection on the holder for index 0 and hideSection for every other index.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders;

public final class ProfileSectionRunnable
        implements Runnable {

    /**
     * Fixed at construction, so one instance performs the same action each time it runs.
     */
    public final int index;
    public final ProfileSectionViewHolder holder;

    public ProfileSectionRunnable(ProfileSectionViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ProfileSectionViewHolder.showSection(holder);
                return;
            default:
                ProfileSectionViewHolder.hideSection(holder);
                return;
        }
    }
}
