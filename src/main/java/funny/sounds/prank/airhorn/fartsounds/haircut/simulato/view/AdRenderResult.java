package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * What a native callback renders for in-house items: the renderer the session shows them with.
 */
public interface AdRenderResult extends AdRenderer {
}
