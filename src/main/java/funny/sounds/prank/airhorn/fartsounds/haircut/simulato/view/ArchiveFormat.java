/*
 * Lists the two archive formats, each carrying its file extension, which toString returns.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public enum ArchiveFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ArchiveFormat(String extension) {
        this.extension = extension;
    }

    public String toString() {
        return extension;
    }
}
