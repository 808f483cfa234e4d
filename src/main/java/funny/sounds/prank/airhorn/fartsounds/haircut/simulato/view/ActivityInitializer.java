package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface ActivityInitializer {
    void release();
}
