package com.renvera.galdera.data_providers.network_json;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.data_providers.network_json.serializers.BooleanSerializer;
import com.renvera.galdera.data_providers.network_json.serializers.DateSerializer;
import com.renvera.galdera.data_providers.network_json.web.api.WebApi;

import java.io.IOException;
import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clients of the sync server: the JSON API (api.ashx?action=...) and the web API. Every server
 * address comes from LTSettings.getServerUrl (the JSON API base); the web base is the folder above
 * it. The clients are built once against the default address and each request is moved to the
 * address the setting holds when it is sent, so a changed setting takes effect at once.
 */
public class NetworkService {

    /**
     * Booleans travel as 1/0 and dates as "dd.MM.yyyy HH:mm:ss" UTC; the domain classes that
     * carry their own adapters (LTask, Project, ...) read and write themselves.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateSerializer())
            .registerTypeAdapter(Boolean.class, new BooleanSerializer())
            .registerTypeAdapter(boolean.class, new BooleanSerializer())
            .create();

    /**
     * One client serves both APIs. The address rewrite is added before gzip, so it runs first on
     * each request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerUrlInterceptor())
            .addInterceptor(new GzipRequestInterceptor())
            .build();

    /**
     * Retrofit needs a base fixed at build time; the default address here only marks requests for
     * ServerUrlInterceptor to move.
     */
    public static final JsonApi JSONApi = new Retrofit.Builder()
            .baseUrl(LTSettings.DEFAULT_SERVER_URL)
            .client(CLIENT)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(JsonApi.class);

    public static final WebApi webApi = new Retrofit.Builder()
            .baseUrl(webBaseUrl(LTSettings.DEFAULT_SERVER_URL))
            .client(CLIENT)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(WebApi.class);

    public static JsonApi getJSONApi() {
        return JSONApi;
    }

    /**
     * The JSON API base, e.g. "https://host/ver2/".
     */
    public static String apiBaseUrl() {
        // The setting is read on every call, so a changed server applies at once.
        return LTSettings.getInstance().getServerUrl();
    }

    /**
     * The web base (web API, push tokens, purchases), e.g. "https://host/".
     */
    public static String webBaseUrl() {
        return webBaseUrl(apiBaseUrl());
    }

    private static String webBaseUrl(String apiBaseUrl) {
        return HttpUrl.get(apiBaseUrl).resolve("../").toString();
    }

    /**
     * Moves a request built against the default address to the address of the setting.
     */
    private static final class ServerUrlInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String builtApi = LTSettings.DEFAULT_SERVER_URL;
            String builtWeb = webBaseUrl(builtApi);
            String target = null;
            if (url.startsWith(builtApi)) {
                target = apiBaseUrl() + url.substring(builtApi.length());
            } else if (url.startsWith(builtWeb)) {
                target = webBaseUrl() + url.substring(builtWeb.length());
            }
            // The request is rebuilt only when the address actually changes.
            if (target != null && !target.equals(url)) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Sends request bodies gzip-compressed with "Content-Encoding: gzip"; a request without a body
     * or already encoded goes as it is.
     */
    public static class GzipRequestInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request original = chain.request();
            // Skipping bodiless or already encoded requests avoids compressing twice.
            if (original.body() == null || original.header("Content-Encoding") != null) {
                return chain.proceed(original);
            }
            Request compressed = original.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(original.method(), gzip(original.body()))
                    .build();
            return chain.proceed(compressed);
        }

        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // -1 because the compressed size is unknown until it is written, so OkHttp
                    // sends the body chunked.
                    return -1;
                }

                @Override
                public void writeTo(@NonNull BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing writes the gzip trailer; without it the server receives a truncated
                    // stream.
                    gzipSink.close();
                }
            };
        }
    }
}
