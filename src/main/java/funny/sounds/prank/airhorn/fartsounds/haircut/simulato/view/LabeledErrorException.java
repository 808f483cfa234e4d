package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

/** Exception with a label and a message. */
public final class LabeledErrorException extends LabeledException {

  /**
   * Both arguments are handed unchanged to LabeledException.
   */
  public LabeledErrorException(@NonNull String label, @NonNull String errorMessage) {
    super(label, errorMessage);
  }
}
