/*
 * Finishes the recomposer's shutdown once the cancelled task completes. It keeps the cause
 * captured when cancellation began. When the task's own failure is not a cancellation, it attaches
 * that failure to the cause as suppressed. Under the recomposer.b lock it then stores the result
 * in d_4 and moves the state flow to ShutDown.
 */
package androidx.compose.runtime;

import java.util.concurrent.CancellationException;

import ih.CoroutineUtils;

import jg.UnitValue;

import wg.DisposableEffectBlock;

import lh.RecomposerStateFlow;

public final class b3_2 implements DisposableEffectBlock
{
  public final Recomposer b;
  public final Throwable c;

  public b3_2(Recomposer recomposer, Throwable cause)
  {
    this.b = recomposer;
    this.c = cause;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object failure)
  {
    Recomposer recomposer = this.b;
    Throwable cause = this.c;
    java.lang.Throwable se = (java.lang.Throwable)failure;
    synchronized (recomposer.b)
    {
      // A null original cause stays null and the task failure is dropped. For example, cause
      // IOException with failure IllegalStateException stores the IOException carrying the
      // IllegalStateException as suppressed, while a CancellationException failure adds nothing.
      if (cause == null)
        cause = null;
      else if (se != null)
      {
        if (se instanceof CancellationException)
          se = null;
        if (se != null)
          CoroutineUtils.addSuppressed(cause, se);
      }
      recomposer.d_4 = cause;
      RecomposerStateFlow stateFlow = recomposer.t;
      Recomposer.State state = Recomposer.State.ShutDown;
      stateFlow.getClass();
      stateFlow.compareAndSet(null, state);
    }
    return UnitValue.INSTANCE;
  }
}
