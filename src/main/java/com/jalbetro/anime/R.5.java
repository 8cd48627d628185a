package com.jalbetro.anime;

public final class R {
    public static final class mipmap {
        public static final int ic_yuanhe_remove_seal = 2131558877;
        public static final int ic_yuanhe_remove_seal_small = 2131558878;
        public static final int ic_yuanhe_scan_game_nor = 2131558879;
        public static final int ic_yuanhe_shared = 2131558880;
        public static final int ic_yuanhe_spirit_tips = 2131558881;
        public static final int ic_yuanhe_stamp = 2131558882;
        public static final int ic_yuanhe_stamp_now = 2131558883;
        public static final int ic_yuanhe_stamp_point = 2131558884;
        public static final int ic_yuanhe_stamp_title = 2131558885;
        public static final int ic_yuanhe_tips = 2131558886;
        public static final int ic_yuanhe_tips_cancle = 2131558887;
        public static final int ic_yuanhe_tips_commit_big = 2131558888;
        public static final int ic_yuanhe_tips_confirm = 2131558889;
        public static final int ic_yuanhe_tips_confirm_big = 2131558890;
        public static final int ic_yuanhe_title_1 = 2131558891;
        public static final int ic_yuanhe_title_2 = 2131558892;
        public static final int ic_yuanhe_unlock_dot = 2131558893;
        public static final int ic_yuanhe_view_certificate = 2131558894;
        public static final int ic_yuanhe_welcome_ip = 2131558895;
        public static final int iv_change_list = 2131558897;
        public static final int iv_nankang_detail = 2131558898;
        public static final int iv_nankang_next_point = 2131558899;
        public static final int iv_photo_back = 2131558900;
        public static final int keyboard_back_img = 2131558901;
        public static final int loading_bg = 2131558902;
        public static final int lock_bg_night = 2131558903;
        public static final int lock_btn_love = 2131558904;
        public static final int lock_btn_loved = 2131558905;
        public static final int lock_btn_next = 2131558906;
        public static final int lock_btn_pause = 2131558907;
        public static final int lock_btn_play = 2131558908;
        public static final int lock_btn_prev = 2131558909;
        public static final int map_mark_1 = 2131558910;
        public static final int map_mark_10 = 2131558911;
        public static final int map_mark_11 = 2131558912;
        public static final int map_mark_12 = 2131558913;
        public static final int map_mark_13 = 2131558914;
        public static final int map_mark_14 = 2131558915;
        public static final int map_mark_15 = 2131558916;
        public static final int map_mark_16 = 2131558917;
        public static final int map_mark_17 = 2131558918;
        public static final int map_mark_18 = 2131558919;
        public static final int map_mark_19 = 2131558920;
        public static final int map_mark_2 = 2131558921;
        public static final int map_mark_20 = 2131558922;
        public static final int map_mark_3 = 2131558923;
        public static final int map_mark_4 = 2131558924;
        public static final int map_mark_5 = 2131558925;
        public static final int map_mark_6 = 2131558926;
        public static final int map_mark_7 = 2131558927;
        public static final int map_mark_8 = 2131558928;
        public static final int map_mark_9 = 2131558929;
        public static final int marker_circle_64 = 2131558930;
        public static final int nankang_groundoverlay = 2131558931;
        public static final int purple_pin = 2131558933;
        public static final int purple_pin2 = 2131558934;
        public static final int sunmou_1 = 2131558935;
        public static final int sunmou_2 = 2131558936;
        public static final int sunmou_3 = 2131558937;
        public static final int sunmou_4 = 2131558938;
        public static final int sunmou_5 = 2131558939;
        public static final int sunmou_6 = 2131558940;
    }

    public static final class string {
        //关于我们
        public static final int about = 2131755035;
        public static final int about_for_user = 2131755036;
        public static final int about_info = 2131755037;
        public static final int account_cancel = 2131755038;
        public static final int account_cancel_one = 2131755039;
        public static final int account_cancel_three = 2131755040;
        public static final int account_cancel_two = 2131755041;
        //账号设置
        public static final int acount_set = 2131755042;
        public static final int acount_set_cancel = 2131755043;
        public static final int acount_set_mobile = 2131755044;
        public static final int acount_set_mobile_bind = 2131755045;
        public static final int acount_set_mobile_change = 2131755046;
        public static final int acount_set_psw_change = 2131755047;
        public static final int acount_set_qq = 2131755048;
        public static final int acount_set_wechat = 2131755049;
        public static final int acount_set_wechat_bind = 2131755050;
        public static final int acount_set_weibo = 2131755051;
        //app
        public static final int app_name = 2131755268;
        public static final int bb_age = 2131755271;
        //昵称
        public static final int bb_en_nick = 2131755272;
        public static final int bb_nick = 2131755273;
        public static final int bind = 2131755274;
        public static final int bind_mobile = 2131755275;
        //更换手机号
        public static final int change = 2131755290;
        public static final int change_mobile_new = 2131755291;
        public static final int change_mobile_save = 2131755292;
        public static final int change_mobile_title = 2131755293;
        //修改支付密码
        public static final int change_pay_psw_once = 2131755294;
        public static final int change_pay_psw_title_one = 2131755295;
        public static final int change_pay_psw_title_two = 2131755296;
        public static final int change_pay_psw_twice = 2131755297;
        public static final int choice_kefu = 2131755302;
        //选择性别
        public static final int choice_sex = 2131755303;
        public static final int common_permission_activity_recognition = 2131755310;
        public static final int common_permission_alarm = 2131755311;
        public static final int common_permission_alert = 2131755312;
        public static final int common_permission_bluetooth = 2131755313;
        public static final int common_permission_calendar = 2131755314;
        public static final int common_permission_call_log = 2131755315;
        public static final int common_permission_camera = 2131755316;
        public static final int common_permission_contacts = 2131755317;
        public static final int common_permission_denied = 2131755318;
        public static final int common_permission_fail_1 = 2131755319;
        public static final int common_permission_fail_2 = 2131755320;
        public static final int common_permission_fail_3 = 2131755321;
        public static final int common_permission_fail_4 = 2131755322;
        public static final int common_permission_goto = 2131755323;
        public static final int common_permission_granted = 2131755324;
        public static final int common_permission_hint = 2131755325;
        public static final int common_permission_install = 2131755326;
        public static final int common_permission_location = 2131755327;
        public static final int common_permission_location_background = 2131755328;
        public static final int common_permission_message = 2131755329;
        public static final int common_permission_microphone = 2131755330;
        public static final int common_permission_not_disturb = 2131755331;
        public static final int common_permission_notification = 2131755332;
        public static final int common_permission_notification_listener = 2131755333;
        public static final int common_permission_phone = 2131755334;
        public static final int common_permission_sensors = 2131755335;
        public static final int common_permission_setting = 2131755336;
        public static final int common_permission_sms = 2131755337;
        public static final int common_permission_storage = 2131755338;
        public static final int common_permission_task = 2131755339;
        public static final int common_permission_window = 2131755340;
        //编辑昵称
        public static final int edit_bbennickname = 2131755351;
        public static final int edit_bbnickname = 2131755352;
        public static final int edit_nickname = 2131755353;
        public static final int edit_nickname2 = 2131755354;
        public static final int errcode_cancel = 2131755359;
        public static final int errcode_deny = 2131755360;
        public static final int errcode_success = 2131755361;
        public static final int errcode_unknown = 2131755362;
        public static final int errcode_unsupported = 2131755363;
        public static final int error_btn_for_content = 2131755364;
        public static final int error_btn_for_net = 2131755365;
        public static final int error_btn_for_order = 2131755366;
        public static final int error_gif = 2131755368;
        public static final int error_message_for_collect = 2131755370;
        public static final int error_message_for_content = 2131755371;
        public static final int error_message_for_coupon = 2131755372;
        public static final int error_message_for_download = 2131755373;
        public static final int error_message_for_goods = 2131755374;
        public static final int error_message_for_message = 2131755375;
        public static final int error_message_for_net = 2131755376;
        public static final int error_message_for_order = 2131755377;
        public static final int error_message_for_search = 2131755378;
        public static final int feedback = 2131755390;
        public static final int feedback_info_four = 2131755391;
        public static final int feedback_info_one = 2131755392;
        public static final int feedback_info_three = 2131755393;
        public static final int feedback_info_two = 2131755394;
        public static final int feedback_save = 2131755395;
        public static final int gurad_rest_time = 2131755396;
        public static final int gurad_save = 2131755397;
        public static final int gurad_sleep_time = 2131755398;
        public static final int gurad_use_time = 2131755399;
        public static final int hello_blank_fragment = 2131755400;
        public static final int identityLable = 2131755410;
        public static final int input_bind_mobile = 2131755415;
        public static final int input_mobile = 2131755416;
        public static final int input_psd = 2131755417;
        public static final int input_psd_too = 2131755418;
        public static final int input_verify = 2131755421;
        public static final int isbottom = 2131755423;
        public static final int loading_page = 2131755434;
        public static final int mobile_forget = 2131755470;
        public static final int mobile_info = 2131755471;
        public static final int mobile_login = 2131755472;
        public static final int mobile_regist = 2131755473;
        public static final int mobile_regist_default = 2131755474;
        public static final int mobile_regist_new = 2131755475;
        public static final int mobile_verifycode = 2131755476;
        public static final int mobile_wechat = 2131755477;
        public static final int my_bill = 2131755513;
        //我的优惠券
        public static final int my_coupon = 2131755514;
        public static final int my_coupon_channel = 2131755515;
        public static final int my_coupon_city = 2131755516;
        public static final int my_coupon_condition = 2131755517;
        public static final int my_coupon_title = 2131755518;
        public static final int my_coupon_type = 2131755519;
        public static final int my_coupon_use_rules = 2131755520;

    //我的发票

    public static final int my_invoice_change = 2131755521;
        public static final int my_invoice_delete = 2131755522;
        public static final int my_invoice_msg = 2131755523;
        public static final int my_invoice_title = 2131755524;
        public static final int my_order_detial_title = 2131755525;
        public static final int my_order_title = 2131755526;
        public static final int my_wallet = 2131755527;
        //我的钱包
        public static final int my_wellet = 2131755528;
        public static final int my_wellet_1000 = 2131755529;
        public static final int my_wellet_10000 = 2131755530;
        public static final int my_wellet_2000 = 2131755531;
        public static final int my_wellet_500 = 2131755532;
        public static final int my_wellet_5000 = 2131755533;
        public static final int my_wellet_balance = 2131755534;
        public static final int my_wellet_detail = 2131755535;
        public static final int my_wellet_giving = 2131755536;
        public static final int my_wellet_input = 2131755537;
        public static final int my_wellet_other = 2131755538;
        public static final int my_wellet_pay = 2131755539;
        public static final int my_wellet_pay_all = 2131755540;
        public static final int my_wellet_pay_tips = 2131755541;
        public static final int my_wellet_pay_type = 2131755542;
        public static final int my_wellet_pay_vip_discount = 2131755543;
        public static final int my_wellet_principal = 2131755544;
        public static final int my_wellet_recharge_amount = 2131755545;
        public static final int my_wellet_recharge_discount = 2131755546;
        public static final int my_wellet_vip_info = 2131755547;
        public static final int my_wellet_vip_open = 2131755548;
        public static final int next = 2131755549;
        //一键登录
        public static final int onekey_info = 2131755551;
        public static final int onekey_info_login = 2131755552;
        public static final int onekey_info_operator = 2131755553;
        public static final int onekey_other = 2131755554;
        public static final int pay_ali = 2131755560;
        public static final int pay_balance = 2131755561;
        public static final int pay_for_order = 2131755562;
        public static final int pay_for_vip = 2131755563;
        public static final int pay_for_wellet = 2131755564;
        public static final int pay_order_info = 2131755565;
        public static final int pay_title = 2131755566;
        public static final int pay_vip_again = 2131755567;
        public static final int pay_vip_again2 = 2131755568;
        public static final int pay_vip_info = 2131755569;
        public static final int pay_wechat = 2131755570;
        public static final int pay_wellet_balance = 2131755571;
        public static final int pay_wellet_charge = 2131755572;
        public static final int pay_wellet_info_one = 2131755573;
        public static final int pay_wellet_info_open = 2131755574;
        public static final int pay_wellet_info_two = 2131755575;
        public static final int recruitment_workers = 2131755590;
        public static final int service_center = 2131755593;
        public static final int set = 2131755594;
        public static final int set_about = 2131755595;
        public static final int set_acount = 2131755596;
        public static final int set_clear_cache = 2131755597;
        public static final int set_feedback = 2131755598;
        public static final int set_guard = 2131755599;
        public static final int set_logout = 2131755600;
        public static final int set_privacy_or_agreement = 2131755601;
        public static final int set_share = 2131755602;
        public static final int set_shouhu = 2131755603;
        public static final int setting = 2131755604;
        public static final int share = 2131755605;
        public static final int trade_detail_pick_cancel = 2131755630;
        public static final int trade_detail_pick_submit = 2131755631;
        public static final int trade_detail_status = 2131755632;
        public static final int trade_detail_status_pick = 2131755633;
        public static final int trade_detail_time = 2131755634;
        public static final int trade_detail_time_pick = 2131755635;
        public static final int trade_detail_title = 2131755636;
        //个人信息
        public static final int userInfo = 2131755643;
        public static final int user_head = 2131755644;
        //修改昵称
        public static final int user_nickname = 2131755645;
        public static final int user_sex = 2131755646;
        public static final int verify_check = 2131755647;
        public static final int verify_info = 2131755648;
        public static final int verify_title = 2131755649;
        public static final int view_now = 2131755650;
        public static final int view_now2 = 2131755651;
        public static final int vip_open_info = 2131755652;
    }

    public static final class style {
        //自定义动画
        public static final int Animation_Activity = 2131820555;
        //AppTheme
        public static final int AppTheme = 2131820556;
        public static final int BottomDialog = 2131820779;
        public static final int LockScreenTheme = 2131820790;
        public static final int Matisse_Dracula = 2131820802;
        public static final int ProgressDialogShowStyle = 2131820824;
        public static final int SYTransparent = 2131820843;
        public static final int StartTheme = 2131820866;
        public static final int TabLayoutStyle = 2131820867;
        public static final int TabLayoutStyleNoIndicator = 2131820868;
        public static final int TabLayoutStyleTransparent = 2131820869;
        public static final int TabLayoutStyleTransparent2 = 2131820870;
        public static final int TabText = 2131820871;
        //正常下载样式
        public static final int addDownloadDialog = 2131821311;
        public static final int bottom_tab_title_active = 2131821322;
        public static final int bottom_tab_title_inactive = 2131821323;
        public static final int dialog_animation = 2131821326;
        public static final int my_dialog = 2131821329;
    }

    public static final class styleable {
        /**
         * Attributes for a CircleProgressBar.
         * <p>类名[CircleProgressBar]的属性.</p>
         * @see #CircleProgressBar_normal_color
         * @see #CircleProgressBar_progress
         * @see #CircleProgressBar_progress_center_icon
         * @see #CircleProgressBar_progress_center_icon_show
         * @see #CircleProgressBar_progress_color
         * @see #CircleProgressBar_progress_style
         * @see #CircleProgressBar_progress_text_color
         * @see #CircleProgressBar_progress_text_size
         * @see #CircleProgressBar_stroke_width
         * @see #CircleProgressBar_text
         */
        public static final int[] CircleProgressBar = {
                2130903924, 2130904009, 2130904012, 2130904013,
                2130904014, 2130904016, 2130904017, 2130904018,
                2130904210, 2130904259
        };
        public static final int CircleProgressBar_normal_color = 0;
        public static final int CircleProgressBar_progress = 1;
        public static final int CircleProgressBar_progress_center_icon = 2;
        public static final int CircleProgressBar_progress_center_icon_show = 3;
        public static final int CircleProgressBar_progress_color = 4;
        public static final int CircleProgressBar_progress_style = 5;
        public static final int CircleProgressBar_progress_text_color = 6;
        public static final int CircleProgressBar_progress_text_size = 7;
        public static final int CircleProgressBar_stroke_width = 8;
        public static final int CircleProgressBar_text = 9;

        /**
         * Attributes for a CirqueView.
         * <p>类名[CirqueView]的属性.</p>
         * @see #CirqueView_is_anim
         * @see #CirqueView_max_progress
         * @see #CirqueView_min_progress
         */
        public static final int[] CirqueView = {
                2130903658, 2130903858, 2130903868
        };
        public static final int CirqueView_is_anim = 0;
        public static final int CirqueView_max_progress = 1;
        public static final int CirqueView_min_progress = 2;

        public static final int[] EmptyLayout = {
                2130903447, 2130903448, 2130903449
        };
        public static final int EmptyLayout_elEmptyLayout = 0;
        public static final int EmptyLayout_elErrorLayout = 1;
        public static final int EmptyLayout_elLoadingLayout = 2;
        
        public static final int[] ExpandableTextView = {
                2130903098, 2130903099, 2130903307, 2130903475,
                2130903476, 2130903477, 2130903478, 2130903479,
                2130903480, 2130903851
        };
        public static final int ExpandableTextView_animAlphaStart = 0;
        public static final int ExpandableTextView_animDuration = 1;
        public static final int ExpandableTextView_collapseIndicator = 2;
        public static final int ExpandableTextView_expandCollapseToggleId = 3;
        public static final int ExpandableTextView_expandIndicator = 4;
        public static final int ExpandableTextView_expandToggleOnTextClick = 5;
        public static final int ExpandableTextView_expandToggleType = 6;
        public static final int ExpandableTextView_expandableNeedContract = 7;
        public static final int ExpandableTextView_expandableTextId = 8;
        public static final int ExpandableTextView_maxCollapsedLines = 9;

        /**
         * Attributes for a HorizontalProgressView.
         * <p>类名[HorizontalProgressView]的属性.</p>
         * @see #HorizontalProgressView_hpv_animate_type
         * @see #HorizontalProgressView_hpv_corner_radius
         * @see #HorizontalProgressView_hpv_end_color
         * @see #HorizontalProgressView_hpv_end_progress
         * @see #HorizontalProgressView_hpv_isTracked
         * @see #HorizontalProgressView_hpv_progress_duration
         * @see #HorizontalProgressView_hpv_progress_textColor
         * @see #HorizontalProgressView_hpv_progress_textSize
         * @see #HorizontalProgressView_hpv_progress_textVisibility
         * @see #HorizontalProgressView_hpv_start_color
         * @see #HorizontalProgressView_hpv_start_progress
         * @see #HorizontalProgressView_hpv_text_movedEnable
         * @see #HorizontalProgressView_hpv_text_padding_bottom
         * @see #HorizontalProgressView_hpv_track_color
         * @see #HorizontalProgressView_hpv_track_width
         */
        public static final int[] HorizontalProgressView = {
                2130903603, 2130903604, 2130903605, 2130903606,
                2130903607, 2130903608, 2130903609, 2130903610,
                2130903611, 2130903612, 2130903613, 2130903614,
                2130903615, 2130903616, 2130903617
        };
        public static final int HorizontalProgressView_hpv_animate_type = 0;
        public static final int HorizontalProgressView_hpv_corner_radius = 1;
        public static final int HorizontalProgressView_hpv_end_color = 2;
        public static final int HorizontalProgressView_hpv_end_progress = 3;
        public static final int HorizontalProgressView_hpv_isTracked = 4;
        public static final int HorizontalProgressView_hpv_progress_duration = 5;
        public static final int HorizontalProgressView_hpv_progress_textColor = 6;
        public static final int HorizontalProgressView_hpv_progress_textSize = 7;
        public static final int HorizontalProgressView_hpv_progress_textVisibility = 8;
        public static final int HorizontalProgressView_hpv_start_color = 9;
        public static final int HorizontalProgressView_hpv_start_progress = 10;
        public static final int HorizontalProgressView_hpv_text_movedEnable = 11;
        public static final int HorizontalProgressView_hpv_text_padding_bottom = 12;
        public static final int HorizontalProgressView_hpv_track_color = 13;
        public static final int HorizontalProgressView_hpv_track_width = 14;

        public static final int[] IntegrationView = {
                2130903655
        };
        public static final int IntegrationView_isMineStyle = 0;

        public static final int[] LineLayoutTextView = {
                2130903455, 2130903462, 2130904191, 2130904197
        };
        public static final int LineLayoutTextView_endIcon = 0;
        public static final int LineLayoutTextView_endText = 1;
        public static final int LineLayoutTextView_startIcon = 2;
        public static final int LineLayoutTextView_startText = 3;

        public static final int[] MediaPlayerView = {
                2130903180, 2130903181
        };
        public static final int MediaPlayerView_border_color = 0;
        public static final int MediaPlayerView_border_width = 1;

        public static final int[] NumberInputView = {
                2130903999, 2130904300
        };
        public static final int NumberInputView_pre_text = 0;
        public static final int NumberInputView_text_color = 1;

        public static final int[] PayPasswordNumInputView = {
                2130904019, 2130904020
        };
        public static final int PayPasswordNumInputView_ps_text = 0;
        public static final int PayPasswordNumInputView_ps_text_color = 1;

        public static final int[] PermissionLayoutTextView = {
                2130903987, 2130904057, 2130904212, 2130904338
        };
        public static final int PermissionLayoutTextView_permission = 0;
        public static final int PermissionLayoutTextView_rightText = 1;
        public static final int PermissionLayoutTextView_subTitleText = 2;
        public static final int PermissionLayoutTextView_titleText = 3;

        public static final int[] PhotoDiffView = {
                2130903466
        };
        public static final int PhotoDiffView_erro_wait_time = 0;

        public static final int[] SuperTextView = {
                2130903441, 2130903442, 2130903443, 2130904088
        };
        public static final int SuperTextView_duration = 0;
        public static final int SuperTextView_dynamicStyle = 1;
        public static final int SuperTextView_dynamicText = 2;
        public static final int SuperTextView_selectedColor = 3;

    }

    public static final class xml {
        public static final int file_paths = 2131951616;
        public static final int file_paths_public = 2131951617;
        public static final int network_security_config = 2131951619;
    }

}
