package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The view side of a presenter.
 */
public interface BaseView {
}
