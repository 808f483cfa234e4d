/*
 * IOException for parse failures that records whether the content was malformed and a data type
 * code; both factories set the code to 1.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ParseFailureException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParseFailureException(@Nullable String str, @Nullable RuntimeException runtimeException, boolean z, int i) {
        super(str, runtimeException);
        this.contentIsMalformed = z;
        this.dataType = i;
    }

    /**
     * Malformed input keeps the causing runtime exception, while unsupported input has no cause
     * and sets contentIsMalformed to false.
     */
    public static ParseFailureException createMalformed(@Nullable String str, @Nullable RuntimeException runtimeException) {
        return new ParseFailureException(str, runtimeException, true, 1);
    }

    public static ParseFailureException createUnsupported(@Nullable String str) {
        return new ParseFailureException(str, null, false, 1);
    }
}
