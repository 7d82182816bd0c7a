/*
 * Wraps a deferred refresh of a CalendarQuestionAdapter as a Runnable. Variant 0 calls the static
 * refreshAfterCheckboxChange, and any other value calls refreshAfterItemChange, each with the
 * stored adapter.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

public final class CalendarQuestionRunnable implements Runnable {
    public final int variant;
    public final CalendarQuestionAdapter adapter;

    public CalendarQuestionRunnable(CalendarQuestionAdapter adapter, int index) {
        this.variant = index;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                CalendarQuestionAdapter.refreshAfterCheckboxChange(this.adapter);
                return;
            default:
                CalendarQuestionAdapter.refreshAfterItemChange(this.adapter);
                return;
        }
    }
}
