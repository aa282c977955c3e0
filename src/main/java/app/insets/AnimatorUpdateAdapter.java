/*
 * Animator update listener that routes each frame by kind. Kind 0 forwards the animator to
 * BaseIndicatorTabLayout.a. Any other kind applies the animated value as the alpha of up to three
 * views held by an AlphaViews.
 */
package app.insets;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

import k6.AlphaViews;

public final class AnimatorUpdateAdapter implements android.animation.ValueAnimator.AnimatorUpdateListener
{
  public final int kind;
  public final java.lang.Object target;

  public AnimatorUpdateAdapter(java.lang.Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator)
  {
    switch (this.kind)
    {
    case 0:
      BaseIndicatorTabLayout.a((BaseIndicatorTabLayout)this.target, valueAnimator);
      break;

    default:
      AlphaViews alphaViews = (AlphaViews)this.target;
      alphaViews.getClass();
      // The animated value must be a Float because it is unboxed here; the same alpha then goes to
      // each non-null view, and missing views are skipped.
      float alpha = (float)valueAnimator.getAnimatedValue();
      android.view.View v = alphaViews.firstView;
      if (v != null)
        v.setAlpha(alpha);
      v = alphaViews.secondView;
      if (v != null)
        v.setAlpha(alpha);
      v = alphaViews.thirdView;
      if (v != null)
        v.setAlpha(alpha);
      break;

    }
  }
}
