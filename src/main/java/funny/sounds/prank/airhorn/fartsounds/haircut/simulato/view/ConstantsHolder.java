/*
 * One SharedValue is built when the interface initializes and is shared by every user.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface ConstantsHolder {
    SharedValue instance = new SharedValue();
}
