/*
 * Declares the Retrofit endpoints for app settings, category lists, subscription plans and
 * wallpaper lists, each returned as a Call that the caller runs, as WallpaperFragment does with
 * enqueue on an instance from RetrofitClient.getService(). Every wallpaper endpoint, whether
 * listing all, simple, live, by category, by search or favourites, or raising a download count,
 * shares the Wallpaper response type, so one parsing path serves them all. The category-filtered
 * and search calls add cat_id, or search and type, before the paging fields. The settings call
 * sends the device type as a form field.
 */
package com.velnero.lesserafim.retrofit;

import com.velnero.lesserafim.model.AppSettings;
import com.velnero.lesserafim.model.Category;
import com.velnero.lesserafim.model.Plans;
import com.velnero.lesserafim.model.Wallpaper;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every call is a POST relative to the base URL and carries the apikey header. Paged endpoints
 * send the start offset and count as form fields. favouriteWallpaper sends a JSON body instead
 * of form fields. downloadCount sends the wallpaper id.
 */
public interface RetrofitService {
    //allSetting
    @FormUrlEncoded
    @POST("allSetting")
    Call<AppSettings> getAppSettings(@Header("apikey") String apikey, @Field("type") String devicetype);

    @POST("getLiveCategory")
    Call<Category> getLiveCategories(@Header("apikey") String apikey);

    /**
     * Simple categories come from getCategories, and live ones from getLiveCategory above.
     */
    @POST("getCategories")
    Call<Category> getSimpleCategories(@Header("apikey") String apikey);

    /**
     * Returns the subscription plans as a Plans response.
     */
    @POST("allSubscription")
    Call<Plans> getAllSubscription(@Header("apikey") String apikey);

    //getAllWallpaper
    @FormUrlEncoded
    @POST("getAllWallpaper")
    Call<Wallpaper> getAllWallpaper(@Header("apikey") String apikey, @Field("start") int start,
                                    @Field("count") int count);

    //getLiveWallpaper
    @FormUrlEncoded
    @POST("getLiveWallpaper")
    Call<Wallpaper> getLiveWallpaper(@Header("apikey") String apikey, @Field("start") int start,
                                     @Field("count") int count);

    //getWallpaper
    @FormUrlEncoded

    @POST("getWallpaper")
    Call<Wallpaper> getSimpleWallpaper(@Header("apikey") String apikey, @Field("start") int start,
                                       @Field("count") int count);

    //getLiveWallpaperByCatId
    @FormUrlEncoded
    @POST("getLiveWallpaperByCatId")
    Call<Wallpaper> getLiveWallpaperByCatId(@Header("apikey") String apikey, @Field("cat_id") int catId,
                                            @Field("start") int start,
                                            @Field("count") int count);

    //getWallpaperByCatId
    @FormUrlEncoded
    @POST("getWallpaperByCatId")
    Call<Wallpaper> getWallpaperByCatId(@Header("apikey") String apikey, @Field("cat_id") int catId,
                                        @Field("start") int start,
                                        @Field("count") int count);

    //searchWallpaper
    @FormUrlEncoded
    @POST("searchWallpaper")
    Call<Wallpaper> getSearchWallpaper(@Header("apikey") String apikey, @Field("search") String search,
                                       @Field("type") String type,
                                       @Field("start") int start,
                                       @Field("count") int count);

    //favouriteWallpaper
    @POST("favouriteWallpaper")
    Call<Wallpaper> fetchFavouriteWallpapers(@Header("apikey") String apikey, @Body JsonObject jsonObject);

    //downloadCount
    @FormUrlEncoded
    @POST("downloadCount")
    Call<Wallpaper> increaseDownloadCount(@Header("apikey") String apikey, @Field("id") int id);


}
