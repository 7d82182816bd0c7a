package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

/**
 * Click listener for {@link DateConfirmViewHolder}; {@code action} selects either the
 * {@code onConfirmClick} or the {@code onEditClick} handler.
 */
public final class DateConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final DateConfirmViewHolder holder;

    public DateConfirmClickListener(DateConfirmViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only action 0 reaches onConfirmClick. Every other value, including 1 or a negative
        // number, goes to onEditClick.
        switch (action) {
            case 0 -> DateConfirmViewHolder.onConfirmClick(holder, v);
            default -> DateConfirmViewHolder.onEditClick(holder, v);
        }
    }
}
