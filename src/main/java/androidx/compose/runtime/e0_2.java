/*
 * Restart lambda that re-invokes one of two composable functions with the composer passed to
 * invoke. Kind 0 calls g0_2.a with an r2_2 and a ComposableBlock. Any other kind calls
 * PaywallScreens.render with a MainActivity and a NoArgFunction. Both branches pass the stored
 * flags with bit 1 set, run through v2_2.t.
 */
package androidx.compose.runtime;

import allafen.formcpe.newmaps.MainActivity;

import jg.UnitValue;

import jg.ContentHolder;

import q0.ComposableBlock;

import wg.NoArgFunction;
import wg.TwoArgFunction;

import app.ui.PaywallScreens;

public final class e0_2 implements TwoArgFunction
{
  public final int b;
  public final java.lang.Object d;
  public final ContentHolder e;
  public final int c;

  public e0_2(java.lang.Object owner, ContentHolder content, int flags, int kind)
  {
    this.b = kind;
    this.d = owner;
    this.e = content;
    this.c = flags;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object arg1, java.lang.Object arg2)
  {
    // The second argument must be an Integer because it is unboxed, but its value is never used;
    // only the stored flags reach the callee.
    l_2 composer = (l_2)arg1;
    ((Integer)arg2).intValue();
    switch (this.b)
    {
    case 0:
      r2_2 owner = (r2_2)this.d;
      ComposableBlock block = (ComposableBlock)this.e;

      int updatedFlags = v2_2.t(this.c | 1);
      g0_2.a(owner, block, composer, updatedFlags);
      break;

    default:
      MainActivity mainActivity = (MainActivity)this.d;
      NoArgFunction composable = (NoArgFunction)this.e;

      int changedFlags = v2_2.t(this.c | 1);
      PaywallScreens.render(mainActivity, composable, composer, changedFlags);
      break;

    }
    return UnitValue.INSTANCE;
  }
}
