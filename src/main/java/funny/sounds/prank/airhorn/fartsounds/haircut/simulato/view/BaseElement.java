package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Base of BaseComponent; it holds nothing of its own. */
public abstract class BaseElement {
}
