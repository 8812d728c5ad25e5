// Stand-in for Retrofit's Callback (a = onResponse, b = onFailure).
package gd;

public interface f_2<T> {
    void a(d_2<T> call, e0_2<T> response);

    void b(d_2<T> call, Throwable t);
}
