/*
 * Changes the tempo and pitch of interleaved 16-bit audio. processInput works on frames the caller
 * has placed in inputBuffer and counted in inputLength: when tempo divided by pitch is not 1, it
 * finds the local pitch period with findBestPeriod and drops or repeats one period at a time,
 * cross-fading with overlapAdd, and appends the result to outputBuffer; otherwise it copies input
 * straight through. When stepScale times pitch is not 1, the frames just produced then move to
 * pitchBuffer and are linearly resampled back into outputBuffer. All lengths and positions count
 * frames, and array indices multiply them by channels.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.util.Assertions;
import java.util.Arrays;

public final class TimeStretcher {
    /**
     * inputLength, outputLength and pitchOutputLength count valid frames at the front of
     * inputBuffer, outputBuffer and pitchBuffer.
     */
    public int inputLength;
    public int lastPeriod;
    /**
     * Frames still owed as a plain copy from input before the next period search; set only when
     * the tempo ratio lies between 0.5 and 2.
     */
    public int pendingSkip;
    /**
     * overlapAmplitude and overlapAmplitudeRef are the mean per-sample differences at the best and
     * worst lags from the last findBestPeriod call; prevOverlap keeps the previous best value.
     */
    public int overlapAmplitude;
    public int overlapAmplitudeRef;
    public final int minPeriod;
    public final int channels;
    public final int maxPeriod;
    public final int searchWindow;
    public final float pitch;
    public final float tempo;
    public int outputLength;
    public int pitchOutputLength;
    public final int sampleRate;
    public final short[] averageBuffer;
    public int prevOverlap;
    /**
     * phaseIndex counts frames read from pitchBuffer and phaseCount frames written within one
     * resampling cycle; both carry over between calls.
     */
    public int phaseCount;
    public int phaseIndex;
    public final float stepScale;
    public short[] outputBuffer;
    public short[] inputBuffer;
    public short[] pitchBuffer;

    /**
     * At 44100 Hz input, minPeriod = 110, maxPeriod = 678 and searchWindow = 1356 frames, so
     * periods of about 65 to 400 Hz are searched; a 48000 Hz output gives stepScale = 0.91875.
     */
    public TimeStretcher(int sampleRate, int channels, float tempo, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = tempo;
        this.pitch = pitch;
        this.stepScale = sampleRate / ((float) outputSampleRate);
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.searchWindow = maxPeriod * 2;
        this.averageBuffer = new short[searchWindow];
        this.inputBuffer = new short[searchWindow * channels];
        this.outputBuffer = new short[searchWindow * channels];
        this.pitchBuffer = new short[searchWindow * channels];
    }

    /**
     * Copies frames from buf, starting at frame offset, onto the end of outputBuffer after growing
     * it; used for the pending-skip copies and for the passthrough case.
     */
    public final void appendSamples(short[] buf, int offset, int frames) {
        outputBuffer = ensureCapacity(outputBuffer, outputLength, frames);
        int start = offset * channels;
        int out = outputLength * channels;
        int size = frames * channels;
        System.arraycopy(buf, start, outputBuffer, out, size);
        outputLength += frames;
    }

    /**
     * Fills averageBuffer with searchWindow / blockSize values, each the mean of blockSize frames
     * with all channels mixed, so the search can run on a mono, downsampled signal; blockSize 11
     * with a 1356-frame window gives 123 averages.
     */
    public final void computeAverages(short[] samples, int offset, int blockSize) {
        int numBlocks = searchWindow / blockSize;
        int blockLen = blockSize * channels;
        int startPos = offset * channels;

        for (int i = 0; i < numBlocks; i++) {
            int sum = 0;
            for (int j = 0; j < blockLen; j++) {
                sum += samples[startPos + i * blockLen + j];
            }
            averageBuffer[i] = (short) (sum / blockLen);
        }
    }

    /**
     * Returns buf unchanged when used + needed frames fit; otherwise returns a copy grown to 1.5
     * times its frame count plus needed. Example: 1356 frames, 1300 used, 100 needed gives 3 *
     * 1356 / 2 + 100 = 2134 frames. Callers must keep the returned array.
     */
    public final short[] ensureCapacity(short[] buf, int used, int needed) {
        int currentFrames = buf.length / channels;
        if (used + needed <= currentFrames) {
            return buf;
        }
        int newFrames = 3 * currentFrames / 2 + needed;
        return Arrays.copyOf(buf, newFrames * channels);
    }

    /**
     * Tries every lag from minLag to maxLag, summing the absolute differences between the lag
     * samples starting at offset and the lag samples right after them. The lag with the smallest
     * sum per sample wins and the largest is also tracked; the tests cross-multiply (diffSum / lag
     * against the stored ratio) so they avoid division.
     */
    public final int findBestPeriod(short[] samples, int offset, int minLag, int maxLag) {
        int bestDiffRatioNum = 1;
        int bestPeriod = 0;
        int worstDiffRatioNum = 0;
        int worstPeriod = 255;
        int start = offset * channels;

        for (int lag = minLag; lag <= maxLag; lag++) {
            int diffSum = 0;
            for (int i = 0; i < lag; i++) {
                diffSum += Math.abs(samples[start + i] - samples[start + lag + i]);
            }

            // bestPeriod starts at 0, so the first lag always passes; worstPeriod starts at 255
            // with a zero sum, so any lag with a nonzero sum replaces it.
            if (diffSum * bestPeriod < bestDiffRatioNum * lag) {
                bestPeriod = lag;
                bestDiffRatioNum = diffSum;
            }
            if (diffSum * worstPeriod > worstDiffRatioNum * lag) {
                worstPeriod = lag;
                worstDiffRatioNum = diffSum;
            }
        }

        // Mean difference per sample, used by the repeat test in processInput; for example, a sum
        // of 2200 over a best lag of 110 gives 20.
        overlapAmplitude = bestDiffRatioNum / bestPeriod;
        overlapAmplitudeRef = worstDiffRatioNum / worstPeriod;
        return bestPeriod;
    }

    public final void processInput() {
        int initialOutputLength = outputLength;
        float ratio = tempo / pitch;
        float rate = stepScale * pitch;

        // Ratios within 0.00001 of 1 count as no tempo change, so the else branch passes all input
        // to outputBuffer unchanged.
        if (((double) ratio > 1.00001) || ((double) ratio < 0.99999)) {
            int frameCount = inputLength;
            // Nothing is stretched until at least one full search window is buffered; the loop
            // then runs while a full window still lies after posOrigin.
            if (frameCount >= searchWindow) {
                int posOrigin = 0;

                do {
                    // Frames owed from the previous period are copied straight through, at most
                    // one search window per pass.
                    if (pendingSkip > 0) {
                        int available = Math.min(searchWindow, pendingSkip);
                        appendSamples(inputBuffer, posOrigin, available);
                        pendingSkip -= available;
                        posOrigin += available;
                    } else {
                        short[] buf = inputBuffer;
                        // downsampleBlock is 1 below 8000 Hz. At 44100 Hz it is 11: lags 10 to 61
                        // are tried on block averages, then the hit is scaled by 11 and refined
                        // within 44 frames either way, clamped to minPeriod and maxPeriod.
                        int downsampleBlock = sampleRate > 4000 ? sampleRate / 4000 : 1;
                        int bestPeriod;

                        if (channels == 1 && downsampleBlock == 1) {
                            bestPeriod = findBestPeriod(buf, posOrigin, minPeriod, maxPeriod);
                        } else {
                            computeAverages(buf, posOrigin, downsampleBlock);
                            int period = findBestPeriod(averageBuffer, 0, minPeriod / downsampleBlock, maxPeriod / downsampleBlock);
                            if (downsampleBlock != 1) {
                                period *= downsampleBlock;
                                int span = downsampleBlock * 4;
                                int min = period - span;
                                int max = period + span;
                                if (min < minPeriod) min = minPeriod;
                                if (max > maxPeriod) max = maxPeriod;

                                if (channels == 1) {
                                    period = findBestPeriod(buf, posOrigin, min, max);
                                } else {
                                    // Multichannel refinement runs on per-frame channel averages,
                                    // with a block size of 1.
                                    computeAverages(buf, posOrigin, 1);
                                    period = findBestPeriod(averageBuffer, 0, min, max);
                                }
                            }
                            bestPeriod = period;
                        }

                        // Keeps the previous period when the best and worst matches lie within a
                        // factor of 3 of each other and the best difference has grown by more than
                        // half since the last window.
                        boolean repeatPrev = overlapAmplitude != 0
                                && lastPeriod != 0
                                && overlapAmplitudeRef <= 3 * overlapAmplitude
                                && overlapAmplitude * 2 > 3 * prevOverlap;

                        int pastPeriod = repeatPrev ? lastPeriod : bestPeriod;
                        // These are updated after the test so the test compares against the
                        // previous window.
                        prevOverlap = overlapAmplitude;
                        lastPeriod = bestPeriod;

                        int numFrames;
                        // Speeding up keeps a cross-fade of two consecutive periods and drops
                        // input. Ratio 3: numFrames = P / 2, so 1.5P input gives 0.5P output.
                        // Ratio 1.5: numFrames = P and pendingSkip = P, so 3P input gives 2P
                        // output.
                        if ((double) ratio > 1.0) {
                            if (ratio >= 2.0f) {
                                numFrames = (int) (pastPeriod / (ratio - 1.0f));
                            } else {
                                pendingSkip = (int) ((2.0f - ratio) * pastPeriod / (ratio - 1.0f));
                                numFrames = pastPeriod;
                            }
                            outputBuffer = ensureCapacity(outputBuffer, outputLength, numFrames);
                            overlapAdd(numFrames, channels, outputBuffer, outputLength, buf, posOrigin, buf, posOrigin + pastPeriod);
                            outputLength += numFrames;
                            posOrigin += pastPeriod + numFrames;
                        } else {
                            // Slowing down copies one period and then fades back into it, so audio
                            // repeats. Ratio 0.25: P + P / 3 output frames for P / 3 input. Ratio
                            // 0.75: numFrames = P and pendingSkip = 2P, so 3P input gives 4P
                            // output.
                            if (ratio < 0.5f) {
                                numFrames = (int) (pastPeriod * ratio / (1.0f - ratio));
                            } else {
                                pendingSkip = (int) ((2.0f * ratio - 1.0f) * pastPeriod / (1.0f - ratio));
                                numFrames = pastPeriod;
                            }
                            outputBuffer = ensureCapacity(outputBuffer, outputLength, pastPeriod + numFrames);
                            System.arraycopy(buf, posOrigin * channels, outputBuffer, outputLength * channels, pastPeriod * channels);
                            overlapAdd(numFrames, channels, outputBuffer, outputLength + pastPeriod, buf, posOrigin + pastPeriod, buf, posOrigin);
                            outputLength += pastPeriod + numFrames;
                            posOrigin += numFrames;
                        }
                    }
                } while (searchWindow + posOrigin <= frameCount);

                // The unprocessed tail moves to the front of inputBuffer so the next call
                // continues from it.
                int remaining = inputLength - posOrigin;
                System.arraycopy(inputBuffer, posOrigin * channels, inputBuffer, 0, remaining * channels);
                inputLength = remaining;
            }
        } else {
            appendSamples(inputBuffer, 0, inputLength);
            inputLength = 0;
        }

        // Only frames this call appended are resampled: they move to the end of pitchBuffer and
        // outputLength is rewound to where this call started.
        if (rate != 1f && outputLength != initialOutputLength) {
            int recordedRate = sampleRate;
            // Output and input frames relate as ratioNum to recordedRate; both are halved together
            // until neither exceeds 16384, keeping products such as phaseCount * recordedRate
            // small. At 44100 Hz with rate 1.5: 29400 to 44100, then 14700 to 22050, then 7350 to
            // 11025.
            int ratioNum = (int) (recordedRate / rate);

            while (ratioNum > 16384 || recordedRate > 16384) {
                ratioNum /= 2;
                recordedRate /= 2;
            }

            int producedFrames = outputLength - initialOutputLength;
            pitchBuffer = ensureCapacity(pitchBuffer, pitchOutputLength, producedFrames);
            System.arraycopy(outputBuffer, initialOutputLength * channels, pitchBuffer, pitchOutputLength * channels, producedFrames * channels);
            outputLength = initialOutputLength;
            pitchOutputLength += producedFrames;

            // Stops one frame short because each output interpolates frames i and i + 1; for each
            // input frame it writes every output whose position falls before i + 1, so
            // recordedRate inputs yield ratioNum outputs, 2 per 3 at rate 1.5.
            for (int i = 0; i < pitchOutputLength - 1; i++) {
                while ((phaseIndex + 1) * ratioNum > phaseCount * recordedRate) {
                    outputBuffer = ensureCapacity(outputBuffer, outputLength, 1);

                    for (int ch = 0; ch < channels; ch++) {
                        short s1 = pitchBuffer[i * channels + ch];
                        short s2 = pitchBuffer[i * channels + ch + channels];

                        int t1 = phaseCount * recordedRate;
                        int t2 = (phaseIndex + 1) * ratioNum;
                        int w1 = t2 - t1;
                        int w0 = t2 - phaseIndex * ratioNum;

                        // w0 always equals ratioNum and w1 is the distance from this output to
                        // frame i + 1, so w1 = w0 gives s1 exactly, and a smaller w1 moves the
                        // value toward s2.
                        outputBuffer[outputLength * channels + ch] = (short) (((w0 - w1) * s2 + s1 * w1) / w0);
                    }

                    phaseCount++;
                    outputLength++;
                }

                phaseIndex++;
                // After a full cycle both counters wrap; the assertion requires exactly ratioNum
                // outputs for recordedRate inputs.
                if (phaseIndex == recordedRate) {
                    phaseIndex = 0;
                    Assertions.checkState(phaseCount == ratioNum);
                    phaseCount = 0;
                }
            }

            // The last frame stays in pitchBuffer as the left neighbour for the next call; with
            // only one frame present there is nothing to shift.
            int consumed = pitchOutputLength - 1;
            if (consumed == 0) {
                return;
            }
            System.arraycopy(pitchBuffer, consumed * channels, pitchBuffer, 0, (pitchOutputLength - consumed) * channels);
            pitchOutputLength -= consumed;
        }
    }

    /**
     * Linear cross-fade per channel: output frame t is ((numFrames - t) * rampDown + t * rampUp) /
     * numFrames, starting fully at rampDown. With numFrames 4 and t = 1 that is (3d + u) / 4.
     * Positions are frames, and out may be the same array as either source.
     */
    public static void overlapAdd(int numFrames, int channels, short[] out, int outPos,
                                  short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        for (int i = 0; i < channels; i++) {
            int o = outPos * channels + i;
            int u = rampUpPos * channels + i;
            int d = rampDownPos * channels + i;

            for (int t = 0; t < numFrames; t++) {
                int rampDownValue = (numFrames - t) * rampDown[d];
                int rampUpValue = t * rampUp[u];
                out[o] = (short) ((rampDownValue + rampUpValue) / numFrames);
                o += channels;
                d += channels;
                u += channels;
            }
        }
    }
}
