/*
 * Declares the app's HTTP API as one Retrofit-style interface and hands out a single shared proxy
 * for it. The private ApiService constructor asks ServiceBuilder to build an implementation of
 * ApiInterface. newInstance keeps that ApiService in a static field, so every later caller reaches
 * the same proxy through getApiInterface. Each interface method describes one multipart POST,
 * mostly to phone.php with app and act query parameters naming the server action, and returns an
 * unstarted retrofit2 Call whose body is parsed into a ResultModel of the declared payload. Most
 * methods also send login_token, a key part (user_id or account_id) and the app_system,
 * app_version and app_phone_device parts.
 */
package com.android.bsch.lhprojectmanager.net;

import com.android.bsch.lhprojectmanager.activity.CalloutActivity.DiaochuScanListModel;
import com.android.bsch.lhprojectmanager.activity.allocation.DiaoRuScanListModel;
import com.android.bsch.lhprojectmanager.activity.allocation.DiaoRuScanModle;
import com.android.bsch.lhprojectmanager.activity.camera.AccessTokenBean;
import com.android.bsch.lhprojectmanager.activity.camera.RecognitionResultBean;
import com.android.bsch.lhprojectmanager.model.CxusedIdModel;
import com.android.bsch.lhprojectmanager.model.AboutCodeModel;
import com.android.bsch.lhprojectmanager.model.AccountCheckResponse;
import com.android.bsch.lhprojectmanager.model.AccountIncomeModel;
import com.android.bsch.lhprojectmanager.model.ApplicationRecordModel;
import com.android.bsch.lhprojectmanager.model.CallServiceModel;
import com.android.bsch.lhprojectmanager.model.CalloutModel;
import com.android.bsch.lhprojectmanager.model.CalloutQrScanInfoModel;
import com.android.bsch.lhprojectmanager.model.CarExamOrderListModel;
import com.android.bsch.lhprojectmanager.model.CartImages;
import com.android.bsch.lhprojectmanager.model.ChooseBankCardListModel;
import com.android.bsch.lhprojectmanager.model.CodeDetail;
import com.android.bsch.lhprojectmanager.model.ContractModle;
import com.android.bsch.lhprojectmanager.model.CrInfo;
import com.android.bsch.lhprojectmanager.model.CurrentKucun;
import com.android.bsch.lhprojectmanager.model.DetailedModle;
import com.android.bsch.lhprojectmanager.model.DiaoChuItemsModel;
import com.android.bsch.lhprojectmanager.model.DrivingInfo;
import com.android.bsch.lhprojectmanager.model.EndInventoryModle;
import com.android.bsch.lhprojectmanager.model.EntryDetailsModel;
import com.android.bsch.lhprojectmanager.model.ExaminationDetails;
import com.android.bsch.lhprojectmanager.model.FirstCheckModel;
import com.android.bsch.lhprojectmanager.model.FirstCheckOneModel;
import com.android.bsch.lhprojectmanager.model.FuShangModle;
import com.android.bsch.lhprojectmanager.model.FuliseModle;
import com.android.bsch.lhprojectmanager.model.FuwulistModle;
import com.android.bsch.lhprojectmanager.model.GWmodle;
import com.android.bsch.lhprojectmanager.model.GetDeliverOrderListModel;
import com.android.bsch.lhprojectmanager.model.GetGoods;
import com.android.bsch.lhprojectmanager.model.GetLogisticsListModel;
import com.android.bsch.lhprojectmanager.model.GetnumsssModel;
import com.android.bsch.lhprojectmanager.model.HuijiInfoModel;
import com.android.bsch.lhprojectmanager.model.Immediately;
import com.android.bsch.lhprojectmanager.model.IncomeAcountModel;
import com.android.bsch.lhprojectmanager.model.IncomeDetailsModel;
import com.android.bsch.lhprojectmanager.model.IncomeListModel;
import com.android.bsch.lhprojectmanager.model.InventoryModle;
import com.android.bsch.lhprojectmanager.model.MessageInfoModel;
import com.android.bsch.lhprojectmanager.model.MsgNumModel;
import com.android.bsch.lhprojectmanager.model.MyCheckLists;
import com.android.bsch.lhprojectmanager.model.MyVipModel;
import com.android.bsch.lhprojectmanager.model.MyVipTagManageModel;
import com.android.bsch.lhprojectmanager.model.MypickAppointment;
import com.android.bsch.lhprojectmanager.model.MypickAppointmentModel;
import com.android.bsch.lhprojectmanager.model.OrderRelateCarModel;
import com.android.bsch.lhprojectmanager.model.PhysicalListModel;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.model.PutUploadMedicaModel;
import com.android.bsch.lhprojectmanager.model.QrcodeInfoInsertModel;
import com.android.bsch.lhprojectmanager.model.Receivepackage;
import com.android.bsch.lhprojectmanager.model.ReservationOrder;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.ScanResultModel;
import com.android.bsch.lhprojectmanager.model.SellingOutGetInfoModel;
import com.android.bsch.lhprojectmanager.model.SellingOutInitModel;
import com.android.bsch.lhprojectmanager.model.Serviceprovider;
import com.android.bsch.lhprojectmanager.model.SuggestionRecordModel;
import com.android.bsch.lhprojectmanager.model.SuggestionRetroactionModel;
import com.android.bsch.lhprojectmanager.model.TiJianOrderDetailResponse;
import com.android.bsch.lhprojectmanager.model.UserImage;
import com.android.bsch.lhprojectmanager.model.UserInfo;
import com.android.bsch.lhprojectmanager.model.Veceivepackage;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.model.VersionModel;
import com.android.bsch.lhprojectmanager.model.Viewauthenticationinformation;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.model.carExamPost;
import com.android.bsch.lhprojectmanager.model.diaoRuListModel;
import com.android.bsch.lhprojectmanager.model.uploadAqjc;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Holder for the single ApiInterface proxy. Nothing in this class sends a request itself. Callers
 * obtain the proxy through newInstance().getApiInterface(), call a method to get a Call, and then
 * run that Call with execute or enqueue. The class keeps no per-request state, so a request can be
 * built from anywhere that can reach newInstance.
 */
public class ApiService {
    /**
     * Tag derived from the fully qualified class name rather than the simple name, so any log line
     * carrying it shows the whole package path of ApiService.
     */
    private static final String LOG_TAG = ApiService.class.getName();

    /**
     * Proxy assigned once in the constructor and never reassigned, since no setter or other write
     * exists. Every caller of getApiInterface on the cached instance therefore shares this object
     * and whatever client setup ServiceBuilder gave it.
     */
    private ApiInterface apiInterface;
    /**
     * Static cache behind newInstance. It is null until the first newInstance call fills it.
     * Nothing in the class clears it afterwards, so the same ApiService, and with it the same
     * proxy, is returned for as long as the class stays loaded.
     */
    private static ApiService instance;

    /**
     * Private, so code outside the class can get an ApiService only through newInstance. That
     * keeps the proxy count at one per cached instance. The proxy is built eagerly here, so the
     * whole setup cost falls on the first newInstance call rather than on the first request.
     */
    private ApiService() {
        // The object built here is the one every annotated method below is invoked on. The
        // relative paths such as phone.php?app=... resolve against the base address held by the
        // builder. The absolute addresses used by the text recognition methods replace that base
        // for those calls only.
        apiInterface = ServiceBuilder.newInstance().build(ApiInterface.class);
    }

    /**
     * Returns the shared proxy without creating anything new. Each method call on it yields a
     * fresh Call object. A retrofit2 Call can be executed or enqueued only once, so a retry needs
     * either a clone of the Call or a new method call.
     */
    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    /**
     * Returns the cached ApiService and builds it only while the static field is still null.
     * Despite the name, only the first call constructs anything. For example, if a login screen
     * and then a wallet screen both call newInstance(), the second screen receives the very object
     * created for the first, with the same proxy.
     */
    public static ApiService newInstance() {
        // A null field means no ApiService has been built yet in this process. This branch is the
        // only place the constructor runs, and with it the ServiceBuilder setup.
        if (instance == null) {
            // Stores the new instance before returning it, so the next call skips construction and
            // reuses this proxy.
            instance = new ApiService();
        }
        // Either the instance just built or the one cached by an earlier call. Callers never
        // receive null, because the branch above fills the field whenever it is empty.
        return instance;
    }

    public interface ApiInterface {
        /**
         * Sends username and password together with app_type, registration_id and the login_token,
         * all as separate String parts, plus the three device parts. The reply is parsed into
         * UserInfo inside the ResultModel envelope. Because every argument is a String, swapping
         * two arguments at a call site still compiles but sends each value under the wrong part
         * name.
         */
        @Multipart
        @POST("phone.php?app=login&act=newLogin")
        Call<ResultModel<UserInfo>> newLogin(@Part("username") String username,
                                             @Part("password") String password,
                                             @Part("app_type") String app_type,
                                             @Part("registration_id") String registration_id,
                                             @Part("login_token") String login_token,
                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*注销*/
        @Multipart
        @POST("phone.php?app=login&act=log_off")
        Call<ResultModel<Object>> logOff(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                         @Part("app_system") String app_system,  @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
    /*
    * 获取升级版本信息
    * @Param model 本机型号
              version app版本
              type android/ios
    * */
        @Multipart
        @POST("phone.php?app=public&act=getDownloadInfo")
        Call<ResultModel<List<Object>>> getDownloadInfo(
                @Part("model") String model,
                @Part("type") String type,
                @Part("version") String version
        );

        /*获取验证码*/
        @Multipart
        @POST("phone.php?app=sms&act=sms")
        Call<ResultModel<Verification>> phones(@Part("phones") String phones,
                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*发送邮件*/
        @Multipart
        @POST("phone.php?app=mail&act=mail")
        Call<ResultModel<Verification>> email(@Part("to") String to,
                                              @Part("subject") String subject,
                                              @Part("content") String content,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*忘记密码*/
        @Multipart
        @POST("phone.php?app=user&act=resetPassword")
        Call<ResultModel<UserInfo>> forgetPassword(@Part("phone") String phone, @Part("email") String email, @Part("type") String type, @Part("code") String code, @Part("verify") String verify, @Part("password") String password,
                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*上传头像图片*/
        @Multipart
        @POST("phone.php?app=user&act=upload")
        Call<ResultModel<Picparams>> putHeadImg(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part MultipartBody.Part file,
                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*修改密码*/
        @Multipart
        @POST("phone.php?app=user&act=modifyPassword")
        Call<ResultModel<Object>> modifyPassword(@Part("login_token") String login_token,
                                                 @Part("user_id") String user_id,
                                                 @Part("type") int type,
                                                 @Part("username") String username,
                                                 @Part("password") String password,
                                                 @Part("newpassword") String newpassword,
                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*店铺身份认证信息*/
        @Multipart
        @POST("phone.php?app=shop&act=authenticateInfo")
        Call<ResultModel<Viewauthenticationinformation>> getShopinfo(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Posts to goods/addService but sends no service fields, only the session and device
         * parts. The reply is parsed into a single Serviceprovider object rather than a list.
         * Fields of a service are sent through saveService, editsaveService and editsaveService1
         * further down.
         */
        @Multipart
        @POST("phone.php?app=goods&act=addService")
        Call<ResultModel<Serviceprovider>> getService(@Part("login_token") String login_token,
                                                      @Part("user_id") String user_id,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*店铺关于我们*/
        @Multipart
        @POST("phone.php?app=user&act=aboutewm")
        Call<ResultModel<AboutCodeModel>> about(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*获取用户基本信息*/
        @Multipart
        @POST("phone.php?app=user&act=userImage")
        Call<ResultModel<UserImage>> userImage(@Part("login_token") String login_token,
                                               @Part("user_id") String user_id,
                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls goods/Relation with only the session and device parts. The reply is parsed as a
         * list of WorksMole. stationList and stationType use the same element type, so one model
         * class describes all three responses.
         */
        @Multipart
        @POST("phone.php?app=goods&act=Relation")
        Call<ResultModel<List<WorksMole>>> Relation(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*校验车*/
        @Multipart
        @POST("phone.php?app=examination&act=check")
        Call<ResultModel<Object>> check(@Part("login_token") String login_token,
                                        @Part("user_id") String user_id,
                                        @Part("licence") String licence,
                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*发布信息*/
        @Multipart
        @POST("phone.php?app=goods&act=addProduct")
        Call<ResultModel<Object>> addProduct(@Part("login_token") String login_token,
                                             @Part("user_id") String user_id,
                                             @Part("num") String num,
                                             @Part("type") String type,
                                             @Part("content") String content,
                                             @Part("is_show") String is_show,
                                             @Part("goods_name") String goods_name,
                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*图片上传*/
        @Multipart
        @POST("phone.php?app=weihu&act=doMail")
        Call<ResultModel<Picparams>> doMail(@Part("login_token") String login_token,
                                            @Part("user_id") String user_id,
                                            @Part MultipartBody.Part file, @Part("licence") String licence,
                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*预检单上传*/
        @Multipart
        @POST("phone.php?app=weihu&act=doMail")
        Call<ResultModel<Picparams>> doMail1(@Part("login_token") String login_token,
                                             @Part("user_id") String user_id,
                                             @Part List<MultipartBody.Part> file, @Part("licence") String licence,
                                             @Part("exam_id") String exam_id,
                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*添加车*/
        @Multipart
        @POST("phone.php?app=weihu&act=wz_ytjk")
        Call<ResultModel<PutUploadMedicaModel>> wz_ytjk(@Part("login_token") String login_token,
                                                        @Part("user_id") String user_id,// 用户id
                                                        @Part("car_name") String car_name,// 车名称
                                                        @Part("car_model") String car_model,// 车型
                                                        @Part("car_mileage") String car_mileage,// 里程数
                                                        @Part("VIN") String vin,// 车架号
                                                        @Part("used_id") String used_id,
                                                        @Part List<MultipartBody.Part> file,
                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*上传到违章系统*/
        @Multipart
        @POST("phone.php?app=weihu&act=wz_jcwxtjsj")
        Call<ResultModel<Object>> wz_jcwxtjsj(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,// 用户id
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*获取纬真旗下的车*/
        @Multipart
        @POST("phone.php?app=weihu&act=wz_cxusedid")
        Call<ResultModel<CxusedIdModel>> wz_cxusedid(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,//  用户id
                                                     @Part("VIN") String vin,// 车架号
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device

        );
        /*添加申请*/
        @Multipart
        @POST("phone.php?app=weihu&act=freeApply")
        Call<ResultModel<Object>> freeApply(@Part("login_token") String login_token, @Part("user_id") String user_id, @Part("phone") String phone, @Part("licence") String licence,
                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*纬真申请列表*/
        @Multipart
        @POST("phone.php?app=weihu&act=applyList")
        Call<ResultModel<List<PhysicalListModel>>> applyList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                             @Part("page") String page, @Part("keyword") String keyword,
                                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device

        );
        /*纬真申请列表*/
        @Multipart
        @POST("phone.php?app=weihu&act=wz_applyList")
        Call<ResultModel<List<PhysicalListModel>>> weiZhenApplyList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                    @Part("page") String page, @Part("keyword") String keyword,
                                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        @Multipart
        @POST("https://aip.baidubce.com/oauth/2.0/token?")
        Call<ResultModel<AccessTokenBean>> getAccessToken(@Part("grant_type") String grant_type,
                                                          @Part("client_id") String client_id,
                                                          @Part("client_secret") String client_secret
        );
        /**
         * Absolute address of the general_basic text recognition endpoint on the same external
         * host. The image is a String part, so the caller must turn the picture into text form
         * before calling. The access_token part takes the token obtained through getAccessToken.
         */
        @Multipart
        @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic")
        Call<ResultModel<RecognitionResultBean>> getRecognitionResultByImage(@Part("access_token") String access_token, @Part("image") String image);
        /**
         * Same endpoint and RecognitionResultBean payload as getRecognitionResultByImage. Here the
         * picture is named by a url part instead of being sent as image data. The two are separate
         * Retrofit methods even though their paths are identical, so each has its own parameter
         * list.
         */
        @Multipart
        @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic")
        Call<ResultModel<RecognitionResultBean>> getRecognitionResultByUrl(@Part("access_token") String access_token, @Part("url") String url);
        /*申领资源服务关联车*/
        @Multipart
        @POST("phone.php?app=pickup&act=addCarAlsoAppointment")
        Call<ResultModel<OrderRelateCarModel>> addCarAlsoAppointment(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,// 用户id
                                                                     @Part("licence") String licence,
                                                                     @Part("orderSn") String orderSn, @Part("tradeSn") String tradeSn,
                                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
                , @Part("pickup_id") String pickup_id

        );
        /*套餐*/
        @Multipart
        @POST("phone.php?app=goods&act=serviceList")
        Call<ResultModel<List<FuliseModle>>> serviceList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*添加车*/
        @Multipart
        @POST("phone.php?app=car&act=uploadMedical")
        Call<ResultModel<PutUploadMedicaModel>> putUploadMedica(@Part("login_token") String login_token, @Part("id") String id, @Part("carid") String carid, @Part("user_id") String user_id, @Part("name") String name,
                                                                @Part("model") String model, @Part("mileage") String mileage, @Part("driving_image") String driving_image, @Part("engine_mode") String engine_mode,
                                                                @Part("licence") String licence, @Part("dash_board") String dash_board, @Part("type") String type
                , @Part List<MultipartBody.Part> file, @Part("regist_time") String regist_time, @Part("issue_time") String issue_time,
                                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*提交车检*/
        @Multipart
        @POST("phone.php?app=car&act=upload_aqjc")
        Call<ResultModel<uploadAqjc>> putsafa(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                              @Part("appointment_id") String appointment_id,
                                              @Part("type") String type
                , @Part List<MultipartBody.Part> file, @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*我的预约*/
        @Multipart
        @POST("phone.php?app=user&act=pick_appointment")
        Call<ResultModel<List<MypickAppointmentModel>>> getPickOrder(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                     @Part("trade_id") String trade_id, @Part("phone") String phone,
                                                                     @Part("pickup_time") String pickup_time, @Part("type[]") String... type
        );
        /*申领资源服务列表*/
        @Multipart
        @POST("phone.php?app=pickup&act=pick_appointment")
        Call<ResultModel<List<ReservationOrder>>> getYuyue(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                           @Part("page") int page, @Part("keyword") String keyword, @Part("pickup_id") String pickup_id,
                                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device,
                                                           @Part("type[]") String... type
        );

        /*车辆关联*/
        @Multipart
        @POST("phone.php?app=car&act=bindCarWhenExam")
        Call<ResultModel<OrderRelateCarModel>> bindCarWhenExam(@Part("login_token") String login_token,
                                                               @Part("user_id") String user_id,// 用户id
                                                               @Part("hy_user_id") String hy_user_id,
                                                               @Part("licence") String licence,
                                                               @Part("appoint_id") String appoint_id,
                                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*提交关联*/
        @Multipart
        @POST("phone.php?app=car&act=agree")
        Call<ResultModel<Object>> agree(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                        @Part("car_user_id") String car_user_id, @Part("type") String type,
                                        @Part("status") String status,
                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*提交关联*/
        @Multipart
        @POST("phone.php?app=car&act=agree")
        Call<ResultModel<Object>> agreeCitPro(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                              @Part("car_user_id") String car_user_id, @Part("type") String type,
                                              @Part("status") String status,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*我的预约*/
        @Multipart
        @POST("phone.php?app=user&act=mypick_appointment")
        Call<ResultModel<List<MypickAppointment>>> getSubscribe(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /*查看车检单*/
        @Multipart
        @POST("phone.php?app=examination&act=userCarExamPic")
        Call<ResultModel<List<CartImages>>> userCarExamPic(@Part("login_token") String login_token,
                                                           @Part("user_id") String user_id,
                                                           @Part("exam_id") String exam_id,
                                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*查看车检单*/
        @Multipart
        @POST("phone.php?app=examination&act=info")
        Call<ResultModel<ExaminationDetails>> getPhysicalInfo1(@Part("login_token") String login_token,
                                                               @Part("user_id") String user_id,
                                                               @Part("id") String id,//检测单id
                                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Posts licence and state to examination/firstCheck and parses the reply into
         * FirstCheckModel. firstCheckOne sends exactly the same parts to the same action. The two
         * differ only in payload type, so picking a method picks the model the identical response
         * body is read into.
         */
        @Multipart
        @POST("phone.php?app=examination&act=firstCheck")
        Call<ResultModel<FirstCheckModel>> firstCheck(@Part("login_token") String login_token,
                                                      @Part("user_id") String user_id,
                                                      @Part("licence") String licence,
                                                      @Part("state") String state,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Twin of firstCheck: same URL, same part names in the same order, but the body is parsed
         * into FirstCheckOneModel. If the server's reply for examination/firstCheck changes shape,
         * both model classes have to follow it, because both methods read that one response.
         */
        @Multipart
        @POST("phone.php?app=examination&act=firstCheck")
        Call<ResultModel<FirstCheckOneModel>> firstCheckOne(@Part("login_token") String login_token,
                                                            @Part("user_id") String user_id,
                                                            @Part("licence") String licence,
                                                            @Part("state") String state,
                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Asks station/info for one record selected by the id part and parses a single GWmodle,
         * not a list. The station list, save and drop calls near the end of the interface post to
         * the same station app with their own act values.
         */
        @Multipart
        @POST("phone.php?app=station&act=info")
        Call<ResultModel<GWmodle>> gwinfo(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                          @Part("id") String id,
                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /*获取消息*/
        @Multipart
        @POST("phone.php?app=message&act=messageList")
        Call<ResultModel<List<GetPackModle>>> getmessageList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                             @Part("page") int page, @Part("form") int form, @Part("source") String account_chang_coupon,
                                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*获取消息*/
        @Multipart
        @POST("phone.php?app=message&act=socketList")
        Call<ResultModel<List<GetPackModle>>> getsocketList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                            @Part("page") int page,
                                                            @Part("account_id") String account_id,
                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /*消息详情*/
        @Multipart
        @POST("phone.php?app=message&act=messageInfo")
        Call<ResultModel<MessageInfoModel>> messageInfo(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                        @Part("id") String id,
                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*消息详情*/
        @Multipart
        @POST("phone.php?app=message&act=messageInfo")
        Call<ResultModel<MessageInfoModel>> messageInfoProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                              @Part("id") String id,
                                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*消息标记已读*/
        @Multipart
        @POST("phone.php?app=message&act=editMessage")
        Call<ResultModel<MsgNumModel>> readMessage(@Part("login_token") String login_token, @Part("user_id") String user_id,
                @Part("id") String id,
                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*删除消息*/
        @Multipart
        @POST("phone.php?app=message&act=delMessage")
        Call<ResultModel<Object>> delMessage(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                             @Part("id") String id,
                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*删除消息*/
        @Multipart
        @POST("phone.php?app=message&act=delMessage")
        Call<ResultModel<Object>> delMessageProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                   @Part("id") String id,
                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*获取未读消息的数量*/
        @Multipart
        @POST("phone.php?app=message&act=getUnreadMsgNum")
        Call<ResultModel<MsgNumModel>> getUnreadMsgNum(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device,
                                                       @Part("source") String source

        );
        /*编辑服务*/
        @Multipart
        @POST("phone.php?app=goods&act=editService")
        Call<ResultModel<FuwulistModle>> editService(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                     @Part("id") String id,
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device);

        /*保存服务*/
        @Multipart
        @POST("phone.php?app=goods&act=saveService")
        Call<ResultModel<Object>> editsaveService(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                  @Part("id") String id, @Part("cat_id") String cat_id,
                                                  @Part("shop_cat_id") String shop_cat_id, @Part("brand_id") String brand_id,
                                                  @Part("title") String title, @Part("sn") String sn,
                                                  @Part("brief") String brief, @Part("intro") String intro,
                                                  @Part("sub_title") String sub_title, @Part("price") String price,
                                                  @Part("cost_price") String cost_price, @Part("market_price") String market_price,
                                                  @Part("weight") String weight, @Part("sort") String sort,
                                                  @Part("is_discount") String is_discount, @Part("is_virtual") String is_virtual,
                                                  @Part("is_sale") int is_sale, @Part("is_relation") int is_relation,
                                                  @Part("stationtype_id") String stationtype_id, @Part("note") String note,
                                                  @Part List<MultipartBody.Part> file,@Part("image_arr") String image_arr,
                                                  @Part("type") String type,@Part("attribute_id") int attribute_id,
                                                  @Part("image_id") String image_id, @Part("recommend") int recommend,
                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device);

        /*保存服务*/
        @Multipart
        @POST("phone.php?app=goods&act=saveService")
        Call<ResultModel<Object>> editsaveService1(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                  @Part("id") String id, @Part("cat_id") String cat_id,
                                                  @Part("shop_cat_id") String shop_cat_id, @Part("brand_id") String brand_id,
                                                  @Part("title") String title, @Part("sn") String sn,
                                                  @Part("brief") String brief, @Part("intro") String intro,
                                                  @Part("sub_title") String sub_title, @Part("price") String price,
                                                  @Part("cost_price") String cost_price, @Part("market_price") String market_price,
                                                  @Part("weight") String weight, @Part("sort") String sort,
                                                  @Part("is_discount") String is_discount, @Part("is_virtual") String is_virtual,
                                                  @Part("is_sale") int is_sale, @Part("is_relation") int is_relation,
                                                  @Part("stationtype_id") String stationtype_id, @Part("note") String note,
                                                  @Part("image_arr") String image_arr,
                                                  @Part("type") String type,@Part("attribute_id") int attribute_id,
                                                  @Part("image_id") String image_id, @Part("recommend") int recommend,
                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device);

        /*保存服务*/
        @Multipart
        @POST("phone.php?app=goods&act=saveService")
        Call<ResultModel<Object>> saveService(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                              @Part("id") int id, @Part("cat_id") int cat_id,
                                              @Part("shop_cat_id") int shop_cat_id, @Part("brand_id") int brand_id,
                                              @Part("title") String title, @Part("sn") String sn,
                                              @Part("brief") String brief, @Part("intro") String intro,
                                              @Part("sub_title") String sub_title, @Part("cost_price") String cost_price,
                                              @Part("price") String price, @Part("market_price") String market_price,
                                              @Part("is_discount") int is_discount, @Part("is_virtual") int is_virtual,
                                              @Part("is_sale") int is_sale, @Part List<MultipartBody.Part> file,
                                              @Part("is_relation") int is_relation, @Part("stationtype_id") String stationtype_id,
                                              @Part("attribute_id") int attribute_id, @Part("recommend") int recommend,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device);

        /**
         * Calls user/myCheckLists with only the session and device parts and parses a list of
         * MyCheckLists, with no paging or filter parts. getcheckLists, which posts to
         * user/checkLists, adds states, licence, phone, time and page for a filtered, paged list.
         */
        @Multipart
        @POST("phone.php?app=user&act=myCheckLists")
        Call<ResultModel<List<MyCheckLists>>> getExamination(@Part("login_token") String login_token,
                                                             @Part("user_id") String user_id,
                                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls user/shopCenter with only the session and device parts and parses one FuShangModle
         * object. There is no id part, so the server picks the shop from the user_id and
         * login_token alone.
         */
        @Multipart
        @POST("phone.php?app=user&act=shopCenter")
        Call<ResultModel<FuShangModle>> shopfushang(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls mywallet/confirmInfo with no wallet data in the request, and parses the reply into
         * AccountCheckResponse. The pay-password calls that follow, for actions add,
         * confirmPayPassword, reset and cancelConfirm, post to the same mywallet app. Each of them
         * sends at most one password part besides the session and device parts.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=confirmInfo")
        Call<ResultModel<AccountCheckResponse>> getAccountResult(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*设置支付密码  */
        @Multipart
        @POST("phone.php?app=mywallet&act=add")
        Call<ResultModel<Object>> addPayPassword(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                 @Part("pay_password") String pay_password,
                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*确认支付密码  */
        @Multipart
        @POST("phone.php?app=mywallet&act=confirmPayPassword")
        Call<ResultModel<Object>> confirmPayPassword(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                     @Part("pay_password") String pay_password,
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*重置支付密码  */
        @Multipart
        @POST("phone.php?app=mywallet&act=reset")
        Call<ResultModel<Object>> reset(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                        @Part("new_password") String new_password,
                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*确认无密码消费  */
        @Multipart
        @POST("phone.php?app=mywallet&act=cancelConfirm")
        Call<ResultModel<Object>> cancelConfirm(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*我的银行卡  */
        @Multipart
        @POST("phone.php?app=mywallet&act=addBankCard")
        Call<ResultModel<Object>> addBankCard(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("bank_id") String bank_id,
                                              @Part("bank_type") String bank_type,
                                              @Part("true_name") String true_name,
                                              @Part("id_card") String id_card,
                                              @Part("mobile") String mobile,
                                              @Part("pay_password") String pay_password,
                                              @Part List<MultipartBody.Part> file,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*我的银行卡  */
        @Multipart
        @POST("phone.php?app=mywallet&act=addBankCard")
        Call<ResultModel<Object>> addBankCard1(@Part("login_token") String login_token,
                                               @Part("account_id") String account_id,
                                               @Part("bank_id") String bank_id,
                                               @Part("bank_type") String bank_type,
                                               @Part("true_name") String true_name,
                                               @Part("id_card") String id_card,
                                               @Part("mobile") String mobile,
                                               @Part("pay_password") String pay_password,
                                               @Part List<MultipartBody.Part> file,
                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*删除银行卡  */
        @Multipart
        @POST("phone.php?app=mywallet&act=delBankCard")
        Call<ResultModel<Object>> delBankCard(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("pay_password") String pay_password,
                                              @Part("bank_id") String bank_id,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls bank/myCash keyed by user_id. myCash1 calls the same action keyed by account_id,
         * and myCash2 calls shop/myCash with an extra type part. All three parse
         * IncomeAcountModel, so one model class serves both the bank and the shop action.
         */
        @Multipart
        @POST("phone.php?app=bank&act=myCash")
        Call<ResultModel<IncomeAcountModel>> myCash(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*申请提现  */
        @Multipart
        @POST("phone.php?app=bank&act=applyCash")
        Call<ResultModel<Object>> applyCash(@Part("login_token") String login_token,
                                            @Part("user_id") String user_id,
                                            @Part("bank") String bank,
                                            @Part("name") String name,
                                            @Part("max_amount") String max_amount,
                                            @Part("cash") String cash,
                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls user/carInfo for one car_id and parses CrInfo. getPhysicalLists sends car_id to
         * car/info together with a page part, and parses DrivingInfo instead. The two car lookups
         * therefore return different model classes.
         */
        @Multipart
        @POST("phone.php?app=user&act=carInfo")
        Call<ResultModel<CrInfo>> carInfo(@Part("login_token") String login_token,
                                          @Part("user_id") String user_id,
                                          @Part("car_id") String car_id,
                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*我的收益*/
        @Multipart
        @POST("phone.php?app=bank&act=myCash")
        Call<ResultModel<IncomeAcountModel>> myCash1(@Part("login_token") String login_token,
                                                     @Part("account_id") String account_id,
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*申请提现*/
        @Multipart
        @POST("phone.php?app=bank&act=applyCash")
        Call<ResultModel<Object>> applyCash1(@Part("login_token") String login_token,
                                             @Part("account_id") String account_id,
                                             @Part("bank") String bank,
                                             @Part("name") String name,
                                             @Part("max_amount") String max_amount,
                                             @Part("cash") String cash,
                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*申请提现*/
        @Multipart
        @POST("phone.php?app=bank&act=applyCash")
        Call<ResultModel<Object>> applyCash3(@Part("login_token") String login_token,
                                             @Part("user_id") String user_id,
                                             @Part("bank") String bank,
                                             @Part("name") String name,
                                             @Part("max_amount") String max_amount,
                                             @Part("cash") String cash,
                                             @Part("type") String type,
                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*绑定银行卡*/
        @Multipart
        @POST("phone.php?app=bank&act=bankBinding")
        Call<ResultModel<Object>> bankBinding1(@Part("login_token") String login_token,
                                               @Part("account_id") String account_id,

                                               @Part("bank_id") String bank_id,
                                               @Part("bank_info") String bank_info,
                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*绑定银行卡*/
        @Multipart
        @POST("phone.php?app=bank&act=bankBinding")
        Call<ResultModel<Object>> bankBinding(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,

                                              @Part("bank_id") String bank_id,
                                              @Part("bank_info") String bank_info,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls bank/saveBank with an id plus name, bank_id, bank_type and mobile. Unlike
         * addBankCard, addBankCard1 and bindBankCard, it sends no file list and no pay_password.
         * Only text parts travel, so no MultipartBody.Part has to be prepared for this call.
         */
        @Multipart
        @POST("phone.php?app=bank&act=saveBank")
        Call<ResultModel<Object>> saveBank(@Part("login_token") String login_token,
                                           @Part("user_id") String user_id,
                                           @Part("id") String id,
                                           @Part("name") String name,
                                           @Part("bank_id") String bank_id,
                                           @Part("bank_type") String bank_type,
                                           @Part("mobile") String mobile,
                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*绑定银行卡*/
        @Multipart
        @POST("phone.php?app=areaOperator&act=bindBankCard")
        Call<ResultModel<Object>> bindBankCard(@Part("login_token") String login_token,
                                               @Part("user_id") String user_id,
                                               @Part("bank_id") String bank_id,
                                               @Part("bank_type") String bank_type,
                                               @Part("name") String name,
                                               @Part("cert_id") String cert_id,
                                               @Part("mobile") String mobile,
                                               @Part List<MultipartBody.Part> file,
                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls areaOperator/chooseBankCardList keyed by user_id and parses a list of
         * ChooseBankCardListModel. bindBankCard posts to the same areaOperator app, with card
         * details, cert_id and a file list.
         */
        @Multipart
        @POST("phone.php?app=areaOperator&act=chooseBankCardList")
        Call<ResultModel<List<ChooseBankCardListModel>>> chooseBankCardList(@Part("login_token") String login_token,
                                                                            @Part("user_id") String user_id,
                                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls userService/callService keyed by account_id and parses CallServiceModel.
         * callService1 below calls the same action keyed by user_id. Callers choose the method
         * according to which identifier they hold; the URL and the payload stay the same.
         */
        @Multipart
        @POST("phone.php?app=userService&act=callService")
        Call<ResultModel<CallServiceModel>> callService(@Part("login_token") String login_token,
                                                        @Part("account_id") String account_id,
                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The user_id counterpart of callService: same userService/callService action, same
         * CallServiceModel payload, with the key sent under user_id instead of account_id.
         */
        @Multipart
        @POST("phone.php?app=userService&act=callService")
        Call<ResultModel<CallServiceModel>> callService1(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls areaCount/accountIncome keyed by user_id with only the session and device parts,
         * and parses AccountIncomeModel.
         */
        @Multipart
        @POST("phone.php?app=areaCount&act=accountIncome")
        Call<ResultModel<AccountIncomeModel>> accountIncome(@Part("login_token") String login_token,
                                                            @Part("user_id") String user_id,
                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls user/shopresetPassword with only the phone and the three device parts. No
         * login_token or user_id is sent, so the client needs no session for this call. The reply
         * is parsed into ContractModle.
         */
        @Multipart
        @POST("phone.php?app=user&act=shopresetPassword")
        Call<ResultModel<ContractModle>> shopresetPassword(@Part("phone") String phone, @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls user/checkLists filtered by an int states, licence, phone and time, and paged by
         * an int page. giftapplyLists below takes arguments of the same types in the same order,
         * but sends its first int under the part name status and posts to user/giftApplyLists.
         */
        @Multipart
        @POST("phone.php?app=user&act=checkLists")
        Call<ResultModel<List<Veceivepackage>>> getcheckLists(@Part("login_token") String login_token,
                                                              @Part("user_id") String user_id,
                                                              @Part("states") int states,
                                                              @Part("licence") String licence,
                                                              @Part("phone") String phone,
                                                              @Part("time") String time,
                                                              @Part("page") int page,
                                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*礼品列表*/
        @Multipart
        @POST("phone.php?app=user&act=giftApplyLists")
        Call<ResultModel<List<Receivepackage>>> giftapplyLists(@Part("login_token") String login_token,
                                                               @Part("user_id") String user_id,
                                                               @Part("status") int states,
                                                               @Part("licence") String licence,
                                                               @Part("phone") String phone,
                                                               @Part("time") String time,
                                                               @Part("page") int page,
                                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*慧集列表*/
        @Multipart
        @POST("phone.php?app=userCount&act=huijiList")
        Call<ResultModel<List<MyVipModel>>> gethuijiList(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("tag") String tag,
                                                         @Part("sort") String sort,
                                                         @Part("keyword") String keyword,
                                                         @Part("page") String page,
                                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*消息的列表*/
        @Multipart
        @POST("phone.php?app=message&act=socketList")
        Call<ResultModel<List<GetPackModle>>> getsocketListProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                                  @Part("page") int page, @Part("account_id") String accountId,
                                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*消息的列表*/
        @Multipart
        @POST("phone.php?app=message&act=messageList")
        Call<ResultModel<List<GetPackModle>>> getmessageListProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                                   @Part("page") int page, @Part("form") int form, @Part("source") String account_chang_coupon,
                                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*资金管理列表*/
        @Multipart
        @POST("phone.php?app=shop&act=myCash")
        Call<ResultModel<IncomeAcountModel>> myCash2(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("type") String type,
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*处理反馈*/
        @Multipart
        @POST("phone.php?app=user&act=response")
        Call<ResultModel<Object>> response(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                           @Part("response_type") String response_type, @Part("describle") String describle,
                                           @Part("mobile_type") String mobile_type, @Part("contacts") String contacts,
                                           @Part List<MultipartBody.Part> file,
                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*反馈列表*/
        @Multipart
        @POST("phone.php?app=user&act=responseList")
        Call<ResultModel<List<SuggestionRecordModel>>> responseList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                    @Part("page") String page,
                                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*反馈详情*/
        @Multipart
        @POST("phone.php?app=user&act=responseInfo")
        Call<ResultModel<SuggestionRetroactionModel>> responseInfo(@Part("login_token") String login_token,
                                                                   @Part("user_id") String user_id,
                                                                   @Part("id") String id,
                                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls goodsOutStock/init for a pickup_id and parses SellingOutInitModel. The
         * goodsOutStock calls after it, through save, scanResult, noSave and chuku, send the same
         * pickup_id, which ties their requests to one pickup. scan sends only a code. The
         * order-keyed group from init1 onward mirrors this with order_id.
         */
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=init")
        Call<ResultModel<SellingOutInitModel>> init(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                    @Part("pickup_id") String pickup_id,
                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*二维码解析*/
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=scan")
        Call<ResultModel<SellingOutGetInfoModel>> scan(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                       @Part("code") String code,
                                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls goodsOutStock/save with a login_type part placed between login_token and user_id,
         * then pickup_id and the scanned code. The reply is parsed into QrcodeInfoInsertModel.
         * save1 and save111 use the same shape for order/save, with order_id in place of
         * pickup_id.
         */
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=save")
        Call<ResultModel<QrcodeInfoInsertModel>> save(@Part("login_token") String login_token, @Part("login_type") String login_type, @Part("user_id") String user_id,
                                                      @Part("pickup_id") String pickup_id, @Part("code") String code,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls goodsOutStock/scanResult for a pickup_id and parses a list of ScanResultModel.
         * scanResult1 is the order/scanResult counterpart keyed by order_id with the same element
         * type.
         */
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=scanResult")
        Call<ResultModel<List<ScanResultModel>>> scanResult(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                            @Part("pickup_id") String pickup_id,
                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls goodsOutStock/noSave for a pickup_id. The payload type is plain Object, so callers
         * use only the ResultModel envelope and not a typed data field.
         */
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=noSave")
        Call<ResultModel<Object>> noSave(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                         @Part("pickup_id") String pickup_id,
                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Named chuku but posts to goodsOutStock/outStock with pickup_id and a single codeInfo
         * String. Any collection of codes therefore has to be serialised into one text value by
         * the caller before the call, because only one codeInfo part is sent.
         */
        @Multipart
        @POST("phone.php?app=goodsOutStock&act=outStock")
        Call<ResultModel<Object>> chuku(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                        @Part("pickup_id") String pickup_id, @Part("codeInfo") String codeInfo,
                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /**
         * Calls order/carExamOrderList. The argument order differs from most methods here:
         * appoint_id, keyword, the states part (bound to the parameter named type) and an int page
         * come before login_token and user_id. Call sites must follow this order rather than the
         * usual token-first order.
         */
        @Multipart
        @POST("phone.php?app=order&act=carExamOrderList")
        Call<ResultModel<List<CarExamOrderListModel>>> carExamOrderList(@Part("appoint_id") String appoint_id, @Part("keyword") String keyword,
                                                                        @Part("states") String type, @Part("page") int page, @Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*车检出库*/
        @Multipart
        @POST("phone.php?app=order&act=init")
        Call<ResultModel<SellingOutInitModel>> init1(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                     @Part("order_id") String order_id,
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls order/save with login_type, order_id and code. It is the order-keyed counterpart
         * of save and also parses QrcodeInfoInsertModel.
         */
        @Multipart
        @POST("phone.php?app=order&act=save")
        Call<ResultModel<QrcodeInfoInsertModel>> save1(@Part("login_token") String login_token, @Part("login_type") String login_type, @Part("user_id") String user_id,
                                                       @Part("order_id") String order_id, @Part("code") String code,
                                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Same URL, part names, order and payload as save1, so both methods build byte-for-byte
         * equivalent requests for the same arguments.
         */
        @Multipart
        @POST("phone.php?app=order&act=save")
        Call<ResultModel<QrcodeInfoInsertModel>> save111(@Part("login_token") String login_token, @Part("login_type") String login_type, @Part("user_id") String user_id,
                                                         @Part("order_id") String order_id, @Part("code") String code,
                                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls order/scanResult for an order_id and parses a list of ScanResultModel, the
         * order-keyed counterpart of scanResult.
         */
        @Multipart
        @POST("phone.php?app=order&act=scanResult")
        Call<ResultModel<List<ScanResultModel>>> scanResult1(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                             @Part("order_id") String order_id,
                                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls order/noSave for an order_id with a plain Object payload, the order-keyed
         * counterpart of noSave. Callers use only the envelope.
         */
        @Multipart
        @POST("phone.php?app=order&act=noSave")
        Call<ResultModel<Object>> noSave1(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                          @Part("order_id") String order_id,
                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls order/outStock. The device parts sit before order_id and the three shipping parts
         * shipperCode, logisticName and logisticCode. All of them are Strings, so a swapped
         * argument compiles but lands under the wrong part name. The payload is read as a List of
         * Object.
         */
        @Multipart
        @POST("phone.php?app=order&act=outStock")
        Call<ResultModel<List<Object>>> outStock(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device,
                                                 @Part("order_id") String order_id,
                                                 @Part("shipperCode") String shipperCode,
                                                 @Part("logisticName") String logisticName,
                                                 @Part("logisticCode") String logisticCode
        );

        /**
         * Calls logistics/getLogisticsList with order_id as the last argument, after the device
         * parts, and parses one GetLogisticsListModel. Its order_id is the same key the
         * order/outStock call takes alongside the shipper fields.
         */
        @Multipart
        @POST("phone.php?app=logistics&act=getLogisticsList")
        Call<ResultModel<GetLogisticsListModel>> getLogisticsList(@Part("login_token") String login_token, @Part("user_id") String user_id,

                                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
                , @Part("order_id") String order_id
        );

        /**
         * Calls huodong/car_exam_post for an exam_id and parses one carExamPost object. The same
         * exam_id part name appears in doMail1 and userCarExamPic.
         */
        @Multipart
        @POST("phone.php?app=huodong&act=car_exam_post")
        Call<ResultModel<carExamPost>> getcar_exam_post(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                        @Part("exam_id") String exam_id,
                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*车辆详情*/
        @Multipart
        @POST("phone.php?app=car&act=info")
        Call<ResultModel<DrivingInfo>> getPhysicalLists(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                        @Part("car_id") String car_id,
                                                        @Part("page") String page,
                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*入库：当前最终列表*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuList")
        Call<ResultModel<List<diaoRuListModel>>> diaoRuList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                            @Part("id") String id,
                                                            @Part("ident") String ident,
                                                            @Part("page") String page,
                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*入库：当前最终列表*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuList")
        Call<ResultModel<List<diaoRuListModel>>> diaoRuListProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                                  @Part("id") String id,
                                                                  @Part("ident") String ident,
                                                                  @Part("page") String page,
                                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /*入库：当前确定按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickEnterV2")
        Call<ResultModel<Object>> diaoRuClickEnter(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                   @Part("fbillno") String fbillno,
                                                   @Part("code") String code,
                                                   @Part("mat_cod") String mat_cod,
                                                   @Part("mat_name") String mat_name,
                                                   @Part("num") String num,
                                                   @Part("pro_num") String pro_num,
                                                   @Part("into_name") String into_name,
                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /*入库：当前确定按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickEnterV2")
        Call<ResultModel<Object>> diaoRuClickEnterProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                         @Part("fbillno") String fbillno,
                                                         @Part("code") String code,
                                                         @Part("mat_cod") String mat_cod,
                                                         @Part("mat_name") String mat_name,
                                                         @Part("num") String num,
                                                         @Part("pro_num") String pro_num,
                                                         @Part("into_name") String into_name,
                                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*入库：最终保存按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickOKV2")
        Call<ResultModel<Object>> diaoRuClickOK(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                @Part("fbillno") String fbillno,
                                                @Part("out_name") String out_name,
                                                @Part("into_name") String into_name,
                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*入库：最终保存按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuClickOKV2")
        Call<ResultModel<Object>> diaoRuClickOKProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                      @Part("fbillno") String fbillno,
                                                      @Part("out_name") String out_name,
                                                      @Part("into_name") String into_name,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*入库：最终删除按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDel")
        Call<ResultModel<Object>> diaoRuDel(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                            @Part("fbillno") String fbillno,
                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*入库：最终删除按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDel")
        Call<ResultModel<Object>> diaoRuDelProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                  @Part("fbillno") String fbillno,
                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*入库：最终详情按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDetailList")
        Call<ResultModel<List<diaoRuListModel>>> diaoRuDetailList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                  @Part("id") String id,
                                                                  @Part("click_btn") String click_btn,
                                                                  @Part("ident") String ident,
                                                                  @Part("time") String time,
                                                                  @Part("page") String page,
                                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*入库：最终详情按钮*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuDetailList")
        Call<ResultModel<List<diaoRuListModel>>> diaoRuDetailListProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                                        @Part("id") String id,
                                                                        @Part("click_btn") String click_btn,
                                                                        @Part("ident") String ident,
                                                                        @Part("time") String time,
                                                                        @Part("page") String page,
                                                                        @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*入库：扫描*/
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScan")
        Call<ResultModel<DiaoRuScanModle>> diaoRuScan(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                      @Part("fbillno") String fbillno,
                                                      @Part("code") String code,
                                                      @Part("into_name") String into_name,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The account_id twin of diaoRuScan: same diaoRu/diaoRuScan action, same fbillno, code and
         * into_name parts, same DiaoRuScanModle payload. Throughout the diaoRu group, methods
         * ending in ProCit send account_id where their unsuffixed twins send user_id. The part
         * order is otherwise identical.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScan")
        Call<ResultModel<DiaoRuScanModle>> diaoRuScanProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                            @Part("fbillno") String fbillno,
                                                            @Part("code") String code,
                                                            @Part("into_name") String into_name,
                                                            @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls diaoRu/diaoRuScanListV2 for one fbillno and parses a list of DiaoRuScanListModel,
         * the model class from the allocation activity package. fbillno is the same part that
         * diaoRuClickEnter, diaoRuClickOK, diaoRuDel and diaoRuScan send.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScanListV2")
        Call<ResultModel<List<DiaoRuScanListModel>>> diaoRuScanList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                    @Part("fbillno") String fbillno,
                                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * The account_id twin of diaoRuScanList, posting the same fbillno to
         * diaoRu/diaoRuScanListV2 and parsing the same list type.
         */
        @Multipart
        @POST("phone.php?app=diaoRu&act=diaoRuScanListV2")
        Call<ResultModel<List<DiaoRuScanListModel>>> diaoRuScanListProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                                          @Part("fbillno") String fbillno,
                                                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*调取单明细*/
        @Multipart
        @POST("phone.php?app=goods&act=allocationDetail")
        Call<ResultModel<List<EntryDetailsModel>>> diaoboMinxiList(@Part("login_token") String login_token, @Part("user_id") String user_id,

                                                                   @Part("page") String page,
                                                                   @Part("allocation_id") String allocation_id,
                                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*查询明细数量*/
        @Multipart
        @POST("phone.php?app=goods&act=getGoods")
        Call<ResultModel<List<GetGoods>>> getCurrentGoodsList(@Part("login_token") String login_token, @Part("user_id") String user_id,

                                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*查询明细数量*/
        @Multipart
        @POST("phone.php?app=goods&act=getGoods")
        Call<ResultModel<List<GetGoods>>> getCurrentGoodsListProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,

                                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /* evenInventory 库存明细*/
        @Multipart
        @POST("phone.php?app=goods&act=evenInventory")
        Call<ResultModel<CurrentKucun>> getCurrentGoodsNum(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                           @Part("sn") String sn,
                                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /* evenInventory 库存明细*/
        @Multipart
        @POST("phone.php?app=goods&act=evenInventory")
        Call<ResultModel<CurrentKucun>> getCurrentGoodsNumProCit(@Part("login_token") String login_token, @Part("account_id") String account_id,
                                                                 @Part("sn") String sn,
                                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /**
         * Calls diaochu/createDiaoChu keyed by account_id with an id and flag_o, and parses a list
         * of CalloutModel. In the diaochu group, methods ending in Area send user_id while their
         * unsuffixed twins send account_id. This method and getCreateCallinlist have no Area twin.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=createDiaoChu")
        Call<ResultModel<List<CalloutModel>>> getCreateCalloutlist(@Part("login_token") String login_token,
                                                                   @Part("account_id") String account_id,
                                                                   @Part("id") String id,
                                                                   @Part("flag_o") String flag_o,
                                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls diaochu/createDiaoRu. It adds a flag_i part before flag_o compared with
         * getCreateCalloutlist, and parses the same CalloutModel list, so both create screens can
         * share one model class.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=createDiaoRu")
        Call<ResultModel<List<CalloutModel>>> getCreateCallinlist(@Part("login_token") String login_token,
                                                                  @Part("account_id") String account_id,
                                                                  @Part("id") String id,
                                                                  @Part("flag_i") String flag_i,
                                                                  @Part("flag_o") String flag_o,
                                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*查询调出列表*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuList")
        Call<ResultModel<List<CalloutModel>>> getCalloutListArea(@Part("login_token") String login_token,
                                                                 @Part("user_id") String user_id,
                                                                 @Part("id") String id,
                                                                 @Part("page") String page,
                                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*查询调出列表*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuList")
        Call<ResultModel<List<CalloutModel>>> getCalloutList(@Part("login_token") String login_token,
                                                             @Part("account_id") String account_id,
                                                             @Part("id") String id,
                                                             @Part("page") String page,
                                                             @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /**
         * Calls diaochu/diaoChuDetailList keyed by user_id. It sends time, flag, id and page in
         * that order, and parses a list of CalloutModel.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDetailList")
        Call<ResultModel<List<CalloutModel>>> getCalloutDetailListArea(@Part("login_token") String login_token,
                                                                       @Part("user_id") String user_id,

                                                                       @Part("time") String time,
                                                                       @Part("flag") String flag,
                                                                       @Part("id") String id,
                                                                       @Part("page") String page,
                                                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The account_id twin of getCalloutDetailListArea: same action and payload, same time,
         * flag, id and page parts in the same order.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDetailList")
        Call<ResultModel<List<CalloutModel>>> getCalloutDetailList(@Part("login_token") String login_token,
                                                                   @Part("account_id") String account_id,
                                                                   @Part("time") String time,
                                                                   @Part("flag") String flag,
                                                                   @Part("id") String id,
                                                                   @Part("page") String page,
                                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Posts to diaochu/diaoRuItems, under the diaochu app rather than diaoRu, with flag_i,
         * flag_o and out_id, keyed by user_id. The reply is parsed into a list of
         * DiaoChuItemsModel.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoRuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoRuItemsArea(@Part("login_token") String login_token,
                                                                   @Part("user_id") String user_id,

                                                                   @Part("flag_i") String flag_i,
                                                                   @Part("flag_o") String flag_o,
                                                                   @Part("out_id") String out_id,

                                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The account_id twin of diaoRuItemsArea, with the same flag_i, flag_o and out_id parts
         * and the same DiaoChuItemsModel list.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoRuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoRuItems(@Part("login_token") String login_token,
                                                               @Part("account_id") String account_id,

                                                               @Part("flag_i") String flag_i,
                                                               @Part("flag_o") String flag_o,
                                                               @Part("out_id") String out_id,

                                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls diaochu/diaoChuItems keyed by account_id and sends only flag_o besides the key,
         * unlike diaoRuItems, which also sends flag_i and out_id. Same DiaoChuItemsModel list
         * payload.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoChuItems(@Part("login_token") String login_token,
                                                                @Part("account_id") String account_id,
                                                                @Part("flag_o") String flag_o,
                                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The user_id twin of diaoChuItems: same action, the single flag_o part, same payload.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuItems")
        Call<ResultModel<List<DiaoChuItemsModel>>> diaoChuItemsArea(@Part("login_token") String login_token,
                                                                    @Part("user_id") String user_id,
                                                                    @Part("flag_o") String flag_o,
                                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*调出单号确定*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuBillno")
        Call<ResultModel<Object>> diaoChuBillnoArea(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,

                                                    @Part("out_name") String out_name,
                                                    @Part("into_name") String into_name,

                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*调出单号确定*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuBillno")
        Call<ResultModel<Object>> diaoChuBillno(@Part("login_token") String login_token,
                                                @Part("account_id") String account_id,

                                                @Part("out_name") String out_name,
                                                @Part("into_name") String into_name,

                                                @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls diaochu/diaoChuOKV2. Here out_name and into_name come before the key part
         * account_id, followed by id. Every parameter is a String, so a call written in the
         * token-then-key order of neighbouring methods would compile and send values under the
         * wrong part names.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuOKV2")
        Call<ResultModel<Object>> postCalloutlist(@Part("login_token") String login_token,
                                                  @Part("out_name") String out_name,
                                                  @Part("into_name") String into_name,
                                                  @Part("account_id") String account_id,
                                                  @Part("id") String id,
                                                  @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The user_id twin of postCalloutlist, with the same unusual order: out_name and into_name
         * precede user_id, then id.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuOKV2")
        Call<ResultModel<Object>> postCalloutlistArea(@Part("login_token") String login_token,
                                                      @Part("out_name") String out_name,
                                                      @Part("into_name") String into_name,
                                                      @Part("user_id") String user_id,
                                                      @Part("id") String id,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls diaochu/diaoChuClickEnterV2 for one line with id, code, mat_cod, mat_name, num,
         * pro_num and warehouse_name, keyed by account_id. The diaoRu counterpart diaoRuClickEnter
         * sends fbillno and into_name where this one sends id and warehouse_name.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuClickEnterV2")
        Call<ResultModel<Object>> postDataSave(@Part("login_token") String login_token,
                                               @Part("account_id") String account_id,
                                               @Part("id") String id,
                                               @Part("code") String code,
                                               @Part("mat_cod") String mat_cod,
                                               @Part("mat_name") String mat_name,
                                               @Part("num") String num,
                                               @Part("pro_num") String pro_num,
                                               @Part("warehouse_name") String warehouse_name,
                                               @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * The user_id twin of postDataSave: same diaoChuClickEnterV2 action and the same seven
         * item parts in the same order.
         */
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuClickEnterV2")
        Call<ResultModel<Object>> postDataSaveArea(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("id") String id,
                                                   @Part("code") String code,
                                                   @Part("mat_cod") String mat_cod,
                                                   @Part("mat_name") String mat_name,
                                                   @Part("num") String num,
                                                   @Part("pro_num") String pro_num,
                                                   @Part("warehouse_name") String warehouse_name,
                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*调出单删除按钮*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDel")
        Call<ResultModel<Object>> delCalloutlistArea(@Part("login_token") String login_token,
                                                     @Part("user_id") String user_id,
                                                     @Part("id") String id,
                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*调出单删除按钮*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuDel")
        Call<ResultModel<Object>> delCalloutlist(@Part("login_token") String login_token,
                                                 @Part("account_id") String account_id,
                                                 @Part("id") String id,
                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /*调取单扫描按钮*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScan")
        Call<ResultModel<CalloutQrScanInfoModel>> getScanCalloutArea(@Part("login_token") String login_token,
                                                                     @Part("user_id") String user_id,
                                                                     @Part("out_name") String out_name,
                                                                     @Part("code") String code,

                                                                     @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*调取单扫描按钮*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScan")
        Call<ResultModel<CalloutQrScanInfoModel>> getScanCallout(@Part("login_token") String login_token,
                                                                 @Part("account_id") String account_id,
                                                                 @Part("out_name") String out_name,
                                                                 @Part("code") String code,

                                                                 @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*调取单扫描列表*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScanListV2")
        Call<ResultModel<List<DiaochuScanListModel>>> diaoChuScanListArea(@Part("login_token") String login_token,
                                                                          @Part("user_id") String user_id,
                                                                          @Part("fbillno") String fbillno,
                                                                          @Part("id") String id,

                                                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*调取单扫描列表*/
        @Multipart
        @POST("phone.php?app=diaochu&act=diaoChuScanListV2")
        Call<ResultModel<List<DiaochuScanListModel>>> diaoChuScanList(@Part("login_token") String login_token,
                                                                      @Part("account_id") String account_id,
                                                                      @Part("fbillno") String fbillno,
                                                                      @Part("id") String id,

                                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*快捷界面*/
        @Multipart
        @POST("phone.php?app=goods&act=endInventory")
        Call<ResultModel<EndInventoryModle>> endInventory(@Part("login_token") String login_token,
                                                          @Part("user_id") String user_id,
                                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls goods/endEdit with if_show and ids. ids is one String part, so several identifiers
         * must already be joined into a single value by the caller. The reply is read as a plain
         * Object.
         */
        @Multipart
        @POST("phone.php?app=goods&act=endEdit")
        Call<ResultModel<Object>> endEdit(@Part("login_token") String login_token,
                                          @Part("user_id") String user_id,
                                          @Part("if_show") String if_show,
                                          @Part("ids") String ids,
                                          @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls goods/codeDetail for a qrcode_id and parses a list of CodeDetail.
         */
        @Multipart
        @POST("phone.php?app=goods&act=codeDetail")
        Call<ResultModel<List<CodeDetail>>> codeDetail(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("qrcode_id") String qrcode_id,
                                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*输入界面*/
        @Multipart
        @POST("phone.php?app=goods&act=inventory")
        Call<ResultModel<InventoryModle>> inventory(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("code") String code,
                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*点击界面*/
        @Multipart
        @POST("phone.php?app=goods&act=inventoryDan")
        Call<ResultModel<DetailedModle>> inventoryDan(@Part("login_token") String login_token,
                                                      @Part("user_id") String user_id,
                                                      @Part("mat_cod") String mat_cod,
                                                      @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*商品管理*/
        @Multipart
        @POST("phone.php?app=goods&act=productList")
        Call<ResultModel<ApplicationRecordModel>> getApplicationRecordList(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                           @Part("page") String page,
                                                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*获取预检单详情数据*/
        @Multipart
        @POST("phone.php?app=appointment&act=appointInfo")
        Call<ResultModel<TiJianOrderDetailResponse>> getAppointInfo(@Part("login_token") String login_token, @Part("user_id") String user_id,
                                                                    @Part("appointId") String appointId,
                                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Calls order/getDeliverOrderList with an int page and a type part placed after the device
         * parts. The Java parameters are named loginToken and userId, but the part names that
         * reach the server are still login_token and user_id.
         */
        @Multipart
        @POST("phone.php?app=order&act=getDeliverOrderList")
        Call<ResultModel<List<GetDeliverOrderListModel>>> getDeliverOrderList(@Part("login_token") String loginToken,
                                                                              @Part("user_id") String userId,
                                                                              @Part("page") int page,
                                                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device,
                                                                              @Part("type") String type
        );
        /**
         * Calls user/profit_detail for one income_id and parses a single IncomeDetailsModel.
         */
        @Multipart
        @POST("phone.php?app=user&act=profit_detail")
        Call<ResultModel<IncomeDetailsModel>> profitDetail(@Part("login_token") String loginToken,
                                                           @Part("user_id") String userId,
                                                           @Part("income_id") String income_id,
                                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls user/share_details with page as a String and parses a list of IncomeListModel
         * elements. The single entries are fetched by income_id through profitDetail.
         */
        @Multipart
        @POST("phone.php?app=user&act=share_details")
        Call<ResultModel<List<IncomeListModel>>> shareDetails(@Part("login_token") String loginToken,
                                                              @Part("user_id") String userId,
                                                              @Part("page") String page,
                                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /**
         * Asks station/lists for an id, sending only login_token and user_id, with none of the
         * three device parts. The reply is parsed as a list of WorksMole, the element type also
         * used by Relation and stationType.
         */
        @Multipart
        @POST(" phone.php?app=station&act=lists")
        Call<ResultModel<List<WorksMole>>> stationList(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("id") String id
        );

        /**
         * Calls stationType/lists with the session and device parts and parses a list of
         * WorksMole. drop and saveType below act on the same stationType app, each identified by
         * an id part.
         */
        @Multipart
        @POST("phone.php?app=stationType&act=lists")
        Call<ResultModel<List<WorksMole>>> stationType(@Part("login_token") String login_token,
                                                       @Part("user_id") String user_id,
                                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls stationType/drop for one id. stationdrop further down sends the same parts to
         * station/drop, so the method name alone decides which app the deletion targets.
         */
        @Multipart
        @POST("phone.php?app=stationType&act=drop")
        Call<ResultModel<Object>> drop(@Part("login_token") String login_token,
                                       @Part("user_id") String user_id,
                                       @Part("id") String id,
                                       @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /**
         * Calls stationType/save with name, description, work_time and id. Here id follows the
         * descriptive fields, whereas savestation sends id directly after user_id. Positional call
         * sites must match each method's own order.
         */
        @Multipart
        @POST("phone.php?app=stationType&act=save")
        Call<ResultModel<Object>> saveType(@Part("login_token") String login_token,
                                           @Part("user_id") String user_id,
                                           @Part("name") String name,
                                           @Part("description") String description,
                                           @Part("work_time") String work_time,
                                           @Part("id") String id,
                                           @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /**
         * Calls station/save with id, name, description, sn and type_id, all as String parts.
         * type_id goes out as text like every other field, so a numeric id from a stationType list
         * must be converted to a String first.
         */
        @Multipart
        @POST("phone.php?app=station&act=save")
        Call<ResultModel<Object>> savestation(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("id") String id,
                                              @Part("name") String name,
                                              @Part("description") String description,
                                              @Part("sn") String sn,
                                              @Part("type_id") String type_id,

                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );


        /**
         * Calls station/drop for one id with the session and device parts. Its parts match drop
         * exactly and only the app in the URL differs.
         */
        @Multipart
        @POST("phone.php?app=station&act=drop")
        Call<ResultModel<Object>> stationdrop(@Part("login_token") String login_token,
                                              @Part("user_id") String user_id,
                                              @Part("id") String id,
                                              @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*推荐次数*/
        @Multipart
        @POST("phone.php?app=userCount&act=num2")
        Call<ResultModel<MyVipTagManageModel>> getnumsss1(@Part("login_token") String login_token,
                                                         @Part("user_id") String user_id,
                                                         @Part("carid") String carid,
                                                         @Part("code") String code,
                                                         @Part("tag") String tag,

                                                         @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*合集推荐次数*/
        @Multipart
        @POST("phone.php?app=userCount&act=num2")
        Call<ResultModel<GetnumsssModel>> getnumsss(@Part("login_token") String login_token,
                                                    @Part("user_id") String user_id,
                                                    @Part("carid") String carid,
                                                    @Part("code") String code,
                                                    @Part("tag") String tag,
                                                    @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );
        /*获取版本信息*/
        @Multipart
        @POST("phone.php?app=set&act=getOtherVersion")
        Call<ResultModel<VersionModel>> getVersion(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("app_system") String app_system, @Part("app_version") String app_version, @Part("app_phone_device") String app_phone_device
        );

        /*分享领取红包*/
        @Multipart
        @POST("phone.php?app=voucher&act=hbVoucherBonus")
        Call<ResultModel<Object>> hbVoucherBonus(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("appoint_id") String appoint_id,
                                                @Part("item_id") String item_id,
                                                @Part("app_system") String app_system,
                                                @Part("app_version") String app_version,
                                                @Part("app_phone_device") String app_phone_device
        );
    /*慧集信息*/
        @Multipart
        @POST("phone.php?app=userAuthen&act=huijiInfo")
        Call<ResultModel<HuijiInfoModel>> huijiInfo(@Part("login_token") String login_token,
                                                   @Part("user_id") String user_id,
                                                   @Part("app_system") String app_system,
                                                   @Part("app_version") String app_version,
                                                   @Part("app_phone_device") String app_phone_device
        );
/*申请成为慧集*/
        @Multipart
        @POST("phone.php?app=user&act=applyHuiji")
        Call<ResultModel<Object>> putApplyHuiji(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("id")String id,
                                                @Part("head_img")String head_img,
                                                @Part("truename")String truename,
                                                @Part("sex")String sex,
                                                @Part("age")String age,
                                                @Part(" identity_card") String identity_card,
                                                @Part("identity_card_image_back")String identity_card_image_back,
                                                @Part("identity_card_image_front")String identity_card_image_front,
                                                @Part("addr")String addr,
                                                @Part("mobile")String mobile,
                                                @Part("one_level")String one_level,
                                                @Part("two_level")String two_level,
                                                @Part("three_level")String three_level,
                                                @Part("type")String type,
                                                @Part("license_num")String license_num,
                                                @Part("license_img")String license_img,
                                                @Part("license_indate")String license_indate,
                                                @Part("bank_apply")String bank_apply,
                                                @Part("bank_name")String bank_name,
                                                @Part("bank_id")String bank_id,
                                                @Part("bank_pic")String bank_pic,
                                                @Part("app_system")String app_system,
                                                @Part("app_version")String app_version,
                                                @Part("app_phone_device")String app_phone_device
        );
/*修改慧集信息*/
        @Multipart
        @POST("phone.php?app=userAuthen&act=saveEditHuiji")
        Call<ResultModel<Object>> saveEditHuiji(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("id")String id,
                                                @Part("head_img")String head_img,
                                                @Part("truename")String truename,
                                                @Part("sex")String sex,
                                                @Part("age")String age,
                                                @Part(" identity_card") String identity_card,
                                                @Part("identity_card_image_back")String identity_card_image_back,
                                                @Part("identity_card_image_front")String identity_card_image_front,
                                                @Part("addr")String addr,
                                                @Part("mobile")String mobile,
                                                @Part("one_level")String one_level,
                                                @Part("two_level")String two_level,
                                                @Part("three_level")String three_level,
                                                @Part("type")String type,
                                                @Part("license_num")String license_num,
                                                @Part("license_img")String license_img,
                                                @Part("license_indate")String license_indate,
                                                @Part("bank_apply")String bank_apply,
                                                @Part("bank_name")String bank_name,
                                                @Part("bank_id")String bank_id,
                                                @Part("is_send")String is_send,
                                                @Part("bank_pic")String bank_pic,
                                                @Part("app_system")String app_system,
                                                @Part("app_version")String app_version,
                                                @Part("app_phone_device")String app_phone_device
        );
        /*修改慧集信息*/
        @Multipart
        @POST("phone.php?app=userAuthen&act=saveEditHuiji")
        Call<ResultModel<HuijiInfoModel>> saveEditHuiji(@Part("login_token") String login_token,
                                                @Part("user_id") String user_id,
                                                @Part("id")String id,
                                                @Part("addr")String addr,
                                                @Part("mobile")String mobile,
                                                @Part("is_send")String is_send,
                                                @Part("one_level")String one_level,
                                                @Part("two_level")String two_level,
                                                @Part("three_level")String three_level
        );
        /**
         * Calls userCount/immediately with a type part and the three device parts, and parses one
         * Immediately object. The app_system, app_version and app_phone_device values are the same
         * kind of device information most other methods in this interface send.
         */
        @Multipart
        @POST("phone.php?app=userCount&act=immediately")
        Call<ResultModel<Immediately>> immediately(@Part("login_token") String login_token,
                                                 @Part("user_id") String user_id,
                                                 @Part("type")String type,
                                                 @Part("app_system")String app_system,
                                                 @Part("app_version")String app_version,
                                                 @Part("app_phone_device")String app_phone_device
        );
    }
}
