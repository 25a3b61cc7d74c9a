package unnamed;

import java.util.Map;

public final class Request {
    /**
     * These headers are not applied automatically. The constructor's default headers are empty.
     */
    public static final Object jsonHeaders = MapUtils.mapOf(new ConsentEntry("Content-Type", "application/json; charset=utf-8"), new ConsentEntry("Accept", "application/json"));
    public final String url;
    public final HttpMethod method;
    public final Map headers;
    public final String body;
    public final boolean compressBody;

    /**
     * Bits in i mark omitted arguments: 4 gives empty headers, 8 a null body, and 16 sets
     * compressBody to false. Example: i = 12 keeps compressBody but drops headers and body.
     */
    public Request(String str, HttpMethod httpMethod, Map map, String str2, boolean z, int i) {
        Map emptyHeaders = (i & 4) != 0 ? EmptyMap.INSTANCE : map;
        if ((i & 8) != 0) {
            str2 = null;
        }
        boolean z2 = (i & 16) != 0 ? false : z;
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
        // All five fields are compared, and body may be null on either side.
        if (!Intrinsics.areEqual(this.url, request.url) || this.method != request.method || !this.headers.equals(request.headers) || !Intrinsics.areEqual(this.body, request.body) || this.compressBody != request.compressBody) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed timeouts 15000 and 20000 are mixed in as constants, matching toString. They
        // are not fields, so they never differ between requests.
        int hashCode = this.url.hashCode() * 31;
        int mixMap = Iterators.mixMap(this.headers, (this.method.hashCode() + hashCode) * 31, 31);
        String str = this.body;
        int mixBoolean = Iterators.mixBoolean((mixMap + (str != null ? str.hashCode() : 0)) * 31, 31, this.compressBody);
        return Integer.hashCode(20000) + Iterators.mixInt(15000, mixBoolean, 31);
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
        return CodeTable.appendTail(sb, this.compressBody, ", connectTimeoutMs=15000, readTimeoutMs=20000)");
    }
}
