/*
 * Hands out one lazily built Retrofit instance, which parses bodies with a lenient Gson and sends
 * requests through an OkHttp client with BASIC logging and five-minute connect and read timeouts.
 */
package com.cysavik.livescore.cup_ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static String baseUrl = "https://www.backend.example/admin/";
    private static Retrofit retrofit = null;
    public static Gson gson = new GsonBuilder().setLenient().create();
    public static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    public static Retrofit getRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.addInterceptor(logging);
        // baseUrl, gson and the timeouts are read only when the instance is first built; changing
        // them later has no effect on the instance returned.
        if(retrofit==null){
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).client(httpClientBuilder.readTimeout(5, TimeUnit.MINUTES).connectTimeout(5,TimeUnit.MINUTES).build()).build();
        }
        return retrofit;
    }

}
