package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An in-house item offered to a banner container.
 */
public interface AdListItem extends AdSource {
}
