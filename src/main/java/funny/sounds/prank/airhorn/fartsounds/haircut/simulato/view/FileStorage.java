package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileStorage {
    /**
     * Null when the storage holds no file for the key.
     */
    @Nullable
    public File getFile(StorageKey key);

    public void putFile(StorageKey key, EntryWriter writer);

    interface Marker {
    }

}
