/*
 * Runs its owner's decodeOnce in a loop until it returns false, after release or a stored decode
 * error, and rethrows an interruption as IllegalStateException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DecoderThread extends Thread {
    public final SimpleDecoder owner;

    @Override
    public final void run() {
        SimpleDecoder decoder = owner;
        try {
            while (decoder.decodeOnce()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }


    }
    public DecoderThread(DecoderOwner owner2) {
        super("ExoPlayer:SimpleDecoder");
        this.owner = owner2;
    }
}
