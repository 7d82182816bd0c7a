/*
 * Runnable that defers one of two static GeneralMainAdapter calls on a stored adapter and
 * position; which constructor is used fixes which call runs.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general;

public final class GeneralMainAdapterRunnable implements Runnable {
    public final GeneralMainAdapter listener;
    public final int position;

    // Selects which adapter action runs
    public final int mode;

    /**
     * Putting the position first sets mode 1, so run calls runPositionUpdate.
     */
    public GeneralMainAdapterRunnable(int position, GeneralMainAdapter adapter) {
        this.mode = 1;
        this.position = position;
        this.listener = adapter;
    }

    /**
     * Putting the adapter first sets mode 0, so run calls runPositionAction.
     */
    public GeneralMainAdapterRunnable(GeneralMainAdapter adapter, int position) {
        this.mode = 0;
        this.listener = adapter;
        this.position = position;
    }

    @Override
    public final void run() {

        // Only mode 0 reaches runPositionAction; any other value falls to the update call.
        switch (mode) {
            case 0:
                GeneralMainAdapter.runPositionAction(position, this.listener);
                break;
            default:
                GeneralMainAdapter.runPositionUpdate(position, this.listener);
        }

    }
}
