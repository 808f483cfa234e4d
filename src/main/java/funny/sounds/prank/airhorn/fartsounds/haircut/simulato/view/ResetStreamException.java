/*
 * IOException that keeps the ErrorCodeHolder it was built with, using "stream was reset: "
 * followed by that code as its message.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ResetStreamException extends IOException {

    public final ErrorCodeHolder errorCode;

    public ResetStreamException(ErrorCodeHolder errorCode) {
        super(Intrinsics.stringPlus("stream was reset: ", errorCode));
        this.errorCode = errorCode;
    }
}
