package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An in-house item as a banner container gets it.
 */
public class AdItemImpl extends AdItem implements AdListItem {
}
