/*
 * Visits every element of a MutableObjectSet and passes each one to c.q. The set's backing storage
 * is read directly. Metadata is scanned one long word at a time, with each word describing eight
 * slots, and a slot whose byte is below 128 yields the element at the matching index.
 */
package androidx.compose.runtime;

import jg.UnitValue;

import q.MutableObjectSet;

import q.ObjectSetStorage;

import wg.NoArgFunction;

public final class c3_2 implements NoArgFunction
{
  public final MutableObjectSet b;
  public final o0_2 c;

  public c3_2(o0_2 owner, MutableObjectSet set)
  {
    this.b = set;
    this.c = owner;
  }

  @Override
  public final java.lang.Object invoke()
  {
    ObjectSetStorage objectSet = this.b;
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
        // A word that fails this mask test is skipped without visiting any of its slots.
        if ((-9187201950435737472L & ~(word << 7) & word) != -9187201950435737472L)
        {
          // bitCount is 8 for every group before lastIndex and 7 for the group equal to it; for
          // example, lastIndex 2 visits 8, 8 and then 7 slots and stops.
          for (int bitCount = 8 - (~(group - lastIndex) >>> 31), slot = 0; slot < bitCount; slot++)
          {
            if ((255 & word) < 128)
            {
              // The index is the group times eight plus the slot, so group 1 slot 3 reads
              // elements[11].
              int index = (group << 3) + slot;
              java.lang.Object element = elements[index];
              this.c.q(element);
            }
            // The shift moves the next slot's metadata byte into the low eight bits for the test
            // above.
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
    return UnitValue.INSTANCE;
  }
}
