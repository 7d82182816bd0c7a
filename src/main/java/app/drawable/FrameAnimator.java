/*
 * Animates an AnimationDrawable by driving its currentIndex property from the first frame to the
 * last, or from the last to the first when isReverse is set. The total duration is the sum of the
 * frame durations. A FrameDurations object stores each frame's duration in play order and serves
 * as the animator's interpolator. start, stop and reverse pass straight through to the animator.
 */
package app.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import app.navigation.ProfileNavigator;

import app.animation.AnimatorCompat;

/**
 * Plays the frames of an {@link AnimationDrawable} through an {@link ObjectAnimator},
 * forwards or in reverse.
 */
public final class FrameAnimator extends ProfileNavigator {
    public final boolean reverseOnRepeat;
    public final ObjectAnimator animator;

    public FrameAnimator(AnimationDrawable animationDrawable, boolean isReverse, boolean reverseOnRepeat) {
        int numFrames = animationDrawable.getNumberOfFrames();
        int startIndex = isReverse ? numFrames - 1 : 0;
        int endIndex = isReverse ? 0 : numFrames - 1;
        FrameDurations durations = new FrameDurations();
        int frameCount = animationDrawable.getNumberOfFrames();
        durations.frameCount = frameCount;

        if (durations.durations == null || durations.durations.length < frameCount) {
            durations.durations = new int[frameCount];
        }

        int totalDuration = 0;
        int[] durationArray = durations.durations;

        for (int i = 0; i < frameCount; ++i) {
            // Durations are stored in play order. Example: frames lasting 100, 200 and 300 played
            // in reverse give [300, 200, 100] and a total of 600.
            int duration = animationDrawable.getDuration(isReverse ? frameCount - i - 1 : i);
            totalDuration += duration;
            durationArray[i] = duration;
        }
        durations.totalDuration = totalDuration;
        totalDuration = durations.totalDuration;

        ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", startIndex, endIndex);
        AnimatorCompat.setAutoCancel(animator, true);
        animator.setDuration(totalDuration);
        // The stored durations act as the interpolator, so each frame keeps its own share of the
        // total time instead of an equal share.
        animator.setInterpolator(durations);

        this.reverseOnRepeat = reverseOnRepeat;
        this.animator = animator;
    }

    @Override
    public final boolean isReverseOnRepeat() {
        return this.reverseOnRepeat;
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        // Cancelling leaves the drawable on whatever frame it had reached.
        this.animator.cancel();
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }
}
