package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The owner of a ValueMapper. */
public class ValueMapperSource {
}
