// Stand-in for the handler behind Retrofit's service proxy (turns a service method call into a Call).
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import okhttp3.MultipartBody;

public final class ServiceProxyHandler implements InvocationHandler {
    final Retrofit retrofit;

    public ServiceProxyHandler(Retrofit retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return new Call<>(retrofit, retrofit.loadServiceMethod(method),
                ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0], (MultipartBody) args[0]);
    }
}
