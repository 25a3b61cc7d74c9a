/*
 * An immutable description of one HTTP request, holding the URL, method, headers, an optional body
 * and a compression flag, with value equality. The constructor uses a defaults mask: bits in its
 * last argument replace omitted arguments with defaults. Connect and read timeouts are fixed at
 * 15000 and 20000 milliseconds. They are not fields, but they enter hashCode and toString as
 * constants.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Request {
    /**
     * The sender sets these on every request before the request's own headers. The constructor's
     * default headers are empty.
     */
    public static final Map<String, String> defaultHeaders = (Map) MapUtils.mapOfPairs(new ConsentEntry("Content-Type", "application/json; charset=utf-8"), new ConsentEntry("Accept", "application/json"));
    public final String url;
    public final HttpMethod method;
    public final Map<String, String> headers;
    public final String body;
    public final boolean compressBody;

    public Request(String str, HttpMethod httpMethod, Map map, String str2, boolean z, int i) {
        // Mask bit 4 selects empty headers, bit 8 a null body and bit 16 a false compressBody. For
        // example, mask 12 drops the headers and body but keeps the given compress flag.
        Map emptyHeaders = (i & 4) != 0 ? Collections.emptyMap() : map;
        if ((i & 8) != 0) {
            str2 = null;
        }
        boolean z2 = (i & 16) != 0 ? false : z;
        // Only the URL is null-checked; the method is stored as given.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.method = httpMethod;
        this.headers = emptyHeaders;
        this.body = str2;
        this.compressBody = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request request = (Request) obj;
        // All five fields must match; a null body equals only another null body.
        if (!Intrinsics.areEqual(this.url, request.url) || this.method != request.method || !this.headers.equals(request.headers) || !Intrinsics.areEqual(this.body, request.body) || this.compressBody != request.compressBody) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        // Uses the 31-multiplier mix over url, method, headers, body (0 when null) and the flag,
        // then folds in 15000 and 20000 as if they were fields.
        int mixMap = (this.headers.hashCode() + (this.method.hashCode() + hashCode) * 31) * 31;
        String str = this.body;
        int mixBoolean = (Boolean.hashCode(this.compressBody) + (mixMap + (str != null ? str.hashCode() : 0)) * 31) * 31;
        return Integer.hashCode(20000) + (Integer.hashCode(15000) + mixBoolean) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request(url=");
        sb.append(this.url);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", compressBody=");
        // The fixed timeouts are appended as literal text after the flag.
        return CodeTable.appendTail(sb, this.compressBody, ", connectTimeoutMs=15000, readTimeoutMs=20000)");
    }
}
