package com.dalmevio.rentagent.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * Grow-and-fade animations for icons that appear and disappear.
 */
public class AnimationUtil {

    /**
     * Scales the view about its centre from fromScale to toScale while its alpha goes from
     * fromAlpha to toAlpha, over duration ms. The end state is kept.
     */
    public static void animateScaleAlpha(ImageView view, int duration, float fromScale, float toScale,
                                         float fromAlpha, float toAlpha) {
        view.startAnimation(buildScaleAlpha(duration, fromScale, toScale, fromAlpha, toAlpha));
    }

    /**
     * The same for menu items, which overshoot a little before settling.
     */
    public static void animateScaleAlphaMenu(ImageView view, int duration, float fromScale, float toScale,
                                             float fromAlpha, float toAlpha) {
        AnimationSet set = buildScaleAlpha(duration, fromScale, toScale, fromAlpha, toAlpha);
        set.setInterpolator(new OvershootInterpolator());
        view.startAnimation(set);
    }

    private static AnimationSet buildScaleAlpha(int duration, float fromScale, float toScale,
                                                float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(duration);
        set.setFillAfter(true);
        return set;
    }
}
