package api;

import retrofit2.Retrofit;

// The shared Retrofit instance and the template server's base URL (the "api.baseurl" setting).
public class ApiClient {
    public static Retrofit retrofit;
    public static String baseUrl = System.getProperty("api.baseurl");
}
