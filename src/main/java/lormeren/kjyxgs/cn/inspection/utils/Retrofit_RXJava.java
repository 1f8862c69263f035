package lormeren.kjyxgs.cn.inspection.utils;

import com.google.gson.GsonBuilder;

import java.io.IOException;

import lormeren.kjyxgs.cn.inspection.api.Constant;
import lormeren.kjyxgs.cn.inspection.api.GetInterface;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the school API. Every request carries the token held by UserManagement
 * in a "token" header. The base URL is Constant.URL_API unless the system property
 * "inspection.api.url" names another one; the client is rebuilt when that value changes.
 */
public class Retrofit_RXJava {
    private static Retrofit_RXJava instance;
    private final String baseUrl;
    private final GetInterface getInterface;

    private Retrofit_RXJava(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder()
                                .header("token", UserManagement.getInstance().getToken())
                                .build());
                    }
                })
                .build();
        // The beans' java.util.Date fields arrive as "yyyy-MM-dd HH:mm:ss".
        getInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setDateFormat(DateUtils.FORMAT_LONG).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(GetInterface.class);
    }

    public static synchronized Retrofit_RXJava getInstance() {
        String url = System.getProperty("inspection.api.url", Constant.URL_API);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new Retrofit_RXJava(url);
        }
        return instance;
    }

    public GetInterface getInterface() {
        return getInterface;
    }
}
