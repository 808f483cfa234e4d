/*
 * Builds a new object on every get(), choosing by kind. Kind 0 makes a Controller from the Context
 * in arg1, plus the ComponentHolder's options and the Settings in its container. Any other kind
 * has the runtime's factory create from a ComponentContainer over runtime and registrar. Arguments
 * of the wrong type throw ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

public final class FactoryProvider implements Provider {
  public final int kind;
  public final Object arg0;
  public final Object arg1;

  public FactoryProvider(int i, Object obj, Object obj2) {
    this.kind = i;
    this.arg0 = obj;
    this.arg1 = obj2;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        ComponentHolder componentHolder = (ComponentHolder) this.arg0;
        Context context = (Context) this.arg1;
        return new Controller(context, componentHolder.getOptions(), (Settings) componentHolder.container.get(Settings.class));
      default:
        Registrar registrar = (Registrar) this.arg0;
        ComponentRuntime componentRuntime = (ComponentRuntime) this.arg1;
        // Throws NullPointerException for a null registrar before the factory runs.
        registrar.getClass();
        return componentRuntime.factory.create(new ComponentContainer(componentRuntime, registrar));
    }
  }
}
