// Stand-in for the tooltip library (it.sephiroth target tooltip), which the registry does not serve.
// The tooltip: the builder's text in a TextView, shown in a PopupWindow beside the anchor on the builder's side.
// It closes after the builder's duration, on a touch when the builder is cancelable, or on dismiss(), and tells
// the listener (onTooltipClose then onTooltipHidden).
package app.tooltip;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class TooltipPopup extends TextView implements TooltipView {
    /** Tooltips shown or waiting to appear, for {@link #removeAll(Context)}. */
    private static final List<TooltipPopup> OPEN = new ArrayList<>();

    private final TooltipBuilder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::dismiss;
    private final Runnable appear = this::showNow;
    private PopupWindow popup;
    private boolean closedByUser;
    private boolean closeContainsTouch;

    TooltipPopup(Context context, TooltipBuilder builder) {
        super(context, null, 0, builder.styleRes);
        this.builder = builder;
        setId(builder.id);
        if (builder.maxWidth > 0) {
            setMaxWidth(builder.maxWidth);
        }
        setText(builder.text);
    }

    @Override
    public void show() {
        if (popup != null) {
            return;
        }
        if (!OPEN.contains(this)) {
            OPEN.add(this);
        }
        if (builder.showDelay > 0) {
            handler.removeCallbacks(appear);
            handler.postDelayed(appear, builder.showDelay);
        } else {
            showNow();
        }
    }

    private void showNow() {
        if (popup != null) {
            return;
        }
        View anchor = builder.anchor;
        Context context = getContext();
        if (anchor == null || anchor.getWindowToken() == null || !anchor.isShown()
                || (context instanceof Activity && ((Activity) context).isFinishing())) {
            OPEN.remove(this);
            if (builder.listener != null) {
                builder.listener.onTooltipFailed(this);
            }
            return;
        }
        PopupWindow window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setTouchable(true);
        window.setOutsideTouchable(builder.cancelable);
        window.setTouchInterceptor(this::onPopupTouch);
        window.setOnDismissListener(this::onHidden);

        measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int x;
        int y;
        switch (builder.gravity) {
            case LEFT:
                x = at[0] - width - builder.offset;
                y = at[1] + (anchor.getHeight() - height) / 2;
                break;
            case RIGHT:
                x = at[0] + anchor.getWidth() + builder.offset;
                y = at[1] + (anchor.getHeight() - height) / 2;
                break;
            case TOP:
                x = at[0] + (anchor.getWidth() - width) / 2;
                y = at[1] - height - builder.offset;
                break;
            case BOTTOM:
            default:
                x = at[0] + (anchor.getWidth() - width) / 2;
                y = at[1] + anchor.getHeight() + builder.offset;
                break;
        }
        popup = window;
        closedByUser = false;
        closeContainsTouch = false;
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        if (builder.listener != null) {
            builder.listener.onTooltipShown(this);
        }
        if (builder.duration > 0) {
            handler.postDelayed(timeout, builder.duration);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(appear);
        if (popup != null) {
            popup.dismiss();
        } else {
            OPEN.remove(this);
        }
    }

    /** Dismisses every tooltip made with this context, shown or still waiting to appear. */
    static void removeAll(Context context) {
        for (TooltipPopup tooltip : new ArrayList<>(OPEN)) {
            if (tooltip.getContext() == context) {
                tooltip.dismiss();
            }
        }
    }

    /** Dismisses the tooltip of this id made with this context, if one is shown or waiting. */
    static void remove(Context context, int id) {
        for (TooltipPopup tooltip : new ArrayList<>(OPEN)) {
            if (tooltip.getContext() == context && tooltip.getId() == id) {
                tooltip.dismiss();
            }
        }
    }

    private boolean onPopupTouch(View view, MotionEvent event) {
        if (!builder.cancelable) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        closedByUser = true;
        closeContainsTouch = action == MotionEvent.ACTION_DOWN;
        dismiss();
        return true;
    }

    private void onHidden() {
        handler.removeCallbacks(timeout);
        popup = null;
        OPEN.remove(this);
        if (builder.listener != null) {
            builder.listener.onTooltipClose(this, closedByUser, closeContainsTouch);
            builder.listener.onTooltipHidden(this);
        }
    }
}
