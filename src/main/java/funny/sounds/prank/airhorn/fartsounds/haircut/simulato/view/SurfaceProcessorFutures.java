/*
 * Supplies a future that is already complete with a null value, whatever arguments it receives.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorInternal;

public final class SurfaceProcessorFutures {
	@NonNull
	public static ListenableFuture immediateNullFuture(
			SurfaceProcessorInternal surfaceProcessor,
			@IntRange(from = 0, to = 100) int outputJpegQuality,
			@IntRange(from = 0, to = 359) int rotationDegrees) {
		// Processor, quality and rotation are all ignored; the range annotations only document
		// accepted values for lint and are not checked at run time.
		return Futures.immediateFuture(null);
	}
}
