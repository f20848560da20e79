package api;

import android.util.Log;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This class provides a client for performing API calls using Retrofit library.
 * It provides a method to get an instance of the API service interface.
 *
 */
public class ApiClient {
    /**
     * Built once by createRetrofit and reused. Setting it to null makes the next createRetrofit
     * call build a new instance.
     */
    public static Retrofit retrofit;
    /**
     * Null until createGson first runs; after that the same instance backs every converter.
     */
    public static Gson gson = null;
    /**
     * If this is already non-null when the first Retrofit is built, that client is used as is. The
     * logging, 120 s client is built only when this is null.
     */
    public static OkHttpClient client;

    /**
     * Returns an instance of the API service interface.
     * This method uses Retrofit library to build the API client.
     *
     * @return An instance of ApiService interface.
     */
    public static ApiService getApiService() {
        // Retrofit parses each method's annotations when that method is first invoked. A bad
        // annotation therefore fails only on that method's first call, not here.
        return createRetrofit().create(ApiService.class);
    }

    /**
     * Returns the Retrofit instance that createRetrofit builds once and reuses. The generated
     * ApplicationComponent provides it through this accessor.
     *
     * @return The shared Retrofit instance.
     */
    public static Retrofit getRetrofit() {
        return createRetrofit();
    }

    /**
     * Returns an instance of Gson object with customized settings.
     * The Gson object is used for parsing JSON responses returned by the API.
     *
     *
     * @return An instance of Gson object.
     */
    public static Gson createGson() {
        // Only the first call builds the instance; later calls return the cached one.
        if (gson == null) {
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
            // IDENTITY means JSON keys must equal Java field names exactly, for example
            // first_name, unless a field carries @SerializedName.
            FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
            // Empty, so Gson creates objects through their no-arg constructors or its own
            // allocation fallback.
            HashMap instanceCreators = new HashMap<>();
            List<TypeAdapterFactory> factories = new ArrayList<>();
            List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
            int size = factories.size();
            // With both lists empty, capacity is 0 + 0 + 3 = 3.
            int capacity = hierarchyFactories.size() + size + 3;
            // factories first (reversed), then hierarchy factories (reversed)
            ArrayList<TypeAdapterFactory> factoriesToBeAdded = new ArrayList<>(capacity);
            factoriesToBeAdded.addAll(factories);
            // Reversed so that a factory registered later is consulted first. With empty lists,
            // factoriesToBeAdded stays empty.
            Collections.reverse(factoriesToBeAdded);
            ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            factoriesToBeAdded.addAll(reversedHierarchyFactories);
            // The positional flags are serializeNulls false, complexMapKeySerialization false,
            // nonExecutable false, htmlSafe true, prettyPrinting false, lenient true, and
            // specialFloats false. They are followed by no date pattern and DEFAULT date and time
            // styles. Null fields are therefore left out of @Body JSON. This argument list must
            // match GsonBuilder's defaults plus setLenient().
            gson = new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy)
                    .setLongSerializationPolicy(longSerializationPolicy).setLenient().create();
        }
        return gson;
    }

    /**
     * Creates the Retrofit instance on first use and returns it.
     * Every request for the instance is logged.
     *
     * @return The Retrofit instance for making API calls to the backend.
     */
    public synchronized static Retrofit createRetrofit() {
        // Synchronized, so concurrent first callers share a single instance.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit requires a trailing '/'. Relative paths such as "v1/user/cities" resolve
            // under this base URL. The system property api.base_url points a run elsewhere (the
            // backend stand-in on 127.0.0.1); the given URL stays the default.
            builder.baseUrl(System.getProperty("api.base_url", "https://service.example/"));
            // The default level is NONE, so nothing is logged unless the level is raised.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if (ApiClient.client == null) {
                // Only the read timeout is raised; connect and write timeouts keep OkHttp's
                // defaults.
                ApiClient.client = new OkHttpClient()
                        .newBuilder().readTimeout(120L, TimeUnit.SECONDS)
                        .addInterceptor(logging).build();
            }
            OkHttpClient client = ApiClient.client;
            Objects.requireNonNull(client, "client == null");
            builder.client(client);

            Gson gson = createGson();
            Objects.requireNonNull(gson, "gson == null");
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            // Gson is the only added converter. RequestBody and MultipartBody parts still go
            // through Retrofit's built-in converters.
            builder.addConverterFactory(converterFactory);

            retrofit = builder.build();
        }
        // Logged on every call, not only when the instance is first built.
        Log.i("retrofit", "retrofit got instance");
        return retrofit;
    }
}
