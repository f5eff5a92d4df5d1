/*
 * Gives the app one shared Retrofit proxy for the forum endpoints. newInstance creates the service
 * on first use, the private constructor has ServiceBuilderForForum build the proxy, and callers
 * reach it through getApiInterface. Each endpoint is a multipart POST to phone.php whose query
 * string picks the action, and every request carries username and password parts. Calls come back
 * as Call objects that the caller enqueues or executes. ResultModel wraps each body, with
 * ReleseLocationModel as the payload for location and Object for every other action.
 */
package com.android.bsch.lhprojectmanager.net;

import com.android.bsch.lhprojectmanager.model.ReleseLocationModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 论坛服务
 */
@SuppressWarnings("all")
public class ApiServiceForForum {
    /**
     * Proxy for the interface below. Posts and comments share the thumbUp and thumbDn actions, and
     * the comment variants add only a reply_id part. deleteCollectDn and deleteThumbDn send the
     * same parts to the same actions as deletecollectDn and deletethumbDn. addForum sends its
     * short arguments as cate_id, title and content and appends the parts list without a name, so
     * each MultipartBody.Part must carry its own name and body.
     */
    private ApiInterface apiInterface;
    private static ApiServiceForForum instance;

    /**
     * Private, so newInstance is the only way to get the service, and the proxy is built just
     * once.
     */
    private ApiServiceForForum() {
        apiInterface = ServiceBuilderForForum.newInstance().build(ApiInterface.class);
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    /**
     * Creates the service on the first call and returns that same object on every later call.
     */
    public static ApiServiceForForum newInstance() {
        if (instance == null) {
            instance = new ApiServiceForForum();
        }
        return instance;
    }

    /**
     * 论坛接口api
     */
    public interface ApiInterface {


        //地址
        @Multipart
        @POST("phone.php?app=forum&act=location")
        Call<ResultModel<ReleseLocationModel>> location(
                @Part("username") String username, @Part("password") String password,
                @Part("lat")String lat, @Part("lng")String lng
        );
        //发布论坛
        @Multipart
        @POST("phone.php?app=forum&act=add")
        Call<ResultModel<Object>> addForum(
                @Part("username") String username, @Part("password") String password,
                @Part("cate_id")String cate, @Part("title")String ti, @Part("content")String co,@Part("area") String area,
                @Part List<MultipartBody.Part> parts
                );
        //论坛点赞
        @Multipart
        @POST("phone.php?app=forum&act=thumbUp")
        Call<ResultModel<Object>> addthumbUp(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id
        );
        //论坛点赞取消
        @Multipart
        @POST("phone.php?app=forum&act=thumbDn")
        Call<ResultModel<Object>> deletethumbDn(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id
        );
        //论坛评论点赞
        @Multipart
        @POST("phone.php?app=forum&act=thumbUp")
        Call<ResultModel<Object>> addValumthumbUp(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id, @Part("reply_id")String reply_id
        );
        //论坛评论点赞取消
        @Multipart
        @POST("phone.php?app=forum&act=thumbDn")
        Call<ResultModel<Object>> deleteValumthumbDn(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id, @Part("reply_id")String reply_id
        );
        //论坛收藏
        @Multipart
        @POST("phone.php?app=forum&act=collectUp")
        Call<ResultModel<Object>> addcollectUp(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id
        );
        //论坛收藏取消
        @Multipart
        @POST("phone.php?app=forum&act=collectDn")
        Call<ResultModel<Object>> deletecollectDn(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id
        );
        //论坛分享
        @Multipart
        @POST("phone.php?app=forum&act=shareForum&username")
        Call<ResultModel<Object>> shareForum(
                @Part("username") String username, @Part("password") String password,@Part("posts_id")String posts_id
        );
        //论坛举报
        @Multipart
        @POST("phone.php?app=forum&act=reportUp")
        Call<ResultModel<Object>> putreportUp(
                @Part("username") String username, @Part("password") String password,@Part("posts_id")String posts_id,@Part("content")String content,@Part("re_cate")String re_cate
        );
        //收藏取消
        @Multipart
        @POST("phone.php?app=forum&act=collectDn")
        Call<ResultModel<Object>> deleteCollectDn(
                @Part("username") String username, @Part("password") String password,@Part("posts_id")String posts_id
        );
        //论坛点赞取消
        @Multipart
        @POST("phone.php?app=forum&act=thumbDn")
        Call<ResultModel<Object>> deleteThumbDn(
                @Part("username") String username, @Part("password") String password, @Part("posts_id")String posts_id
        );
        //删除帖子
        @Multipart
        @POST("phone.php?app=forum&act=delPosts")
        Call<ResultModel<Object>> deleteMyCartList(
                @Part("username") String username, @Part("password") String password, @Part("divs")String divs,@Part("id")String id,@Part("img_id")String img_id
        );
    }
}
