package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Gives a component its dependencies. */
public interface DependencyContainer {
}
