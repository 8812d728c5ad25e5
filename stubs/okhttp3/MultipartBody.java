// Stand-in for OkHttp's MultipartBody (builds a multipart/form-data body of text fields).
package okhttp3;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MultipartBody {
    public static final String FORM = "multipart/form-data";
    public final String contentType;
    public final byte[] bytes;

    MultipartBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static final class Builder {
        final String boundary = UUID.randomUUID().toString();
        final StringBuilder parts = new StringBuilder();
        String type = "multipart/mixed";

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder addFormDataPart(String name, String value) {
            parts.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(name)
                    .append("\"\r\n\r\n").append(value).append("\r\n");
            return this;
        }

        /**
         * A builder with no parts still builds here; OkHttp throws IllegalStateException when no
         * part was added.
         */
        public MultipartBody build() {
            return new MultipartBody(type + "; boundary=" + boundary,
                    (parts + "--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
