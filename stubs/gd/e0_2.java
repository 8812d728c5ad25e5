// Stand-in for Retrofit's Response (b = the converted body).
package gd;

public final class e0_2<T> {
    public final T b;

    e0_2(T body) {
        this.b = body;
    }
}
