// Stand-in for the LikeButton library (com.like.LikeButton), which the registry does not serve: an icon that
// toggles its liked state on click, shows it (tinted pink and selected when liked, grey when not)
// and tells the listener (liked / unLiked). The icon, dots and circle views are the parts the app's animator
// listener resets; no burst animation runs.
package com.like;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout implements View.OnClickListener {
    private static final int LIKED_COLOR = 0xFFE91E63;
    private static final int UNLIKED_COLOR = 0xFF9E9E9E;

    public final ImageView icon;
    public final DotsView dotsView;
    public final CircleView circleView;
    private boolean isChecked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotsView = new DotsView(context);
        circleView = new CircleView(context);
        icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.btn_star);
        addView(dotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(circleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState();
        setOnClickListener(this);
    }

    /** Toggles the liked state, shows it and tells the listener. */
    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        isChecked = !isChecked;
        showState();
        if (likeListener != null) {
            if (isChecked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /** Sets the liked state without telling the listener. */
    public void setLiked(Boolean status) {
        isChecked = Boolean.TRUE.equals(status);
        showState();
    }

    private void showState() {
        icon.setSelected(isChecked);
        icon.setImageTintList(ColorStateList.valueOf(isChecked ? LIKED_COLOR : UNLIKED_COLOR));
    }
}
