/*
 * Retrofit interface for the Gifskey REST endpoints, covering trending and search for both GIFs
 * and stickers, each returning an RxJava Observable of GifskeyResponse. Every call sends limit,
 * offset and lang as query parameters and the key in an api_key header. Creator.newService builds
 * a Gson that routes responses through GifskeyResponseDeserializer, then binds the interface to
 * the given base URL and OkHttp client. No request is made until the returned Observable is
 * subscribed.
 */
package org.jalvino.gifex.source.gifskey.transport;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import org.jalvino.gifex.source.gifskey.model.GifskeyResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public interface GifskeyService {
    @GET("/v1/gifs/trending")
    Observable<GifskeyResponse> getTrendingGifskies(@Query("limit") int size,
                                                  @Query("offset") int pageNumber,
                                                  @Query("lang") String lang,
                                                  @Header("api_key") String apiKey);

    @GET("/v1/stickers/trending")
    Observable<GifskeyResponse> getTrendingStickers(@Query("limit") int size,
                                                  @Query("offset") int pageNumber,
                                                  @Query("lang") String lang,
                                                  @Header("api_key") String apiKey);

    /**
     * Retrofit URL-encodes q as a query value, so callers pass the raw search text.
     */
    @GET("/v1/gifs/search")
    Observable<GifskeyResponse> getGifskies(@Query("q") String q,
                                          @Query("limit") int size,
                                          @Query("offset") int pageNumber,
                                          @Query("lang") String lang,
                                          @Header("api_key") String apiKey);

    @GET("/v1/stickers/search")
    Observable<GifskeyResponse> getGifskeyStickers(@Query("q") String q,
                                                 @Query("limit") int size,
                                                 @Query("offset") int pageNumber,
                                                 @Query("lang") String lang,
                                                 @Header("api_key") String apiKey);


    class Creator {
        public static GifskeyService newService(OkHttpClient okHttpClient, String endPoint, Scheduler observeScheduler) {
            // Because of excludeFieldsWithoutExposeAnnotation, a model field without @Expose is
            // never filled. The registered adapter sends every GifskeyResponse through the custom
            // deserializer instead of reflection.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapter(GifskeyResponse.class, new GifskeyResponseDeserializer())
                    .create();
            // The endpoint paths start with a slash, so any path part of endPoint is replaced and
            // only its scheme and host are used. Retrofit throws IllegalArgumentException if
            // endPoint is not a valid URL.
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(endPoint)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(
                            (observeScheduler == null) ? Schedulers.io() : observeScheduler
                    ))
                    .build();
            return retrofit.create(GifskeyService.class);
        }
    }

}
