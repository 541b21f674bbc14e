/*
 * Retrofit interface listing the server's HTTP GET endpoints; each method returns an unexecuted
 * Call that the caller must execute or enqueue, and the converters of the Retrofit instance decode
 * the body into the declared type. Most paths embed a fixed dbname query built from the name
 * constant, and Retrofit appends the annotated parameters after it. The last three, ad-related
 * endpoints omit dbname and send the user as uid instead of userid.
 */
package com.telvomex.marathi.service;

import com.telvomex.marathi.model.Ad;
import com.telvomex.marathi.model.Category;
import com.telvomex.marathi.model.Comment;
import com.telvomex.marathi.model.Favourite;
import com.telvomex.marathi.model.Setting;
import com.telvomex.marathi.model.Video;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Interface fields are implicitly public static final, and each annotation path concatenates
     * this value, so it must stay a compile-time constant. It equals Util.DB_NAME, but the two are
     * separate literals, so editing one leaves the other unchanged.
     */
    public static final String name = "spt_marathi_videos";

    /**
     * offset and filter are passed to the server as-is; a JSON array response is decoded into a
     * list of Video.
     */
    @GET("getHomeVideos.php"+"?dbname="+name)
    Call<ArrayList<Video>> getHomeVideos(@Query("userid") String userId,
                                         @Query("offset") int offset,
                                         @Query("filter") String filter);

    /**
     * History and favourite calls hit the ...2.php scripts and send a package name as well as the
     * user id.
     */
    @GET("getHistoryVideos2.php"+"?dbname="+name)
    Call<ArrayList<Video>> getHistoryVideos(@Query("userid") String userId,
                                            @Query("offset") int offset,
                                            @Query("package") String pkgName);

    @GET("getFavouriteVideos2.php"+"?dbname="+name)
    Call<ArrayList<Video>> getFavouriteVideos(@Query("userid") String userId,
                                              @Query("package") String pkgName);

    /**
     * Same paging contract as getHomeVideos, but keyed by a numeric subcategory id instead of the
     * user.
     */
    @GET("getHomeVideosBySubCategoryId.php"+"?dbname="+name)
    Call<ArrayList<Video>> getHomeVideosBySubCategoryId(@Query("offset") int offset,
                                                        @Query("subcategoryid") int id,
                                                        @Query("filter") String filter);

    @GET("getHomeVideosByCategoryId.php"+"?dbname="+name)
    Call<ArrayList<Video>> getHomeVideosByCategoryId(@Query("offset") int offset,
                                               @Query("categoryid") int id,
                                                @Query("filter") String filter);

    @GET("getSettings.php"+"?dbname="+name)
    Call<Setting> getSettings(@Query("userid") String userId, @Query("count") int count);

    @GET("getNotificationVideo.php"+"?dbname="+name)
    Call<Video> getNotificationVideo(@Query("userid") String userId);

    @GET("getCategories.php"+"?dbname="+name)
    Call<ArrayList<Category>> getCategories();

    /**
     * Decodes into Favourite rather than a Video list, as setFavouriteVideo does, so a change to
     * that model's fields affects both calls.
     */
    @GET("getSuggestedVideos2.php"+"?dbname="+name)
    Call<Favourite> getSuggestedVideos(@Query("userid") String userId, @Query("videoid") String videoId,
                                       @Query("categoryid") int categoryId, @Query("package") String pkgName);

    @GET("setFavouriteVideo2.php"+"?dbname="+name)
    Call<Favourite> setFavouriteVideo(@Query("userid") String userId, @Query("videoid") String videoId,
                                      @Query("package") String pkgName);

    @GET("getSearchVideos.php"+"?dbname="+name)
    Call<ArrayList<Video>> getSearchVideos(@Query("userid") String userId, @Query("keyword") String keyword,
                                           @Query("offset") int offset);

    /**
     * The only user call that takes no user id; it returns one as a String body.
     */
    @GET("getUserId.php"+"?dbname="+name)
    Call<String> getUserId(@Query("deviceid") String deviceId);

    /**
     * This and the following write calls send their data, including free text such as reviews and
     * comments, as query parameters of a GET, so it appears in the URL.
     */
    @GET("saveReview.php"+"?dbname="+name)
    Call<String> saveReview(@Query("userid") String userId, @Query("review") String review);

    @GET("updateOnServerThatUserMadeAdFree.php"+"?dbname="+name)
    Call<String> updateOnServerThatUserMadeAdFree(@Query("userid") String userId);

    @GET("getComments.php"+"?dbname="+name)
    Call<ArrayList<Comment>> getComments(@Query("userid") String userId,
                                         @Query("videoid") String videoId);

    @GET("addComment.php"+"?dbname="+name)
    Call<String> addComment(@Query("userid") String userId,
                            @Query("comment") String comment,
                            @Query("videoid") String videoId);

    @GET("updateVideoError.php"+"?dbname="+name)
    Call<String> updateVideoError(@Query("reason") String errorMsg,
                                  @Query("videoid") String videoId,
                                  @Query("userid") String userId);

    /**
     * catid is a String here, whereas the category listing endpoints take an int id.
     */
    @GET("insertUserVideo.php"+"?dbname="+name)
    Call<String> insertUserVideo(@Query("userid") String userId,
                                  @Query("videoid") String videoId,
                                  @Query("catid") String catId);

    @GET("getTrendingVideos.php"+"?dbname="+name)
    Call<ArrayList<Video>> getTrendingVideos(@Query("offset") int offset,
                                             @Query("filter") String filter);

    @GET("getLatestVideos.php"+"?dbname="+name)
    Call<ArrayList<Video>> getLatestVideos(@Query("offset") int offset,
                                           @Query("filter") String filter);

    @GET("getHDVideos.php"+"?dbname="+name)
    Call<ArrayList<Video>> getHDVideos(@Query("offset") int offset);

    /**
     * These paths resolve against the base URL of whichever Retrofit instance creates this
     * interface; Util defines a separate BASE_URL_FOR_AD, which needs its own instance to be used.
     */
    @GET("getAdsForVideoApp.php")
    Call<Ad> getAds(@Query("uid") String userId,
                    @Query("package") String pkgName);

    /**
     * ResponseBody skips conversion and exposes the raw response; the caller must close it after
     * reading to release the connection.
     */
    @GET("updateAdsSeen.php")
    Call<ResponseBody> updateAdsSeen(@Query("uid") String userId,
                                     @Query("package") String pkgName,
                                     @Query("adid") String adId);

    @GET("updateBackAdsSeen.php")
    Call<ResponseBody> updateBackAdsSeen(@Query("uid") String userId,
                                     @Query("package") String pkgName,
                                     @Query("adid") String adId);



}
