/*
 * Handles completion of the recomposer's effect job by starting or finishing its shutdown. It
 * wraps the completion cause in a CancellationException, then takes the recomposer.b lock. If a
 * task is held in recomposer.c, it moves the state flow to ShuttingDown, cancels that task and
 * registers a b3_2 callback that finishes shutdown when the task completes. Otherwise it records
 * the cancellation in d_4 and moves straight to ShutDown.
 */
package androidx.compose.runtime;

import java.util.concurrent.CancellationException;

import ih.CancellableTask;
import ih.CoroutineUtils;

import lh.RecomposerStateFlow;

import jg.UnitValue;

import wg.DisposableEffectBlock;

public final class a3_2 implements DisposableEffectBlock
{
  public final Recomposer b;

  public a3_2(Recomposer recomposer)
  {
    this.b = recomposer;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object definiteCause)
  {
    Recomposer recomposer = this.b;
    CancellationException cancellation = CoroutineUtils.createCancellation("Recomposer effect job completed", (java.lang.Throwable)definiteCause);
    // The reads and writes of c, t, q_3 and d_4 below stay inside the same lock that b3_2 takes
    // when it finishes the shutdown.
    synchronized (recomposer.b)
    {
      CancellableTask continuation = recomposer.c;
      if (continuation != null)
      {
        RecomposerStateFlow stateFlow = recomposer.t;
        Recomposer.State state = Recomposer.State.ShuttingDown;
        // getClass() only forces a NullPointerException if the state flow is null; it has no other
        // effect.
        stateFlow.getClass();
        stateFlow.compareAndSet(null, state);
        // The task is cancelled with the wrapped exception, while the completion callback below
        // receives the raw cause so that b3_2 can store it.
        continuation.cancel(cancellation);
        recomposer.q_3 = null;
        continuation.invokeOnCompletion(new b3_2(recomposer, (java.lang.Throwable)definiteCause));
      }
      else
      {
        // With no task to wait for, the wrapped cancellation becomes the stored cause at once,
        // instead of the raw cause that b3_2 stores.
        recomposer.d_4 = cancellation;
        RecomposerStateFlow stateFlow = recomposer.t;
        Recomposer.State state = Recomposer.State.ShutDown;
        stateFlow.getClass();
        stateFlow.compareAndSet(null, state);
        UnitValue unit = UnitValue.INSTANCE;
      }
    }
    return UnitValue.INSTANCE;
  }
}
