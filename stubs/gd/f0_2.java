// Stand-in for Retrofit's service proxy handler (turns a service method call into a d_2 call).
package gd;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public final class f0_2 implements InvocationHandler {
    final g0_2 retrofit;

    public f0_2(g0_2 retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return new d_2<>(retrofit, retrofit.b(method),
                ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0], (okhttp3.MultipartBody) args[0]);
    }
}
