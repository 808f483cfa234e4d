/*
 * Download callback whose success and failure handlers both do nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DownloadCallback implements FileDownloader.Callback {

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onFailure() {

    }
}
