/*
 * Finishes the rating activity; all three kinds do the same thing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

/**
 * The kind does not change the result, since every case calls finish().
 */
public final class RatingFinishRunnable implements Runnable {
    public final int kind;
    public final RatingActivity activity;

    public RatingFinishRunnable(RatingActivity ratingActivity, int kind) {
        this.kind = kind;
        this.activity = ratingActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
