package api;

import gd.g0_2;

// The shared Retrofit instance and the template server's base URL (the "api.baseurl" setting).
public class ApiClient {
    public static g0_2 retrofit;
    public static String baseUrl = System.getProperty("api.baseurl");
}
