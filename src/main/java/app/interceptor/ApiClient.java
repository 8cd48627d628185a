package app.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.util.SpUtils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one OkHttp + Retrofit of the app; ClientApi and the Kotlin ApiInterfaces are created from it.
 * The host comes from the system property {@value #HOST_PROPERTY} (default {@value #DEFAULT_HOST})
 * and is read again for every request, so a run or a test can point the app at another server.
 */
public class ApiClient {

    public static final String HOST_PROPERTY = "anime.api.host";
    public static final String DEFAULT_HOST = "https://api.example";

    private static volatile ApiClient instance;

    private final Retrofit retrofit;
    private final ClientApi service;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HostInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getHost())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(ClientApi.class);
    }

    public static String getHost() {
        return System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ClientApi getService() {
        return service;
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Sends every request to the current host and adds the stored login token and device track id.
     * The "urlname" header of the /client/api/v1 endpoints only names the host to use, so it is
     * taken off here and not sent.
     */
    static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl host = HttpUrl.get(getHost());
            HttpUrl url = request.url().newBuilder()
                    .scheme(host.scheme())
                    .host(host.host())
                    .port(host.port())
                    .build();
            Request.Builder builder = request.newBuilder().url(url).removeHeader("urlname");
            Object token = SpUtils.get("token");
            if (token != null) {
                builder.header("token", token.toString());
            }
            Object track = SpUtils.get("track");
            if (track != null) {
                builder.header("track", track.toString());
            }
            return chain.proceed(builder.build());
        }
    }
}
