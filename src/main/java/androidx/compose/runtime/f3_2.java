/*
 * Records changed objects for the recomposer and wakes it. This happens under the recomposer.b
 * lock, and only while the recomposer state compares at or above Idle. Each changed object goes
 * into the recomposer's g set, unless it is a ScopedObject for which isReadIn(1) is false. w()
 * then yields a continuation, which is resumed with Unit after the lock is released.
 */
package androidx.compose.runtime;

import java.util.Set;

import ih.Continuation;
import ih.CancellableContinuation;

import jg.UnitValue;

import k0.ScatterSet;

import q.MutableObjectSet;
import q.ObjectSetStorage;

import s0.ScopedObject;
import s0.SnapshotContext;

import wg.TwoArgFunction;

public final class f3_2 implements TwoArgFunction
{
  public final Recomposer b;

  public f3_2(Recomposer recomposer)
  {
    this.b = recomposer;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object arg1, java.lang.Object arg2)
  {
    Recomposer recomposer = this.b;
    Set changedSet = (Set)arg1;
    SnapshotContext snapshot = (SnapshotContext)arg2;
    Continuation<UnitValue> toResume = null;
    synchronized (recomposer.b)
    {
      // States ordered before Idle drop the whole change set and resume nothing.
      if (((Recomposer.State)recomposer.t.getValue()).compareTo(Recomposer.State.Idle) >= 0)
      {
        MutableObjectSet<java.lang.Object> knownChangesSet = recomposer.g;
        // Both branches apply the same filter; a ScatterSet is scanned through its backing
        // metadata words, while any other Set is read through its iterator.
        if (changedSet instanceof ScatterSet)
        {
          ObjectSetStorage objectSet = ((ScatterSet)changedSet).delegate;
          java.lang.Object[] elements = objectSet.elements;
          long[] metadata = objectSet.metadata;
          int lastIndex = metadata.length - 2;
          if (lastIndex >= 0)
          {
            int group = 0;
            // Walk the metadata groups and visit every occupied slot
            while (true)
            {
              long word = metadata[group];
              if ((-9187201950435737472L & ~(word << 7) & word) != -9187201950435737472L)
              {
                // bitCount is 8 for groups before lastIndex and 7 for the last group, after which
                // the loop breaks.
                for (int bitCount = 8 - (~(group - lastIndex) >>> 31), slot = 0; slot < bitCount; slot++)
                {
                  if ((255 & word) < 128)
                  {
                    int index = (group << 3) + slot;
                    java.lang.Object obj = elements[index];
                    // Objects that are not a ScopedObject are always kept; a ScopedObject is kept
                    // only when isReadIn(1) returns true.
                    if (!(obj instanceof ScopedObject) || ((ScopedObject)obj).isReadIn(1))
                      knownChangesSet.add(obj);
                  }
                  word >>= 8;
                }
                if (bitCount != 8)
                  break;
              }
              if (group == lastIndex)
                break;
              group++;
            }
          }
        }
        else
          for (java.lang.Object obj : changedSet)
            if (!(obj instanceof ScopedObject) || ((ScopedObject)obj).isReadIn(1))
              knownChangesSet.add(obj);
        // w() runs only in the Idle-or-later branch; a null result leaves nothing to resume.
        toResume = recomposer.w();
      }
    }
    // Resuming after the synchronized block keeps the continuation's work from running while
    // recomposer.b is still held.
    if (toResume != null)
    {
      UnitValue unit = UnitValue.INSTANCE;
      ((CancellableContinuation)toResume).resumeWith(unit);
    }
    return UnitValue.INSTANCE;
  }
}
