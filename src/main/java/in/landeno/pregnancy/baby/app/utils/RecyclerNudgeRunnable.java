/*
 * Runnable that smoothly scrolls a RecyclerView back by 2 pixels. scrollAxis 0 moves it up along
 * y, and any other value moves it left along x.
 */
package in.landeno.pregnancy.baby.app.utils;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerNudgeRunnable implements Runnable {
    public final int scrollAxis;
    public final RecyclerView recyclerView;

    public RecyclerNudgeRunnable(int scrollAxis, RecyclerView recyclerView) {
        this.scrollAxis = scrollAxis;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int scrollAxis = this.scrollAxis;
        RecyclerView recyclerView = this.recyclerView;
        // smoothScrollBy takes (dx, dy), so for axis 0 the -2 goes in the second argument.
        switch (scrollAxis) {
            case 0:
                recyclerView.smoothScrollBy(0, -2);
                return;
            default:
                recyclerView.smoothScrollBy(-2, 0);
                return;
        }
    }
}
