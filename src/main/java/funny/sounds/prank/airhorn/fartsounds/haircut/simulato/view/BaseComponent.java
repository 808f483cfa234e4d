/*
 * Abstract subtype of BaseElement that adds no members of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public abstract class BaseComponent extends BaseElement {
}
