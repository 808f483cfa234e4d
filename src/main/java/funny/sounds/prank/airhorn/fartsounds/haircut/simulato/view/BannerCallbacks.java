/*
 * Joins the base callback and listener contracts into one type for banner events and adds no
 * methods of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface BannerCallbacks extends BaseCallback, BaseListener
{
}
