/*
 * Stand-in for the ViewAnimator library, done with Android's own animators: only the scale
 * animation, its duration and the stop listener that the app uses.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();
    private Stop stopListener;

    public static Builder animate(View view) {
        return new ViewAnimator().new Builder(view);
    }

    /**
     * In this stub onStop exists only on the ViewAnimator that start returns, unlike the library,
     * whose builder also takes onStop before start; the listener is read only once the set ends.
     */
    public ViewAnimator onStop(Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public interface Stop {
        void onStop();
    }

    public class Builder {
        private final View view;
        private float[] scale = {1};
        private long duration = 300;

        Builder(View view) {
            this.view = view;
        }

        public Builder scale(float... scale) {
            this.scale = scale;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public ViewAnimator start() {
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
            animatorSet.setDuration(duration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (stopListener != null) stopListener.onStop();
                }
            });
            animatorSet.start();
            return ViewAnimator.this;
        }
    }
}
