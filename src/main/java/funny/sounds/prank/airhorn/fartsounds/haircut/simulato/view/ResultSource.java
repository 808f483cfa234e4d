package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

public interface ResultSource {
    /**
     * Shared instance, created once when this interface is initialized.
     */
    DefaultResultSource DEFAULT_INSTANCE = new DefaultResultSource();

    /**
     * Query failures surface as the checked QueryException.
     */
    List<ResultEntry> search(String str, boolean ignoreCase, boolean fullwidthChars) throws ResultQueries.QueryException;
}
