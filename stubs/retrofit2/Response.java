// Stand-in for Retrofit's Response (body = the converted body).
package retrofit2;

public final class Response<T> {
    public final T body;

    Response(T body) {
        this.body = body;
    }
}
