// Stand-in for Retrofit's Callback (onResponse gets the reply, onFailure a failed exchange).
package retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
