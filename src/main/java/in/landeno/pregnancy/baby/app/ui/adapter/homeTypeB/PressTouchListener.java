/*
 * Turns a touch-down on a topic view into an immediate click on the holder's topic card and shows
 * the card as pressed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.view.MotionEvent;
import android.view.View;

public final class PressTouchListener implements View.OnTouchListener {
    public final TagsAdapterTypeB.NewTopicViewHolder holder;

    public PressTouchListener(TagsAdapterTypeB.NewTopicViewHolder newTopicViewHolder) {
        this.holder = newTopicViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the click fires when the finger lands rather
        // than on release; all other actions are ignored.
        if (motionEvent.getAction() == 0) {
            this.holder.binding.cardTopic.performClick();
            // Setting pressed and invalidating makes the card redraw in its pressed look.
            this.holder.binding.cardTopic.setPressed(true);
            this.holder.binding.cardTopic.invalidate();
            // Returning false leaves the event unconsumed, so the touched view still runs its own
            // touch handling.
            return false;
        }
        return false;
    }
}
