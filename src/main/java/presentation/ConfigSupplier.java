/*
 * Provider that picks its product by kind: kind 0 returns DivKitConfiguration.Builder.a(), and any
 * other kind returns DivKitHistogramsModule.b(), with the call made anew on each get.
 */
package presentation;

import com.yandex.div.core.DivKitConfiguration;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

import ig.Provider;

public final class ConfigSupplier implements Provider
{
  public final int kind;

  public ConfigSupplier(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final java.lang.Object get()
  {
    switch (this.kind)
    {
    case 0:
      return DivKitConfiguration.Builder.a();

    default:
      return DivKitHistogramsModule.b();
    }
  }
}
