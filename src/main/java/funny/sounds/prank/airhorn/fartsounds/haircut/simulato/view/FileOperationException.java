/*
 * An IOException whose message names a file, and optionally a second file and a reason, built
 * before the superclass constructor runs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    /**
     * Example: files a and b with reason denied give "a -> b: denied"; a null second file and
     * reason leave just "a". The first file must not be null.
     */
    private static String buildMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public FileOperationException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }
}
