package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.view.View;

// Swallows long presses so no further handling happens.
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
