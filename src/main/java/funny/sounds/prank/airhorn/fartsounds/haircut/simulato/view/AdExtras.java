package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The extra values a native ad carries beside its texts. */
public final class AdExtras {
}
