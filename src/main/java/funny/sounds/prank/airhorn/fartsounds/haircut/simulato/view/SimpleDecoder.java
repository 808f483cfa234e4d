/*
 * Decodes buffers on a background thread: the caller takes an input buffer with
 * dequeueInputBuffer, fills it and hands it back with queueInputBuffer. DecoderThread waits on
 * lock until an input is queued and an output buffer is free, decodes outside the lock, then
 * queues the output or releases it, and dequeueOutputBuffer hands outputs to the caller in order.
 * All shared state is guarded by lock. The first decode error is stored and thrown by every later
 * queue or dequeue call. flush returns inputs and drops outputs, and release stops the thread and
 * waits for it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException> implements Decoder {

    /**
     * The one input buffer currently lent to the caller; dequeueInputBuffer requires it to be null
     * and queueInputBuffer requires the same buffer back.
     */
    public I inputBuffer;
    public SimpleDecoderException exception;
    public boolean flushing;
    public boolean released;
    public final Object lock;
    public final ArrayDeque<I> queuedInputs;
    public final ArrayDeque<O> queuedOutputs;
    /**
     * Used as a stack: the first availableInputCount slots hold free buffers, taken from and
     * returned to the top.
     */
    public final I[] availableInputs;
    public int availableInputCount;
    public final O[] availableOutputs;
    public int availableOutputCount;
    public final DecoderThread decodeThread;

    @Nullable
    public abstract SimpleDecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        this.lock = new Object();
        this.queuedInputs = new ArrayDeque<>();
        this.queuedOutputs = new ArrayDeque<>();
        this.availableInputs = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        // The passed arrays set only the counts; every slot is overwritten with a new buffer.
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputs[i] = (I) new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        }
        this.availableOutputs = outputBuffers;
        this.availableOutputCount = outputBuffers.length;

        for (int index = 0; index < this.availableOutputCount; index++) {
            DecoderOwner owner = (DecoderOwner) this;
            this.availableOutputs[index] = (O) new CallbackTask(new CallbackOwner(owner, 9));
        }

        // Started last, so both buffer stacks are filled before decodeOnce can read them.
        this.decodeThread = new DecoderThread((DecoderOwner) this);
        this.decodeThread.start();
    }

    @Override
    public final void queueInputBuffer(Object buffer) throws DecoderException {
        synchronized (this.lock) {
            SimpleDecoderException exception = this.exception;
            if (exception != null) {
                throw exception;
            }
            Assertions.checkArgument(buffer == this.inputBuffer);
            this.queuedInputs.addLast((I) buffer);
            // The decode thread is woken only when an output buffer is free, since it cannot start
            // without one.
            if (!this.queuedInputs.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
            this.inputBuffer = null;
        }
    }

    public final boolean decodeOnce() throws InterruptedException {
        I sampleBuffer;
        O outputBuffer;
        boolean isFlushing;
        synchronized (this.lock) {
            // Waiting in a loop covers spurious wakeups; it exits only on release or when an input
            // and an output are both ready.
            while (!this.released && (this.queuedInputs.isEmpty() || this.availableOutputCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }

            sampleBuffer = this.queuedInputs.removeFirst();
            outputBuffer = this.availableOutputs[--this.availableOutputCount];
            // The flag is read and cleared together, so only the first buffer decoded after a
            // flush gets reset true.
            isFlushing = this.flushing;
            this.flushing = false;
        }

        if (sampleBuffer.isEndOfStream()) {
            // An end-of-stream input is never passed to decode; the output just gets flag 4.
            outputBuffer.setFlags(4);
        } else {
            if (sampleBuffer.isDecodeOnly())
                outputBuffer.setFlags(Integer.MIN_VALUE);
            SimpleDecoderException decodeException;
            try {
                // Runtime errors and out-of-memory errors become a SimpleDecoderException, so they
                // reach the caller through the stored exception rather than ending the thread
                // silently.
                decodeException = this.decode(sampleBuffer, outputBuffer, isFlushing);
            } catch (RuntimeException e) {
                decodeException = new SimpleDecoderException("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                decodeException = new SimpleDecoderException("Unexpected decode error", e);
            }

            if (decodeException != null) {
                synchronized (this.lock) {
                    this.exception = decodeException;
                }
                // Returning false ends the decode thread's loop, and every later queue or dequeue
                // call throws the stored exception.
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush that happened while decode ran makes this output stale, so it is released
            // rather than queued.
            if (this.flushing) {
                outputBuffer.release();
            } else if (outputBuffer.isDecodeOnly()) {
                outputBuffer.release();
            } else {
                this.queuedOutputs.addLast(outputBuffer);
            }

            // The input is cleared before it goes back on the stack, so the next
            // dequeueInputBuffer lends an empty buffer.
            sampleBuffer.clear();
            this.availableInputs[this.availableInputCount++] = sampleBuffer;
        }
        return true;
    }

    @Override
    @Nullable
    public final Object dequeueInputBuffer() throws DecoderException {
        I result;
        synchronized (this.lock) {
            SimpleDecoderException exception = this.exception;
            if (exception != null) {
                throw exception;
            }
            Assertions.checkState(this.inputBuffer == null);
            // Returns null when every input is lent or queued; inputBuffer is still set to that
            // null, so the next call passes the check.
            if (this.availableInputCount == 0) {
                result = null;
            } else {
                result = this.availableInputs[--this.availableInputCount];
            }
            this.inputBuffer = result;
        }
        return result;
    }

    @Override
    @Nullable
    public final Object dequeueOutputBuffer() throws DecoderException {
        O outputBuffer;
        synchronized (this.lock) {
            SimpleDecoderException exception = this.exception;
            if (exception != null) {
                throw exception;
            }
            if (this.queuedOutputs.isEmpty()) {
                outputBuffer = null;
            } else {
                outputBuffer = this.queuedOutputs.removeFirst();
            }
        }
        return outputBuffer;
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // Setting flushing makes the next decode reset and makes an output still being decoded
            // be released.
            this.flushing = true;
            if (this.inputBuffer != null) {
                I sampleBuffer = this.inputBuffer;
                sampleBuffer.clear();
                this.availableInputs[this.availableInputCount++] = sampleBuffer;
                this.inputBuffer = null;
            }

            while (!this.queuedInputs.isEmpty()) {
                I sampleBuffer = this.queuedInputs.removeFirst();
                sampleBuffer.clear();
                this.availableInputs[this.availableInputCount++] = sampleBuffer;
            }

            while (!this.queuedOutputs.isEmpty()) {
                O outputBuffer = this.queuedOutputs.removeFirst();
                outputBuffer.release();
            }

        }
    }

    @Override
    @CallSuper
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            // Wakes the waiting decode thread so it sees released and returns false; join then
            // waits for it to finish, and an interrupt during the wait is re-asserted on the
            // calling thread.
            this.lock.notify();
        }

        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

    }
}
