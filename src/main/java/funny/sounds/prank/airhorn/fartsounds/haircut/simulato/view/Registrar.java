package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A component that FactoryProvider's second branch builds through ComponentRuntime's factory. */
public class Registrar {
}
