package com.jalbetro.anime;

public final class R {

    public static final class drawable {

        public static final int anim_loading = 0x7f0700c3;

        public static final int anim_nankang_luban_lock = 0x7f0700c4;

        public static final int anim_nankang_star = 0x7f0700c5;

        public static final int anim_playing = 0x7f0700c6;

        public static final int anim_pull_end = 0x7f0700c7;

        public static final int anim_pull_refreshing = 0x7f0700c8;

        public static final int anim_pull_start = 0x7f0700c9;

        public static final int anim_yuanhe_card_success_star = 0x7f0700ca;

        public static final int anima_playing_1 = 0x7f0700cb;

        public static final int anima_playing_10 = 0x7f0700cc;

        public static final int anima_playing_11 = 0x7f0700cd;

        public static final int anima_playing_12 = 0x7f0700ce;

        public static final int anima_playing_13 = 0x7f0700cf;

        public static final int anima_playing_14 = 0x7f0700d0;

        public static final int anima_playing_15 = 0x7f0700d1;

        public static final int anima_playing_16 = 0x7f0700d2;

        public static final int anima_playing_17 = 0x7f0700d3;

        public static final int anima_playing_18 = 0x7f0700d4;

        public static final int anima_playing_19 = 0x7f0700d5;

        public static final int anima_playing_2 = 0x7f0700d6;

        public static final int anima_playing_20 = 0x7f0700d7;

        public static final int anima_playing_21 = 0x7f0700d8;

        public static final int anima_playing_22 = 0x7f0700d9;

        public static final int anima_playing_23 = 0x7f0700da;

        public static final int anima_playing_24 = 0x7f0700db;

        public static final int anima_playing_25 = 0x7f0700dc;

        public static final int anima_playing_26 = 0x7f0700dd;

        public static final int anima_playing_27 = 0x7f0700de;

        public static final int anima_playing_28 = 0x7f0700df;

        public static final int anima_playing_3 = 0x7f0700e0;

        public static final int anima_playing_4 = 0x7f0700e1;

        public static final int anima_playing_5 = 0x7f0700e2;

        public static final int anima_playing_6 = 0x7f0700e3;

        public static final int anima_playing_7 = 0x7f0700e4;

        public static final int anima_playing_8 = 0x7f0700e5;

        public static final int anima_playing_9 = 0x7f0700e6;

        public static final int bg_button = 0x7f0700f8;

        public static final int bg_circle_black_radius_8 = 0x7f0700f9;

        public static final int bg_detial_lable = 0x7f0700fa;

        public static final int bg_member_lable = 0x7f0700fb;

        public static final int bg_member_lable_30dp = 0x7f0700fc;

        public static final int bg_member_lable_vip = 0x7f0700fd;

        public static final int bg_order_type = 0x7f0700fe;

        public static final int bg_shelf_border_stroke = 0x7f0700ff;

        public static final int bg_shelf_item_bottom = 0x7f070100;

        public static final int bg_shelf_item_download_check = 0x7f070101;

        public static final int bg_shelf_item_download_ing = 0x7f070102;

        public static final int bg_shelf_item_download_uncheck = 0x7f070103;

        public static final int bg_shelf_item_edit = 0x7f070104;

        public static final int bg_shelf_item_gray = 0x7f070105;

        public static final int bg_shelf_item_gray_15dp = 0x7f070106;

        public static final int bg_shelf_item_gray_30dp = 0x7f070107;

        public static final int bg_shelf_item_main = 0x7f070108;

        public static final int bg_shelf_item_main_5dp = 0x7f070109;

        public static final int bg_shelf_item_main_tran_5dp = 0x7f07010a;

        public static final int bg_shelf_item_radio = 0x7f07010b;

        public static final int bg_shelf_item_recommend = 0x7f07010c;

        public static final int bg_shelf_item_recommend_second = 0x7f07010d;

        public static final int bg_shelf_item_recommend_title = 0x7f07010e;

        public static final int bg_shelf_item_top = 0x7f07010f;

        public static final int bg_shelf_item_top_30dp = 0x7f070110;

        public static final int bg_shelf_item_top_5dp = 0x7f070111;

        public static final int bg_shelf_item_tran = 0x7f070112;

        public static final int bg_shelf_item_tran_25dp = 0x7f070113;

        public static final int bg_shelf_item_vip_10dp = 0x7f070115;

        public static final int bg_shelf_item_vip_duck_bottom_10dp = 0x7f070116;

        public static final int bg_shelf_item_vip_duck_gray_bottom_10dp = 0x7f070117;

        public static final int bg_shelf_item_vip_gray_10dp = 0x7f070118;

        public static final int bg_shelf_item_white = 0x7f070119;

        public static final int bg_shelf_item_white_15dp = 0x7f07011a;

        public static final int bg_shelf_item_white_30dp = 0x7f07011b;

        public static final int bg_shelf_item_white_50dp = 0x7f07011c;

        public static final int bg_shelf_item_white_5dp = 0x7f07011d;

        public static final int bg_shelf_item_yellow = 0x7f07011e;

        public static final int bg_wallet = 0x7f070121;

        public static final int bottom_home_selector = 0x7f070127;

        public static final int bottom_mine_selector = 0x7f070128;

        public static final int bottom_navigation_selector = 0x7f070129;

        public static final int bottom_news_selector = 0x7f07012a;

        public static final int bottom_order_selector = 0x7f07012b;

        public static final int btn_linght = 0x7f070131;

        public static final int check_remind = 0x7f070138;

        public static final int close_black = 0x7f070139;

        public static final int dot_shape_selected = 0x7f070140;

        public static final int dot_shape_unselected = 0x7f070141;

        public static final int dotted_gray_d7d7d7_line = 0x7f070142;

        public static final int dotted_gray_line = 0x7f070143;

        public static final int dotted_primary_ecc4a1_line = 0x7f070144;

        public static final int drawable_gray_8 = 0x7f070145;

        public static final int gradient_fff4dd_ffffff = 0x7f07014f;

        public static final int home_tab = 0x7f070151;

        public static final int ic_banner_bg_white = 0x7f070155;

        public static final int ic_down = 0x7f070163;

        public static final int ic_infowindow = 0x7f070167;

        public static final int ic_location = 0x7f07016a;

        public static final int ic_location_border_select = 0x7f07016b;

        public static final int ic_location_border_unselect = 0x7f07016c;

        public static final int ic_location_selector = 0x7f07016d;

        public static final int img = 0x7f070185;

        public static final int img_1 = 0x7f070186;

        public static final int loading_1 = 0x7f070187;

        public static final int loading_10 = 0x7f070188;

        public static final int loading_11 = 0x7f070189;

        public static final int loading_12 = 0x7f07018a;

        public static final int loading_2 = 0x7f07018b;

        public static final int loading_3 = 0x7f07018c;

        public static final int loading_4 = 0x7f07018d;

        public static final int loading_5 = 0x7f07018e;

        public static final int loading_6 = 0x7f07018f;

        public static final int loading_7 = 0x7f070190;

        public static final int loading_8 = 0x7f070191;

        public static final int loading_9 = 0x7f070192;

        public static final int login_btn_bg = 0x7f070198;

        public static final int luban_lock_1 = 0x7f07019a;

        public static final int luban_lock_10 = 0x7f07019b;

        public static final int luban_lock_11 = 0x7f07019c;

        public static final int luban_lock_12 = 0x7f07019d;

        public static final int luban_lock_13 = 0x7f07019e;

        public static final int luban_lock_14 = 0x7f07019f;

        public static final int luban_lock_15 = 0x7f0701a0;

        public static final int luban_lock_16 = 0x7f0701a1;

        public static final int luban_lock_17 = 0x7f0701a2;

        public static final int luban_lock_18 = 0x7f0701a3;

        public static final int luban_lock_2 = 0x7f0701a4;

        public static final int luban_lock_3 = 0x7f0701a5;

        public static final int luban_lock_4 = 0x7f0701a6;

        public static final int luban_lock_5 = 0x7f0701a7;

        public static final int luban_lock_6 = 0x7f0701a8;

        public static final int luban_lock_7 = 0x7f0701a9;

        public static final int luban_lock_8 = 0x7f0701aa;

        public static final int luban_lock_9 = 0x7f0701ab;

        public static final int nankang_start_1 = 0x7f0701c0;

        public static final int nankang_start_10 = 0x7f0701c1;

        public static final int nankang_start_11 = 0x7f0701c2;

        public static final int nankang_start_12 = 0x7f0701c3;

        public static final int nankang_start_13 = 0x7f0701c4;

        public static final int nankang_start_14 = 0x7f0701c5;

        public static final int nankang_start_15 = 0x7f0701c6;

        public static final int nankang_start_16 = 0x7f0701c7;

        public static final int nankang_start_2 = 0x7f0701c8;

        public static final int nankang_start_3 = 0x7f0701c9;

        public static final int nankang_start_4 = 0x7f0701ca;

        public static final int nankang_start_5 = 0x7f0701cb;

        public static final int nankang_start_6 = 0x7f0701cc;

        public static final int nankang_start_7 = 0x7f0701cd;

        public static final int nankang_start_8 = 0x7f0701ce;

        public static final int nankang_start_9 = 0x7f0701cf;

        public static final int next_black = 0x7f0701d1;

        public static final int notification_badge = 0x7f0701d4;

        public static final int oval_black = 0x7f0701e0;

        public static final int oval_black_60 = 0x7f0701e1;

        public static final int oval_brown = 0x7f0701e2;

        public static final int oval_brown_a83500 = 0x7f0701e3;

        public static final int oval_ce8f57 = 0x7f0701e4;

        public static final int oval_gray = 0x7f0701e5;

        public static final int oval_gray_e8e8e8 = 0x7f0701e6;

        public static final int oval_green = 0x7f0701e7;

        public static final int oval_primary = 0x7f0701e9;

        public static final int oval_red = 0x7f0701ea;

        public static final int oval_red_white = 0x7f0701eb;

        public static final int oval_sign_today = 0x7f0701ec;

        public static final int oval_sign_today_light_primary = 0x7f0701ed;

        public static final int oval_stroke_green_4 = 0x7f0701ee;

        public static final int oval_stroke_red_4 = 0x7f0701ef;

        public static final int oval_transparent = 0x7f0701f0;

        public static final int oval_white = 0x7f0701f1;

        public static final int oval_white_gray = 0x7f0701f2;

        public static final int oval_zhao_cha = 0x7f0701f3;

        public static final int pause_black = 0x7f0701f4;

        public static final int play_black = 0x7f0701f5;

        public static final int point_focused_big = 0x7f0701f6;

        public static final int point_unfocused_small = 0x7f0701f7;

        public static final int popup = 0x7f0701f8;

        public static final int previous_black = 0x7f0701f9;

        public static final int progressbar = 0x7f0701fc;

        public static final int progressbar_round = 0x7f0701fd;

        public static final int radiobutton_bg = 0x7f0701ff;

        public static final int rect_18_gradient_fadc9d_f4cf84_horizen = 0x7f070201;

        public static final int rect_1a000000_tl_bt_28 = 0x7f070202;

        public static final int rect_333333_1f1f1f_gradient_tl_bl_30 = 0x7f070205;

        public static final int rect_50_stroke_white = 0x7f070207;

        public static final int rect_743e16_bl_br25 = 0x7f070208;

        public static final int rect_a76a35_40 = 0x7f070209;

        public static final int rect_black_8 = 0x7f07020b;

        public static final int rect_black_8_percent_42 = 0x7f07020c;

        public static final int rect_blue_24afff_40 = 0x7f07020d;

        public static final int rect_blue_2f7ed1_bl_br_10 = 0x7f07020e;

        public static final int rect_blue_32baf9_bl_br_10 = 0x7f07020f;

        public static final int rect_blue_40 = 0x7f070210;

        public static final int rect_blue_gradient_40 = 0x7f070211;

        public static final int rect_blue_tl_bl_24 = 0x7f070212;

        public static final int rect_blue_white_40 = 0x7f070213;

        public static final int rect_bosbear_detail_gradient_vertical = 0x7f070214;

        public static final int rect_change_code_primary_gradient_48 = 0x7f070215;

        public static final int rect_change_vip_14 = 0x7f070216;

        public static final int rect_deb591_40 = 0x7f070217;

        public static final int rect_dot_complete_6 = 0x7f070218;

        public static final int rect_dot_doing_6 = 0x7f070219;

        public static final int rect_dot_no_6 = 0x7f07021a;

        public static final int rect_e9dbc2_white_40 = 0x7f07021b;

        public static final int rect_emergency_4 = 0x7f07021d;

        public static final int rect_f2e0a1_4 = 0x7f07021e;

        public static final int rect_f2f2f2_bl_12 = 0x7f070221;

        public static final int rect_f3f1ec_10 = 0x7f070222;

        public static final int rect_f8f8f8_stroke_e2e2e2_8 = 0x7f070223;

        public static final int rect_f9f9f9_20 = 0x7f070224;

        public static final int rect_fbd898_tl_bt_28 = 0x7f070225;

        public static final int rect_ffdda6_10 = 0x7f070228;

        public static final int rect_full_red_stroke1_40 = 0x7f07022b;

        public static final int rect_gray_tl_tr_12 = 0x7f07022c;

        public static final int rect_green_52bcf6_bl_br_10 = 0x7f07022d;

        public static final int rect_green_6 = 0x7f07022e;

        public static final int rect_green_stroke1_40 = 0x7f07022f;

        public static final int rect_green_transparent_stroke4 = 0x7f070230;

        public static final int rect_grey_12 = 0x7f070231;

        public static final int rect_grey_40 = 0x7f070232;

        public static final int rect_grey_6 = 0x7f070233;

        public static final int rect_grey_c8c8c8_40 = 0x7f070234;

        public static final int rect_grey_cdcdcd_30 = 0x7f070235;

        public static final int rect_grey_efefef_30 = 0x7f070236;

        public static final int rect_grey_f5f5f5_4 = 0x7f070237;

        public static final int rect_grey_f6f6f6_25 = 0x7f070238;

        public static final int rect_grey_f6f6f6_6 = 0x7f070239;

        public static final int rect_grey_f8f8f8_12 = 0x7f07023a;

        public static final int rect_grey_f8f8f8_30 = 0x7f07023b;

        public static final int rect_grey_gradient_40 = 0x7f07023c;

        public static final int rect_integration_gradient_btn = 0x7f07023d;

        public static final int rect_left_join_green_stroke1_40 = 0x7f07023f;

        public static final int rect_light_primary_48_stroke_2 = 0x7f070240;

        public static final int rect_light_primary_6 = 0x7f070241;

        public static final int rect_light_primary_8_stoke_1 = 0x7f070242;

        public static final int rect_light_primary_tl_bt_28 = 0x7f070243;

        public static final int rect_nankang_emergency_8 = 0x7f070246;

        public static final int rect_nankang_light_blue_30 = 0x7f070247;

        public static final int rect_nankang_light_blue_4 = 0x7f070248;

        public static final int rect_nankang_photo_nor_4 = 0x7f070249;

        public static final int rect_nankang_photo_sel_4 = 0x7f07024a;

        public static final int rect_nankang_text_nor_8 = 0x7f07024b;

        public static final int rect_nankang_text_sel_8 = 0x7f07024c;

        public static final int rect_null = 0x7f07024d;

        public static final int rect_pay_verify_gradient_16 = 0x7f07024e;

        public static final int rect_pink_4_stroke_2 = 0x7f07024f;

        public static final int rect_pink_4_stroke_2_sel = 0x7f070250;

        public static final int rect_pink_bl_br_12 = 0x7f070251;

        public static final int rect_primary_10_stroke_2 = 0x7f070252;

        public static final int rect_primary_16 = 0x7f070253;

        public static final int rect_primary_40 = 0x7f070254;

        public static final int rect_primary_48_stroke_1 = 0x7f070255;

        public static final int rect_primary_5_stroke_2 = 0x7f070256;

        public static final int rect_primary_8 = 0x7f070257;

        public static final int rect_primary_gradient_40 = 0x7f070258;

        public static final int rect_primary_lightprimary_48_stroke_1 = 0x7f070259;

        public static final int rect_primary_tl_bt_28 = 0x7f07025a;

        public static final int rect_primary_white_40 = 0x7f07025b;

        public static final int rect_primary_white_40_80p = 0x7f07025c;

        public static final int rect_rank_f0f7ff_stroke1_10 = 0x7f07025d;

        public static final int rect_rank_f6f2eb_10 = 0x7f07025e;

        public static final int rect_rank_list_search_sel_40 = 0x7f07025f;

        public static final int rect_rank_sel_bea67c_10 = 0x7f070260;

        public static final int rect_rank_sel_blue_24afff_10 = 0x7f070261;

        public static final int rect_rank_title_blue_3b8ae3_10 = 0x7f070262;

        public static final int rect_rank_title_e3d5bd_10 = 0x7f070263;

        public static final int rect_save_gradient_25 = 0x7f070264;

        public static final int rect_scan_time_tl_tr_12 = 0x7f070265;

        public static final int rect_sel_text_4 = 0x7f070266;

        public static final int rect_shelf_item_top_16dp = 0x7f070267;

        public static final int rect_sign_common_primary_gradient_48 = 0x7f070268;

        public static final int rect_sign_gradient = 0x7f070269;

        public static final int rect_sign_gradient_16 = 0x7f07026a;

        public static final int rect_sign_gradient_6 = 0x7f07026b;

        public static final int rect_sign_gradient_horizen = 0x7f07026c;

        public static final int rect_sign_gradient_tl_tr_16 = 0x7f07026d;

        public static final int rect_sign_gradient_vip_horizen_12 = 0x7f07026e;

        public static final int rect_sign_gradient_vip_horizen_50 = 0x7f07026f;

        public static final int rect_sign_gradient_vip_tag_horizen_12 = 0x7f070270;

        public static final int rect_sign_grey_6 = 0x7f070271;

        public static final int rect_sign_grey_8 = 0x7f070272;

        public static final int rect_sign_grey_909399_48 = 0x7f070273;

        public static final int rect_sign_grey_gradient_48 = 0x7f070274;

        public static final int rect_sign_primary_gradient_48 = 0x7f070275;

        public static final int rect_stroke_05_30 = 0x7f070276;

        public static final int rect_stroke_1_c68851_7 = 0x7f070277;

        public static final int rect_stroke_4_743e16_11 = 0x7f070278;

        public static final int rect_stroke_white_40 = 0x7f070279;

        public static final int rect_tab_indicator_blue_40 = 0x7f07027a;

        public static final int rect_tab_indicator_primary_40 = 0x7f07027b;

        public static final int rect_transparent_10 = 0x7f07027e;

        public static final int rect_vip_entrance_ffe5c8_50 = 0x7f07027f;

        public static final int rect_vip_no_grey_20 = 0x7f070280;

        public static final int rect_vip_sign_gradient_48 = 0x7f070281;

        public static final int rect_white = 0x7f070282;

        public static final int rect_white_12 = 0x7f070283;

        public static final int rect_white_16 = 0x7f070284;

        public static final int rect_white_16_stroke_primary = 0x7f070285;

        public static final int rect_white_24 = 0x7f070286;

        public static final int rect_white_25 = 0x7f070287;

        public static final int rect_white_4 = 0x7f070288;

        public static final int rect_white_8 = 0x7f07028a;

        public static final int rect_white_9_stroke_white = 0x7f07028b;

        public static final int rect_white_bl_br_12 = 0x7f07028c;

        public static final int rect_white_gradient_tl_tr_12 = 0x7f07028d;

        public static final int rect_white_primary_16_3 = 0x7f07028e;

        public static final int rect_white_stroke_blue_1_8 = 0x7f07028f;

        public static final int rect_white_tl_br_8 = 0x7f070290;

        public static final int rect_white_tl_tr_12 = 0x7f070291;

        public static final int rect_white_tl_tr_20 = 0x7f070292;

        public static final int rect_white_tl_tr_30 = 0x7f070293;

        public static final int rect_white_top_20dp = 0x7f070294;

        public static final int rect_white_transparent_stroke4 = 0x7f070295;

        public static final int rect_white_transparent_stroke_6 = 0x7f070296;

        public static final int rect_white_yuanhe_tl_br_8 = 0x7f070297;

        public static final int rect_yuanhe_primary_40 = 0x7f07029a;

        public static final int rect_yuanhe_primary_white_40 = 0x7f07029b;

        public static final int rect_yuanhe_single_sel_4 = 0x7f07029c;

        public static final int rect_yuanhe_single_sel_nor_4 = 0x7f07029d;

        public static final int rect_yuanhe_tab_indicator_primary_40 = 0x7f07029e;

        public static final int refresh_head_1 = 0x7f07029f;

        public static final int refresh_head_10 = 0x7f0702a0;

        public static final int refresh_head_11 = 0x7f0702a1;

        public static final int refresh_head_12 = 0x7f0702a2;

        public static final int refresh_head_13 = 0x7f0702a3;

        public static final int refresh_head_14 = 0x7f0702a4;

        public static final int refresh_head_15 = 0x7f0702a5;

        public static final int refresh_head_16 = 0x7f0702a6;

        public static final int refresh_head_17 = 0x7f0702a7;

        public static final int refresh_head_18 = 0x7f0702a8;

        public static final int refresh_head_19 = 0x7f0702a9;

        public static final int refresh_head_2 = 0x7f0702aa;

        public static final int refresh_head_20 = 0x7f0702ab;

        public static final int refresh_head_21 = 0x7f0702ac;

        public static final int refresh_head_22 = 0x7f0702ad;

        public static final int refresh_head_23 = 0x7f0702ae;

        public static final int refresh_head_24 = 0x7f0702af;

        public static final int refresh_head_25 = 0x7f0702b0;

        public static final int refresh_head_26 = 0x7f0702b1;

        public static final int refresh_head_27 = 0x7f0702b2;

        public static final int refresh_head_28 = 0x7f0702b3;

        public static final int refresh_head_29 = 0x7f0702b4;

        public static final int refresh_head_3 = 0x7f0702b5;

        public static final int refresh_head_30 = 0x7f0702b6;

        public static final int refresh_head_31 = 0x7f0702b7;

        public static final int refresh_head_32 = 0x7f0702b8;

        public static final int refresh_head_33 = 0x7f0702b9;

        public static final int refresh_head_34 = 0x7f0702ba;

        public static final int refresh_head_35 = 0x7f0702bb;

        public static final int refresh_head_36 = 0x7f0702bc;

        public static final int refresh_head_37 = 0x7f0702bd;

        public static final int refresh_head_38 = 0x7f0702be;

        public static final int refresh_head_4 = 0x7f0702bf;

        public static final int refresh_head_5 = 0x7f0702c0;

        public static final int refresh_head_6 = 0x7f0702c1;

        public static final int refresh_head_7 = 0x7f0702c2;

        public static final int refresh_head_8 = 0x7f0702c3;

        public static final int refresh_head_9 = 0x7f0702c4;

        public static final int selector_banner_unequal = 0x7f0702cd;

        public static final int selector_btn_red_gray = 0x7f0702cf;

        public static final int selector_btn_test = 0x7f0702d0;

        public static final int selector_color_white_66666 = 0x7f0702d1;

        public static final int selector_member_lable_vip = 0x7f0702d2;

        public static final int selector_primary_grey_40 = 0x7f0702d4;

        public static final int selector_primary_grey_48 = 0x7f0702d5;

        public static final int selector_primary_grey_e6e6_40 = 0x7f0702d6;

        public static final int selector_prize_green_grey_6 = 0x7f0702d7;

        public static final int selector_sign_8 = 0x7f0702d8;

        public static final int selector_tab_text_color = 0x7f0702d9;

        public static final int selector_text_green_black = 0x7f0702da;

        public static final int selector_text_primary_grey = 0x7f0702db;

        public static final int selector_text_white_yellow = 0x7f0702de;

        public static final int selector_yuanhe_primary_grey_40 = 0x7f0702df;

        public static final int selector_yuanhe_single_sel_grey_green_4 = 0x7f0702e0;

        public static final int uoko_guide_foreground_1 = 0x7f0702f8;

        public static final int uoko_guide_foreground_2 = 0x7f0702f9;

        public static final int uoko_guide_foreground_3 = 0x7f0702fa;

        public static final int view_keyboard_normal = 0x7f0702fc;

        public static final int view_keyboard_select = 0x7f0702fd;

        public static final int view_keyboard_selector = 0x7f0702fe;

        public static final int yuanhe_card_success_star_1 = 0x7f070303;

        public static final int yuanhe_card_success_star_10 = 0x7f070304;

        public static final int yuanhe_card_success_star_11 = 0x7f070305;

        public static final int yuanhe_card_success_star_12 = 0x7f070306;

        public static final int yuanhe_card_success_star_13 = 0x7f070307;

        public static final int yuanhe_card_success_star_14 = 0x7f070308;

        public static final int yuanhe_card_success_star_15 = 0x7f070309;

        public static final int yuanhe_card_success_star_16 = 0x7f07030a;

        public static final int yuanhe_card_success_star_17 = 0x7f07030b;

        public static final int yuanhe_card_success_star_18 = 0x7f07030c;

        public static final int yuanhe_card_success_star_19 = 0x7f07030d;

        public static final int yuanhe_card_success_star_2 = 0x7f07030e;

        public static final int yuanhe_card_success_star_3 = 0x7f07030f;

        public static final int yuanhe_card_success_star_4 = 0x7f070310;

        public static final int yuanhe_card_success_star_5 = 0x7f070311;

        public static final int yuanhe_card_success_star_6 = 0x7f070312;

        public static final int yuanhe_card_success_star_7 = 0x7f070313;

        public static final int yuanhe_card_success_star_8 = 0x7f070314;

        public static final int yuanhe_card_success_star_9 = 0x7f070315;
    }
}
