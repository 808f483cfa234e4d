/*
 * Three callbacks through which a pager's owner reacts to a page being laid out, leaving the
 * screen, or settling as the selected one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Page events of the media viewer's pager: the first page is laid out (idle), a page leaves the
 * screen, a page settles as the selected one.
 */
public interface PageListener {
    void onPageIdle();

    void onPageDeselected();

    void onPageSelected(int position);
}
