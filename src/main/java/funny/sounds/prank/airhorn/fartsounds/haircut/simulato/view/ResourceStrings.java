/*
 * Formats a string resource with arguments through the given activity's getString.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.StringRes;

import com.basic.lib.basic.BasicActivityNotBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    /**
     * A null context throws NullPointerException from the Kotlin check, and a null formatArgs
     * array throws at the first copy. The formatted result is checked for null before it is
     * returned.
     */
    public static String getFormattedString(BasicActivityNotBinding basicActivityNotBinding, @StringRes int i, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(basicActivityNotBinding, "context");
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        Intrinsics.checkNotNullParameter(copyOf, "formatArgs");
        String string = basicActivityNotBinding.getString(i, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
