/*
 * Abstracts one HTTP exchange: writing request headers and body, flushing and finishing the
 * request, reading response headers, body source, content length and trailers, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpExchangeCodec {
   ByteSource openResponseBodySource(HttpResponse response);

   ByteSink createRequestBody(HttpRequest request, long contentLength);

   void writeRequestHeaders(HttpRequest request) throws IOException;

   void cancel();

   ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

   long reportedContentLength(HttpResponse response);

   HeaderSet trailers();

   void finishRequest();

   void flushRequest();
}
