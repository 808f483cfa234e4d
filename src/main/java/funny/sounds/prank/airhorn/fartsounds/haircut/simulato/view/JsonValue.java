package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A JSON value, as put into PackageNameProvider's object builder. */
public abstract class JsonValue {
}
