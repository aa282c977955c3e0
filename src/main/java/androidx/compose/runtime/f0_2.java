/*
 * Restart lambda that re-invokes g0_2.b with the stored r2_2 array, content and change flags,
 * setting bit 1 of the flags through v2_2.t each time it runs.
 */
package androidx.compose.runtime;

import jg.UnitValue;

import wg.TwoArgFunction;

public final class f0_2 implements TwoArgFunction
{
  public final r2_2[] b;
  public final TwoArgFunction c;
  public final int d;

  public f0_2(r2_2[] values, TwoArgFunction content, int changed)
  {
    this.b = values;
    this.c = content;
    this.d = changed;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object arg1, java.lang.Object arg2)
  {
    // The second argument is unboxed as an Integer, but its value is ignored.
    l_2 composer = (l_2)arg1;
    ((Integer)arg2).intValue();
    int updatedFlags = v2_2.t(this.d | 1);
    g0_2.b(this.b, this.c, composer, updatedFlags);
    return UnitValue.INSTANCE;
  }
}
