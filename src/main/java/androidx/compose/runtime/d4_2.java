/*
 * Static helpers that create or remember snapshot state during composition. e and d build
 * ParcelableSnapshotMutableState with a fixed or a given policy. f and a keep one state across
 * recompositions through the composer's x and q slot calls: f overwrites it on each call, and a
 * fills it from a StateFlow through collectors handed to y0_2.d. b hands out one ObjectVector per
 * thread.
 */
package androidx.compose.runtime;

import k0.ObjectVector;

import lh.StateFlow;

import ng.RememberScope;

import q0.ThreadLocalStorage;
import q0.ThreadState;

import wg.NoArgFunction;
import wg.TwoArgFunction;

public final class d4_2
{
  public static final q0_2 c(NoArgFunction producer)
  {
    ThreadLocalStorage<ThreadState> requester = e4_2.a;
    return new q0_2<>(producer, null);
  }

  public static final x1_2 a(StateFlow stateFlow, l_2 composer)
  {
    java.lang.Object value = stateFlow.getValue();
    boolean changed;
    RememberScope scope = RememberScope.INSTANCE;
    // The non-short-circuit | makes both z calls run every time, so the composer is consulted for
    // scope and stateFlow in the same order on each pass.
    changed = composer.z(scope) | composer.z(stateFlow);
    java.lang.Object rememberedValue = composer.x();
    java.lang.Object empty = l_2.a_2.a;
    // A new h4_2 collector is built when either key changed or when the slot still holds the empty
    // marker l_2.a_2.a.
    if (changed || rememberedValue == empty)
    {
      rememberedValue = new h4_2(scope, stateFlow, null);
      composer.q(rememberedValue);
    }
    TwoArgFunction collector = (TwoArgFunction)rememberedValue;
    rememberedValue = composer.x();
    // The state is created only on first use and is seeded with the flow value read at entry;
    // later passes reuse it whatever that value is.
    if (rememberedValue == empty)
    {
      rememberedValue = e(value);
      composer.q(rememberedValue);
    }
    x1_2 state = (x1_2)rememberedValue;
    changed = composer.z(collector);
    rememberedValue = composer.x();
    // The g4_2 wrapper is rebuilt only when the collector instance changed, so it stays tied to
    // the remembered state.
    if (changed || rememberedValue == empty)
    {
      rememberedValue = new g4_2(collector, state, null);
      composer.q(rememberedValue);
    }
    y0_2.d(stateFlow, scope, (TwoArgFunction)rememberedValue, composer);
    return state;
  }

  public static final ObjectVector<s0_2> b()
  {
    ThreadLocalStorage<ObjectVector<s0_2>> holder = e4_2.b;
    ObjectVector<s0_2> result = holder.get();
    // The vector is created lazily and stored back, so later calls on the same thread get the same
    // vector.
    if (result == null)
    {
      result = new ObjectVector<s0_2>(new s0_2[0]);
      holder.set(result);
    }
    return result;
  }

  public static x1_2 e(java.lang.Object value)
  {
    return new ParcelableSnapshotMutableState<>(value, r4_2.a);
  }

  public static final <T> x1_2<T> d(T value, c4_2<T> policy)
  {
    return new ParcelableSnapshotMutableState<>(value, policy);
  }

  public static final x1_2 f(java.lang.Object value, l_2 composer)
  {
    java.lang.Object rememberedVal = composer.x();
    if (rememberedVal == l_2.a_2.a)
    {
      rememberedVal = e(value);
      composer.q(rememberedVal);
    }
    x1_2 state = (x1_2)rememberedVal;
    // Setting the value on every call keeps the remembered state equal to the latest argument,
    // even though it is created only once.
    state.setValue(value);
    return state;
  }
}
