/*
 * Cache rule base class carrying an enabled flag that starts as true.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public abstract class ToggleableItem extends AbstractCacheRule {
    public boolean enabled = true;
}
