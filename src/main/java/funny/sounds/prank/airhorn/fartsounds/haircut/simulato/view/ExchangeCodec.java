package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface ExchangeCodec {
		/** Returns an output stream where the request body can be streamed. */
		Sink createRequestBody(HttpRequest request, long contentLength) throws IOException;

		void writeRequestHeaders(HttpRequest request) throws IOException;

		void flushRequest() throws IOException;

		void finishRequest() throws IOException;

		/** Parses bytes of a response header from an HTTP transport. */
		HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

		long reportedContentLength(HttpResponse response) throws IOException;

		Source openResponseBody(HttpResponse response) throws IOException;

		/** Cancel this stream. */
		void cancel();

		RealConnection getConnection();
}
