/*
 * Class with one mutable static field that holds an instance of itself.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
