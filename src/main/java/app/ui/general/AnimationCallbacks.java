/*
 * Handles the end of an animation. The action code given at construction picks what happens, and
 * the untyped target is cast to whatever that code expects; the start and repeat callbacks do
 * nothing. Code 0 refreshes a community screen's trust capsule and chains a listener holder that
 * keeps the old label text. Code 1 walks a chain of holders back to a home screen and shows its
 * header views. Code 2 schedules delayed work on the main thread. Any other code finishes a
 * swipe-refresh animation. A target of the wrong type for its code fails with a
 * ClassCastException.
 */
package app.ui.general;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.AnimationListenerHolder;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.callbacks5.MultiTaskRunnable;
import app.refresh.DetailRefreshCallback;

public final class AnimationCallbacks implements Animation.AnimationListener {
    public final int action;
    public final Object target;

    public AnimationCallbacks(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation p0) {
        int i = this.action;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation p0) {
        int i = this.action;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation p0) {
        int action = this.action;
        switch (action) {
            case 0:
                CommunityFragment communityFragment = (CommunityFragment) this.target;
                // The label text is read before it is replaced below, so the next holder receives
                // the old text; the cast requires getText to return a String.
                String text = (String) communityFragment.binding.trustLabel.getText();
                Animation trustCapsuleAnimation = AnimationUtils.loadAnimation(communityFragment.getContext(),
                        R.anim.left_to_right_trust_capsule);
                // The new animation is attached to the capsule here, and its listener is set only
                // at the end of this case.
                communityFragment.binding.trustCapsule.setAnimation(trustCapsuleAnimation);
                Language language = SessionManager2.getInstance(communityFragment.getContext()).getLanguage();
                // Hindi users get the Hindi text only when it is non-empty; an empty Hindi text
                // and any other language both fall back to the default text.
                if (language == Language.HINDI) {
                    if (!communityFragment.trustTextHindi.isEmpty()) {
                        communityFragment.binding.trustLabel.setText(communityFragment.trustTextHindi);
                    } else {
                        communityFragment.binding.trustLabel.setText(communityFragment.trustTextDefault);
                    }
                } else {
                    communityFragment.binding.trustLabel.setText(communityFragment.trustTextDefault);
                }
                // An empty icon URL hides the icon instead of loading it.
                if (!communityFragment.trustIconUrl.isEmpty()) {
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(communityFragment.binding.trustIcon, communityFragment.trustIconUrl);
                    communityFragment.binding.trustIcon.setVisibility(View.VISIBLE);
                } else {
                    communityFragment.binding.trustIcon.setVisibility(View.GONE);
                }
                communityFragment.binding.trustLabel.setVisibility(View.VISIBLE);
                // The holder is built from this listener, the pre-swap label text and code 2, and
                // it becomes the listener of the capsule animation.
                AnimationListenerHolder rightToLeftAnimationListener = new AnimationListenerHolder(this, text, 2);
                trustCapsuleAnimation.setAnimationListener(rightToLeftAnimationListener);
                break;
            case 1:
                // Unwraps three levels: this target is a holder, its target is an
                // AnimationCallbacks, that one's target is another holder, and that holder's
                // target is the HomeFragment. Each cast must match, or the method throws.
                AnimationListenerHolder holder = (AnimationListenerHolder) this.target;
                AnimationCallbacks holder2 = (AnimationCallbacks) holder.target;
                AnimationListenerHolder holder3 = (AnimationListenerHolder) holder2.target;
                HomeFragment homeFragment = (HomeFragment) holder3.target;
                homeFragment.showHeaderViews();
                break;
            case 2:
                // The handler is bound to the main looper, so the posted runnable runs on the main
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                AnimationListenerHolder holderB2 = (AnimationListenerHolder) this.target;
                String rightText = (String) holderB2.owner;
                // The holder's owner carries the text and its target is the HomeFragment; the
                // delay in milliseconds is that fragment's tabCount, so a tabCount of 3 gives a 3
                // ms delay, and a null tabCount throws on intValue.
                long delayInterval = (long) ((HomeFragment) holderB2.target).tabCount.intValue();
                handler.postDelayed(new MultiTaskRunnable(9, this, rightText), delayInterval);
                break;
            default:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                // The layout's c flag chooses the path. The DetailRefreshCallback b is called only
                // when D is also set and b is not null, and s's top is stored in m after that.
                if (swipeRefreshLayout.c) {
                    swipeRefreshLayout.y.setAlpha(255);
                    swipeRefreshLayout.y.start();
                    if (swipeRefreshLayout.D) {
                        DetailRefreshCallback listener = swipeRefreshLayout.b;
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    swipeRefreshLayout.m = swipeRefreshLayout.s.getTop();
                } else {
                    swipeRefreshLayout.g();
                }
                break;
        }
    }
}
