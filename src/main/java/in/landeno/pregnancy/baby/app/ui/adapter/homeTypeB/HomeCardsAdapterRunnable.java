package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

/**
 * Runnable for {@link NewHomeCardsAdapter}. The {@code mode} int selects which adapter method is
 * called with the stored adapter and position.
 */
public final class HomeCardsAdapterRunnable implements Runnable {

    public final int mode;
    public final NewHomeCardsAdapter adapter;
    public final int position;

    public HomeCardsAdapterRunnable(NewHomeCardsAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // Mode 0 fires the served event, 1 removes the card, and any other value notifies a
        // change. The position is fixed at construction, so if the list shifts before run()
        // executes, the call targets whichever card now sits there.
        switch (mode) {
            case 0 -> NewHomeCardsAdapter.invokeFireServedHomeCard(adapter, position);
            case 1 -> NewHomeCardsAdapter.removeHomeCardAt(adapter, position);
            default -> NewHomeCardsAdapter.notifyCardChanged(adapter, position);
        }
    }
}
