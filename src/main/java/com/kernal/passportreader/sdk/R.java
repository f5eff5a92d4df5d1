package com.kernal.passportreader.sdk;

public final class R {
    public static final class anim {
        public static final int scale_animation = 0x7f010017;

        public static final int scale_reduce_animation = 0x7f010018;

        public static final int shap = 0x7f010019;

        public static final int translate_animation = 0x7f01001c;

        public static final int zoomin = 0x7f01001f;

        public static final int zoomout = 0x7f010020;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f07004e;

        public static final int activity_vertical_margin = 0x7f070051;
    }

    public static final class drawable {
        public static final int camera_back = 0x7f0800a0;

        public static final int camera_back_nomal = 0x7f0800a1;

        public static final int camera_back_pressed = 0x7f0800a2;

        public static final int ex_doc = 0x7f0800d1;

        public static final int ex_folder = 0x7f0800d2;

        public static final int flash_off = 0x7f0800d3;

        public static final int flash_on = 0x7f0800d4;

        public static final int folder = 0x7f0800d7;

        public static final int frame9 = 0x7f0800e1;

        public static final int ic_launcher = 0x7f0800ef;

        public static final int locker_btn = 0x7f080113;

        public static final int locker_btn_def = 0x7f080114;

        public static final int locker_btn_def01 = 0x7f080115;

        public static final int locker_btn_down = 0x7f080116;

        public static final int locker_btn_down01 = 0x7f080117;

        public static final int picture = 0x7f080146;

        public static final int spot_dection_off = 0x7f080194;

        public static final int spot_dection_on = 0x7f080195;

        public static final int strip_green = 0x7f08019a;

        public static final int style_toast = 0x7f08019b;

        public static final int tack_pic_btn = 0x7f08019f;
    }

    public static final class id {
        public static final int FrameLayout_activity_show_result = 0x7f09001f;

        public static final int FrameLayout_toolbar_show_result = 0x7f090020;

        public static final int bg_camera_doctype = 0x7f0900b1;

        public static final int btn_ActivationProgram = 0x7f0900d0;

        public static final int btn_Intelligent_detecting_edges = 0x7f0900d1;

        public static final int btn_cancel_imei = 0x7f0900d6;

        public static final int btn_back = 0x7f0900d2;

        public static final int btn_chooserIdCardType = 0x7f0900d8;

        public static final int btn_exit = 0x7f0900da;

        public static final int btn_importRecog = 0x7f0900dc;

        public static final int btn_ok = 0x7f0900df;

        public static final int btn_takePicture = 0x7f0900e1;

        public static final int et_httpupload_content = 0x7f090212;

        public static final int et_recogPicture = 0x7f090216;

        public static final int imbtn_camera_back = 0x7f09028f;

        public static final int imbtn_eject = 0x7f090290;

        public static final int imbtn_flash = 0x7f090291;

        public static final int imbtn_spot_dection = 0x7f090292;

        public static final int imbtn_takepic = 0x7f090293;

        public static final int imgview = 0x7f0902b0;

        public static final int iv_httpupload_picture = 0x7f0902d1;

        public static final int iv_recogPicture = 0x7f0902d7;

        public static final int photo_logo = 0x7f090439;

        public static final int progressBar = 0x7f09045b;

        public static final int re_et_recogPicture = 0x7f090494;

        public static final int relativeLayouttotal = 0x7f0904ab;

        public static final int serialdialogEdittext = 0x7f090515;

        public static final int serialdialogTextview = 0x7f090516;

        public static final int shape = 0x7f09052c;

        public static final int showToastInformation = 0x7f090543;

        public static final int strip = 0x7f090571;

        public static final int surfaceViwe = 0x7f090579;

        public static final int text = 0x7f09058b;

        public static final int toast_layout_root = 0x7f0905ca;

        public static final int tv_camera_doctype = 0x7f090600;

        public static final int tv_httpupload_cancel = 0x7f090608;

        public static final int tv_httpupload_null = 0x7f090609;

        public static final int tv_httpupload_ok = 0x7f09060a;

        public static final int tv_httpupload_title = 0x7f09060b;

        public static final int tv_reject_recog = 0x7f09061d;

        public static final int tv_set = 0x7f09061f;

        public static final int viewfinder_view = 0x7f09067c;
    }

    public static final class layout {
        public static final int activity_main_ocrid = 0x7f0b003c;

        public static final int activity_show_result = 0x7f0b0046;

        public static final int demo_camera = 0x7f0b008a;

        public static final int dialog_httpupload = 0x7f0b00a2;

        public static final int idcardbean = 0x7f0b00d2;

        public static final int permission_layout = 0x7f0b0135;

        public static final int serialdialog = 0x7f0b015b;

        public static final int toast_layout = 0x7f0b0184;
    }

    public static final class menu {
        public static final int main = 0x7f0c0002;
    }

    public static final class string {
        public static final int ActivationProgram = 0x7f0f0000;

        public static final int Beijingsscard = 0x7f0f0001;

        /**
         * 中国永久居住证--正面全页
         */
        public static final int CFSS_Card_Portrait_Page = 0x7f0f0002;

        /**
         * 中国永久居住证--正面芯片加动态头像
         */
        public static final int CXSS_Card_Portrait_Page = 0x7f0f0003;

        public static final int California_driver_license = 0x7f0f0004;

        public static final int ChineseOfficer = 0x7f0f0005;

        public static final int Driver_license = 0x7f0f0006;

        /**
         * 港澳通行证
         */
        public static final int EPT_HK_Macau = 0x7f0f0007;

        public static final int HK_IDcard = 0x7f0f0008;

        public static final int HRPO = 0x7f0f0009;

        public static final int HRPR = 0x7f0f000a;

        /**
         * 户口页
         */
        public static final int Household_Register = 0x7f0f000b;

        public static final int IDCard_Macau = 0x7f0f000c;

        public static final int ID_card = 0x7f0f000d;

        /**
         * 印度尼西亚驾驶证
         */
        public static final int Indonesia_Driving_License = 0x7f0f000e;

        /**
         * 印度尼西亚身份证
         */
        public static final int Indonesia_Id_Card = 0x7f0f000f;

        /**
         * 印度尼西亚KEPT身份证
         */
        public static final int Indonesia_Id_Card_KEPT = 0x7f0f0010;

        /**
         * 印度尼西亚KPT身份证
         */
        public static final int Indonesia_Id_Card_KPT = 0x7f0f0011;

        /**
         * 智能检测边缘
         */
        public static final int Intelligent_detecting_edges = 0x7f0f0012;

        /**
         * 中国临时身份证
         */
        public static final int Interim_ID_card = 0x7f0f0013;

        /**
         * 日本驾照
         */
        public static final int Japan_Driving_License = 0x7f0f0014;

        public static final int MRTTTP = 0x7f0f0015;

        /**
         * 马来西亚驾驶证
         */
        public static final int Malaysia_Driving_license = 0x7f0f0016;

        public static final int Mexico_I_Portrait_Page_AB = 0x7f0f0017;

        public static final int Mexico_I_Portrait_Page_C = 0x7f0f0018;

        public static final int Mexico_I_Portrait_Page_DE = 0x7f0f0019;

        public static final int Mexico_I_Reverse_Page = 0x7f0f001a;

        public static final int MyKad = 0x7f0f001b;

        /**
         * 新港澳通行证
         */
        public static final int NEEPT_HK_Macau = 0x7f0f001c;

        public static final int NTRTTTMTP = 0x7f0f001d;

        public static final int NTRTTTMTP_01 = 0x7f0f001e;

        public static final int National_health_insurance_card = 0x7f0f001f;

        public static final int New_IDCard_Macau = 0x7f0f0020;

        public static final int New_MRTTTP = 0x7f0f0021;

        /**
         * 图片分享模式
         */
        public static final int Picture_sharing_mode = 0x7f0f0022;

        /**
         * 深圳居住证
         */
        public static final int Shenzhen_Resident_Permit = 0x7f0f0023;

        /**
         * 新加坡驾照
         */
        public static final int Singapore_Driving_License = 0x7f0f0024;

        /**
         * 新加坡身份证
         */
        public static final int Singapore_IDcard = 0x7f0f0025;

        public static final int TRTTTMTP = 0x7f0f0026;

        /**
         * 台湾身份证正面
         */
        public static final int Taiwan_IDcard_front = 0x7f0f0027;

        /**
         * 台湾身份证反面
         */
        public static final int Taiwan_IDcard_reverse = 0x7f0f0028;

        /**
         * 泰国驾驶证
         */
        public static final int Thailand_Driving_License = 0x7f0f0029;

        /**
         * 泰国私家车驾驶证
         */
        public static final int Thailand_Driving_License_private = 0x7f0f002a;

        /**
         * 泰国身份证
         */
        public static final int Thailand_id_card = 0x7f0f002b;

        public static final int US = 0x7f0f002c;

        public static final int action_settings = 0x7f0f005a;

        public static final int activation_success = 0x7f0f005b;

        public static final int back = 0x7f0f0064;

        public static final int backLastDir = 0x7f0f0065;

        public static final int back_confirm = 0x7f0f0066;

        public static final int cancel = 0x7f0f0078;

        public static final int cancel_imei = 0x7f0f0079;

        public static final int cancel_success = 0x7f0f007a;

        public static final int cancel_title = 0x7f0f007b;

        public static final int china_driver = 0x7f0f0081;

        public static final int china_driver01 = 0x7f0f0082;

        public static final int china_driving_license = 0x7f0f0083;

        public static final int chooseRecogType = 0x7f0f0084;

        public static final int choose_picture = 0x7f0f0085;

        public static final int chooserIdCardType = 0x7f0f0086;

        public static final int closeddetectLightspot = 0x7f0f0089;

        public static final int confirm = 0x7f0f0090;

        public static final int cut_image = 0x7f0f0092;

        public static final int detectLightspot = 0x7f0f0095;

        public static final int dialog_title = 0x7f0f0099;

        public static final int distinguish = 0x7f0f009a;

        public static final int exception = 0x7f0f00a7;

        public static final int exception1 = 0x7f0f00a8;

        public static final int exception10 = 0x7f0f00a9;

        public static final int exception2 = 0x7f0f00aa;

        public static final int exception3 = 0x7f0f00ab;

        public static final int exception4 = 0x7f0f00ac;

        public static final int exception5 = 0x7f0f00ad;

        public static final int exception6 = 0x7f0f00ae;

        public static final int exception9 = 0x7f0f00af;

        public static final int exit = 0x7f0f00b0;

        public static final int fileManage = 0x7f0f00b1;

        public static final int filenoexists = 0x7f0f00b2;

        public static final int importRecog = 0x7f0f00c8;

        public static final int install_fillManager = 0x7f0f00d0;

        public static final int license_verification_failed = 0x7f0f00df;

        public static final int mrz = 0x7f0f0100;

        /**
         * 网络无线没有打开
         */
        public static final int network_unused = 0x7f0f010e;

        public static final int networkunused = 0x7f0f010f;

        public static final int noFoundProgram = 0x7f0f0115;

        public static final int online_activation = 0x7f0f011e;

        public static final int openCameraPermission = 0x7f0f0121;

        public static final int openPermission = 0x7f0f0122;

        public static final int opendetectLightspot = 0x7f0f0123;

        public static final int passport = 0x7f0f0126;

        public static final int please_connect_network = 0x7f0f0134;

        public static final int please_place = 0x7f0f0135;

        /**
         * 识别失败提示
         */
        public static final int recognized_failed = 0x7f0f0140;

        public static final int save_full_picture = 0x7f0f014f;

        public static final int takePicture = 0x7f0f015f;

        public static final int toast_autofocus_failure = 0x7f0f0164;

        public static final int too_far_away = 0x7f0f0165;

        public static final int tv_QQ_share_way = 0x7f0f0167;

        public static final int tv_email_share_way = 0x7f0f0168;

        public static final int tv_http_share_way = 0x7f0f0169;

        public static final int tv_httpupload_title = 0x7f0f016a;

        public static final int tv_wexin_share_way = 0x7f0f016b;

        public static final int unsupport_auto_focus = 0x7f0f016d;

        public static final int unsupportflash = 0x7f0f016e;

        public static final int upload_File_failed = 0x7f0f016f;

        public static final int upload_success = 0x7f0f0172;

        /**
         * 签证
         */
        public static final int visa = 0x7f0f018b;
    }

    public static final class xml {
        public static final int filepaths = 0x7f120002;
    }
}
