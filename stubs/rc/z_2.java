// Stand-in for OkHttp's MultipartBody (builds a multipart/form-data body of text fields).
package rc;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class z_2 {
    public static final String h = "multipart/form-data";
    public final String contentType;
    public final byte[] bytes;

    z_2(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static final class a {
        final String boundary = UUID.randomUUID().toString();
        final StringBuilder parts = new StringBuilder();
        String type = "multipart/mixed";

        public a d(String type) {
            this.type = type;
            return this;
        }

        public a a(String name, String value) {
            parts.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(name)
                    .append("\"\r\n\r\n").append(value).append("\r\n");
            return this;
        }

        public z_2 c() {
            return new z_2(type + "; boundary=" + boundary,
                    (parts + "--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
