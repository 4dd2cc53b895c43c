package com.zentalor.zsjc;

/**
 * Holds the integer IDs of the app's drawable resources, one constant per drawable name. Each
 * value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x08
 * (drawable here), then a 16-bit entry index. Because every field is static final int with a
 * constant initializer, javac copies the value into any class that reads it. A class compiled
 * against old values keeps using them until it is recompiled, so an ID changed here without
 * rebuilding its callers points at the wrong drawable.
 */
public final class R$drawable {
  /**
   * Fields are listed in name order, and within this class the IDs rise in that same order. Code
   * should still refer to a drawable only by its field name. These numbers are assigned per build,
   * so storing or sending one and reading it back in another build may resolve to a different
   * drawable or to none.
   */
  public static final int activity_back = 0x7f080058;

  public static final int ad_background = 0x7f080059;

  public static final int ad_before_icon = 0x7f08005a;

  public static final int ad_btn = 0x7f08005b;

  /**
   * The entry index jumps here from 0x5b to 0x9d, and it jumps again further down. The IDs are not
   * contiguous, so no drawable's ID can be computed by adding an offset to a neighbouring one.
   */
  public static final int ad_tips_img = 0x7f08009d;

  public static final int ad_video_ic = 0x7f08009f;

  public static final int ad_video_play_ic = 0x7f0800a1;

  public static final int ad_video_red = 0x7f0800a2;

  public static final int all = 0x7f0800a6;

  public static final int all_del_btn = 0x7f0800a7;

  public static final int avatar_default = 0x7f0800a8;

  public static final int back_b = 0x7f0800ab;

  public static final int back_iv = 0x7f0800ac;

  public static final int back_video = 0x7f0800ad;

  public static final int barrage_view_shape = 0x7f0800ae;

  public static final int base_dialog_bg = 0x7f0800af;

  public static final int base_white_bg = 0x7f0800b0;

  public static final int bg_7daysign = 0x7f0800b7;

  public static final int bg_away_get = 0x7f0800b8;

  public static final int bg_book_city = 0x7f0800b9;

  public static final int bg_bottom_12 = 0x7f0800ba;

  public static final int bg_bottom_4 = 0x7f0800bb;

  public static final int bg_btn = 0x7f0800bc;

  public static final int bg_btn_gradation_red = 0x7f0800bd;

  public static final int bg_btn_sign = 0x7f0800be;

  public static final int bg_btn_withdraw_cash = 0x7f0800bf;

  public static final int bg_cainixihuan = 0x7f0800c0;

  public static final int bg_cainixihuan_guang = 0x7f0800c1;

  public static final int bg_cannel = 0x7f0800c2;

  public static final int bg_draw_cash = 0x7f0800c3;

  public static final int bg_draw_red = 0x7f0800c4;

  public static final int bg_fuli = 0x7f0800c5;

  public static final int bg_fuli_1 = 0x7f0800c6;

  public static final int bg_fuli_2 = 0x7f0800c7;

  public static final int bg_fuli_3 = 0x7f0800c8;

  public static final int bg_fuli_btn_kelingqu = 0x7f0800c9;

  public static final int bg_fuli_btn_yiguoqi = 0x7f0800ca;

  public static final int bg_fuli_btn_yilingqu = 0x7f0800cb;

  public static final int bg_hbye = 0x7f0800cc;

  public static final int bg_head = 0x7f0800cd;

  public static final int bg_jianbian_3 = 0x7f0800ce;

  public static final int bg_lucky = 0x7f0800cf;

  public static final int bg_lucky_tip = 0x7f0800d0;

  public static final int bg_lucky_title = 0x7f0800d1;

  public static final int bg_moeny_pop = 0x7f0800d2;

  public static final int bg_red = 0x7f0800d3;

  public static final int bg_red_4 = 0x7f0800d4;

  public static final int bg_red_5 = 0x7f0800d5;

  public static final int bg_red_big = 0x7f0800d6;

  public static final int bg_red_big_2 = 0x7f0800d7;

  public static final int bg_red_zaikan = 0x7f0800d8;

  public static final int bg_round_12 = 0x7f0800d9;

  public static final int bg_round_black2 = 0x7f0800da;

  public static final int bg_round_black3 = 0x7f0800db;

  public static final int bg_round_blue = 0x7f0800dc;

  public static final int bg_round_find_black1 = 0x7f0800de;

  public static final int bg_round_gree = 0x7f0800df;

  public static final int bg_round_green = 0x7f0800e0;

  public static final int bg_round_green_false = 0x7f0800e1;

  public static final int bg_round_red = 0x7f0800e2;

  public static final int bg_round_red2 = 0x7f0800e3;

  public static final int bg_round_red3 = 0x7f0800e4;

  public static final int bg_round_white = 0x7f0800e5;

  public static final int bg_round_white2 = 0x7f0800e6;

  public static final int bg_round_white3 = 0x7f0800e7;

  public static final int bg_round_white4 = 0x7f0800e8;

  public static final int bg_round_yellow = 0x7f0800e9;

  public static final int bg_round_yellow_normal = 0x7f0800ea;

  public static final int bg_search = 0x7f0800eb;

  public static final int bg_sign_1 = 0x7f0800ec;

  public static final int bg_sign_2 = 0x7f0800ed;

  public static final int bg_sign_3 = 0x7f0800ee;

  public static final int bg_sign_4 = 0x7f0800ef;

  public static final int bg_sign_7day_true = 0x7f0800f0;

  public static final int bg_sign_panel = 0x7f0800f1;

  public static final int bg_sign_panel9 = 0x7f0800f2;

  public static final int bg_star = 0x7f0800f3;

  public static final int bg_task_pop_7day = 0x7f0800f4;

  public static final int bg_task_sign_in = 0x7f0800f5;

  public static final int bg_task_top = 0x7f0800f6;

  public static final int bg_title_bar_2 = 0x7f0800f7;

  public static final int bg_xjye = 0x7f0800f8;

  public static final int bg_yellow_8 = 0x7f0800f9;

  public static final int book_city = 0x7f0800fa;

  public static final int book_city_center_hb = 0x7f0800fb;

  public static final int book_city_center_ic = 0x7f0800fc;

  public static final int book_city_classify = 0x7f0800fd;

  public static final int book_city_completed = 0x7f0800fe;

  public static final int book_city_d = 0x7f0800ff;

  public static final int book_city_new = 0x7f080100;

  public static final int book_city_order = 0x7f080101;

  public static final int book_city_rencently = 0x7f080102;

  public static final int book_city_s = 0x7f080103;

  public static final int book_city_top_bg = 0x7f080104;

  public static final int book_city_top_short_bg = 0x7f080105;

  public static final int book_city_top_t_hb = 0x7f080106;

  public static final int book_city_top_time_bg = 0x7f080107;

  public static final int book_city_top_time_i_bg = 0x7f080108;

  public static final int book_clean_d = 0x7f080109;

  public static final int book_clean_s = 0x7f08010a;

  public static final int book_list_item_b = 0x7f08010b;

  public static final int book_shelf_add = 0x7f08010c;

  public static final int book_shelf_close_ad = 0x7f08010d;

  public static final int book_shelf_d = 0x7f08010e;

  public static final int book_shelf_hb = 0x7f08010f;

  public static final int book_shelf_r = 0x7f080110;

  public static final int book_shelf_remove_ad = 0x7f080111;

  public static final int book_shelf_s = 0x7f080112;

  public static final int bookcity_r = 0x7f080113;

  public static final int bottom_hand = 0x7f080114;

  public static final int bottom_item_bg = 0x7f080115;

  public static final int bottom_jianbian = 0x7f080116;

  public static final int bottom_select = 0x7f080117;

  public static final int bottom_select2 = 0x7f080118;

  public static final int bottom_tab1 = 0x7f080119;

  public static final int bottom_tab2 = 0x7f08011a;

  public static final int bottom_tab3 = 0x7f08011b;

  public static final int bottom_tab4 = 0x7f08011c;

  public static final int box_btn = 0x7f08011d;

  public static final int box_btn1 = 0x7f08011e;

  public static final int brief_bg = 0x7f08011f;

  public static final int brief_close = 0x7f080120;

  public static final int btn_7daysign_bklq = 0x7f080121;

  public static final int btn_7daysign_klq = 0x7f080122;

  public static final int btn_exist = 0x7f080127;

  public static final int btn_lottery = 0x7f080128;

  public static final int btn_round_yellow = 0x7f08012d;

  public static final int btn_wx_login = 0x7f08012e;

  public static final int can_get = 0x7f08012f;

  public static final int cancel_btn = 0x7f080130;

  public static final int cashing_item_new = 0x7f080131;

  public static final int cashing_item_w = 0x7f080132;

  public static final int cha_hb = 0x7f080133;

  public static final int chapter_reward_top_bg = 0x7f080134;

  public static final int chapter_t_bt = 0x7f080135;

  public static final int circle_logo = 0x7f080136;

  public static final int circle_shape = 0x7f080137;

  public static final int circle_title = 0x7f080138;

  public static final int clear_iv = 0x7f080139;

  public static final int clock_close = 0x7f08013a;

  public static final int close_bottom = 0x7f08013b;

  public static final int close_luck = 0x7f08013c;

  public static final int close_persion = 0x7f08013d;

  public static final int collect = 0x7f08013e;

  public static final int collect_btn = 0x7f08013f;

  /**
   * A larger gap, from entry 0x13f to 0x1d7. Two adjacent field names say nothing about how close
   * their IDs are.
   */
  public static final int comm_main_color_dialog_drawable = 0x7f0801d7;

  public static final int con_1 = 0x7f0801eb;

  public static final int con_2 = 0x7f0801ec;

  public static final int con_3 = 0x7f0801ed;

  public static final int con_4 = 0x7f0801ee;

  public static final int continue_money = 0x7f0801ef;

  public static final int dash_gap_line = 0x7f0801f1;

  public static final int day7_1 = 0x7f0801f2;

  public static final int day7_2 = 0x7f0801f3;

  public static final int default_bg = 0x7f0801f4;

  public static final int del_all = 0x7f0801f5;

  public static final int del_bg_white = 0x7f0801f6;

  public static final int dialog_base_center_close = 0x7f0801fd;

  public static final int dialog_base_hb_bg = 0x7f0801fe;

  public static final int dialog_bg_bg = 0x7f0801ff;

  public static final int dialog_cash_close = 0x7f080200;

  public static final int dialog_center_hb = 0x7f080201;

  public static final int dialog_clean_book_bt_l = 0x7f080202;

  public static final int dialog_clean_book_bt_r = 0x7f080203;

  public static final int dialog_guide_bg = 0x7f080204;

  public static final int dialog_lottery_title = 0x7f080205;

  public static final int dialog_new_open = 0x7f080206;

  public static final int dialog_notice_bg = 0x7f080207;

  public static final int dialog_notice_title = 0x7f080208;

  public static final int dialog_red_close = 0x7f080209;

  public static final int dialog_reward_hb = 0x7f08020a;

  public static final int dialog_reward_square = 0x7f08020b;

  public static final int dialog_reward_wx = 0x7f08020c;

  public static final int dialog_shape_bg = 0x7f08020d;

  public static final int dialog_sign_bt_bg = 0x7f08020e;

  public static final int dialog_sign_detail_bg = 0x7f08020f;

  public static final int dialog_sign_in_g = 0x7f080210;

  public static final int dialog_sign_in_k = 0x7f080211;

  public static final int dialog_video = 0x7f080212;

  public static final int dialog_y_close = 0x7f080213;

  public static final int dialolg_wx = 0x7f080214;

  public static final int dot_blue = 0x7f080238;

  public static final int dot_white = 0x7f080239;

  public static final int end_bg = 0x7f08023f;

  public static final int finish_ic = 0x7f080242;

  public static final int fl_item_bg = 0x7f080243;

  public static final int fragment_back = 0x7f080244;

  public static final int free_ad_btn = 0x7f080245;

  public static final int free_rec = 0x7f080246;

  public static final int get_s = 0x7f080261;

  public static final int guide_scroll = 0x7f080264;

  public static final int guide_three_pic = 0x7f080265;

  public static final int guide_top = 0x7f080266;

  public static final int hand_guide = 0x7f080267;

  public static final int hand_guide_big = 0x7f080268;

  public static final int hand_guide_right = 0x7f080269;

  public static final int happy_btn = 0x7f08026a;

  public static final int hide_bg = 0x7f08026b;

  public static final int hight_btn = 0x7f08026c;

  public static final int history_red = 0x7f08026d;

  public static final int home_bg = 0x7f08026e;

  public static final int home_cash_bg = 0x7f08026f;

  public static final int huan = 0x7f080270;

  public static final int ic_arrow = 0x7f080271;

  public static final int ic_launcher_background = 0x7f080278;

  public static final int icon_7day = 0x7f080280;

  public static final int icon_7day_title = 0x7f080281;

  public static final int icon_arrow_down = 0x7f080282;

  public static final int icon_arrow_green = 0x7f080283;

  public static final int icon_arrow_right = 0x7f080284;

  public static final int icon_arrow_top_green = 0x7f080285;

  public static final int icon_bangzhu = 0x7f080286;

  public static final int icon_bubble = 0x7f080287;

  public static final int icon_cainixihuan_tv = 0x7f080288;

  public static final int icon_cash = 0x7f080289;

  public static final int icon_cash_small = 0x7f08028a;

  public static final int icon_circle = 0x7f08028b;

  public static final int icon_close_1 = 0x7f08028c;

  public static final int icon_close_white = 0x7f08028d;

  public static final int icon_danmu = 0x7f08028e;

  public static final int icon_decoration_left = 0x7f08028f;

  public static final int icon_decoration_right = 0x7f080290;

  public static final int icon_di_7day = 0x7f080291;

  public static final int icon_di_7day_true = 0x7f080292;

  public static final int icon_dqdlts = 0x7f080293;

  public static final int icon_dqgkjs = 0x7f080294;

  public static final int icon_dqyhdj = 0x7f080295;

  public static final int icon_dqzjdj = 0x7f080296;

  public static final int icon_fllqcg = 0x7f080297;

  public static final int icon_fuli_1 = 0x7f080298;

  public static final int icon_fuli_2 = 0x7f080299;

  public static final int icon_fuli_3 = 0x7f08029a;

  public static final int icon_gexinhua = 0x7f08029b;

  public static final int icon_go_draw_cash = 0x7f08029c;

  public static final int icon_go_draw_red = 0x7f08029d;

  public static final int icon_go_look = 0x7f08029e;

  public static final int icon_go_look_2 = 0x7f08029f;

  public static final int icon_gold_big = 0x7f0802a0;

  public static final int icon_gold_big_false = 0x7f0802a1;

  public static final int icon_gold_small = 0x7f0802a2;

  public static final int icon_gold_small_false = 0x7f0802a3;

  public static final int icon_guanyu = 0x7f0802a4;

  public static final int icon_gxhd = 0x7f0802a5;

  public static final int icon_gywm = 0x7f0802a6;

  public static final int icon_help = 0x7f0802a7;

  public static final int icon_hongbao = 0x7f0802a8;

  public static final int icon_hongbao_2 = 0x7f0802a9;

  public static final int icon_hongbao_small = 0x7f0802aa;

  public static final int icon_jianjian = 0x7f0802ab;

  public static final int icon_klq = 0x7f0802ac;

  public static final int icon_label_rebo = 0x7f0802ad;

  public static final int icon_level = 0x7f0802ae;

  public static final int icon_line_2 = 0x7f0802af;

  public static final int icon_loading = 0x7f0802b0;

  public static final int icon_look_ad = 0x7f0802b1;

  public static final int icon_lucky_title = 0x7f0802b2;

  public static final int icon_lucky_zuigao = 0x7f0802b3;

  public static final int icon_more_2 = 0x7f0802b4;

  public static final int icon_more_2_green = 0x7f0802b5;

  public static final int icon_more_right_gray = 0x7f0802b6;

  public static final int icon_mrfl = 0x7f0802b7;

  public static final int icon_qdlb = 0x7f0802b8;

  public static final int icon_rebokuang = 0x7f0802b9;

  public static final int icon_red_1 = 0x7f0802ba;

  public static final int icon_red_2 = 0x7f0802bb;

  public static final int icon_red_3 = 0x7f0802bc;

  public static final int icon_red_7day_1 = 0x7f0802bd;

  public static final int icon_red_7day_2 = 0x7f0802be;

  public static final int icon_red_small = 0x7f0802bf;

  public static final int icon_sign_1 = 0x7f0802c0;

  public static final int icon_sign_2 = 0x7f0802c1;

  public static final int icon_sign_3 = 0x7f0802c2;

  public static final int icon_sign_4 = 0x7f0802c3;

  public static final int icon_sign_5 = 0x7f0802c4;

  public static final int icon_sign_6 = 0x7f0802c5;

  public static final int icon_sign_7_klq = 0x7f0802c6;

  public static final int icon_sign_7_wlq = 0x7f0802c7;

  public static final int icon_sign_7_ylq = 0x7f0802c8;

  public static final int icon_sign_false = 0x7f0802c9;

  public static final int icon_sign_false_task = 0x7f0802ca;

  public static final int icon_sign_red_1 = 0x7f0802cb;

  public static final int icon_sign_red_2 = 0x7f0802cc;

  public static final int icon_sign_red_3 = 0x7f0802cd;

  public static final int icon_sign_ren = 0x7f0802ce;

  public static final int icon_sign_title = 0x7f0802cf;

  public static final int icon_sign_true = 0x7f0802d0;

  public static final int icon_sign_true_task = 0x7f0802d1;

  public static final int icon_sign_true_time = 0x7f0802d2;

  public static final int icon_sign_true_tv = 0x7f0802d3;

  public static final int icon_sj = 0x7f0802d4;

  public static final int icon_t = 0x7f0802d5;

  public static final int icon_tab_select = 0x7f0802d6;

  public static final int icon_tanhao = 0x7f0802d7;

  public static final int icon_task_1 = 0x7f0802d8;

  public static final int icon_task_2 = 0x7f0802d9;

  public static final int icon_task_3 = 0x7f0802da;

  public static final int icon_task_4 = 0x7f0802db;

  public static final int icon_task_5 = 0x7f0802dc;

  public static final int icon_text_light = 0x7f0802dd;

  public static final int icon_title_bar = 0x7f0802de;

  public static final int icon_tuichu = 0x7f0802df;

  public static final int icon_tuijian = 0x7f0802e0;

  public static final int icon_tx_hongbao = 0x7f0802e1;

  public static final int icon_txtj = 0x7f0802e2;

  public static final int icon_video = 0x7f0802e3;

  public static final int icon_video_red = 0x7f0802e4;

  public static final int icon_wx_1 = 0x7f0802e5;

  public static final int icon_wx_hongbao = 0x7f0802e6;

  public static final int icon_wx_hongbao_2 = 0x7f0802e7;

  public static final int icon_wx_white = 0x7f0802e8;

  public static final int icon_xieyi = 0x7f0802e9;

  public static final int icon_xjye = 0x7f0802ea;

  public static final int icon_yinsi = 0x7f0802eb;

  public static final int icon_ylxqd = 0x7f0802ec;

  public static final int icon_zhengzairebo = 0x7f0802ed;

  public static final int icon_zhuxiao = 0x7f0802ee;

  public static final int icon_zjgk = 0x7f0802ef;

  public static final int icon_zuigao_1 = 0x7f0802f0;

  public static final int icon_zzrb = 0x7f0802f1;

  public static final int img = 0x7f0802f2;

  public static final int img_1 = 0x7f0802f3;

  public static final int img_2 = 0x7f0802f4;

  public static final int img_3 = 0x7f0802f5;

  public static final int img_back = 0x7f0802f6;

  public static final int img_search = 0x7f0802f7;

  public static final int img_search_back = 0x7f0802f8;

  public static final int img_search_close = 0x7f0802f9;

  public static final int insert_shape = 0x7f0802fa;

  public static final int item_background = 0x7f0802fb;

  public static final int item_background_white = 0x7f0802fc;

  public static final int item_con_bg = 0x7f0802fd;

  public static final int item_record_top_bg = 0x7f0802fe;

  public static final int item_sign_detail_bg = 0x7f0802ff;

  public static final int item_sign_detail_bg2 = 0x7f080300;

  public static final int item_sign_detail_bg3 = 0x7f080301;

  public static final int item_sign_detail_bg4 = 0x7f080302;

  public static final int item_sign_detail_top_bg = 0x7f080303;

  public static final int jz_progress_to_bottom = 0x7f080327;

  public static final int label_bg_radian_small = 0x7f080508;

  public static final int label_right_bg = 0x7f080509;

  public static final int left_back_black = 0x7f08050a;

  public static final int left_white_black = 0x7f08050b;

  public static final int light = 0x7f08050c;

  public static final int light2 = 0x7f08050d;

  public static final int lo_banner = 0x7f08050e;

  public static final int lo_hb = 0x7f08050f;

  public static final int lo_insert = 0x7f080510;

  public static final int lo_wx = 0x7f080511;

  /**
   * The loading_pic frames are numbered in their names, but IDs follow string order, not number
   * order. loading_pic_1 is 0x7f080512 and loading_pic_10 is 0x7f080513, while loading_pic_2 is
   * 0x7f08051d, 11 entries after loading_pic_1. Building an animation as loading_pic_1 plus n
   * therefore shows frames in the wrong order. Each frame has to be looked up by its own field.
   */
  public static final int loading_pic_1 = 0x7f080512;

  public static final int loading_pic_10 = 0x7f080513;

  public static final int loading_pic_11 = 0x7f080514;

  public static final int loading_pic_12 = 0x7f080515;

  public static final int loading_pic_13 = 0x7f080516;

  public static final int loading_pic_14 = 0x7f080517;

  public static final int loading_pic_15 = 0x7f080518;

  public static final int loading_pic_16 = 0x7f080519;

  public static final int loading_pic_17 = 0x7f08051a;

  public static final int loading_pic_18 = 0x7f08051b;

  public static final int loading_pic_19 = 0x7f08051c;

  /**
   * Here the numeric sequence resumes after loading_pic_19. This is the string-order effect
   * described above: "2" sorts after "19".
   */
  public static final int loading_pic_2 = 0x7f08051d;

  public static final int loading_pic_20 = 0x7f08051e;

  public static final int loading_pic_21 = 0x7f08051f;

  public static final int loading_pic_22 = 0x7f080520;

  public static final int loading_pic_23 = 0x7f080521;

  public static final int loading_pic_24 = 0x7f080522;

  public static final int loading_pic_25 = 0x7f080523;

  public static final int loading_pic_26 = 0x7f080524;

  public static final int loading_pic_27 = 0x7f080525;

  public static final int loading_pic_28 = 0x7f080526;

  public static final int loading_pic_29 = 0x7f080527;

  /**
   * loading_pic_3 likewise lands after loading_pic_29. The 35 frames cover entries 0x512 through
   * 0x534 with no gap, but not in frame order.
   */
  public static final int loading_pic_3 = 0x7f080528;

  public static final int loading_pic_30 = 0x7f080529;

  public static final int loading_pic_31 = 0x7f08052a;

  public static final int loading_pic_32 = 0x7f08052b;

  public static final int loading_pic_33 = 0x7f08052c;

  public static final int loading_pic_34 = 0x7f08052d;

  public static final int loading_pic_35 = 0x7f08052e;

  public static final int loading_pic_4 = 0x7f08052f;

  public static final int loading_pic_5 = 0x7f080530;

  public static final int loading_pic_6 = 0x7f080531;

  public static final int loading_pic_7 = 0x7f080532;

  public static final int loading_pic_8 = 0x7f080533;

  public static final int loading_pic_9 = 0x7f080534;

  public static final int lock_icon = 0x7f080535;

  public static final int login_check_normal = 0x7f080536;

  public static final int login_check_select = 0x7f080537;

  public static final int logout_btn = 0x7f080538;

  public static final int lottery_close = 0x7f080539;

  public static final int luck_bg = 0x7f08053a;

  public static final int luck_red = 0x7f08053b;

  public static final int luck_title = 0x7f08053c;

  public static final int lucky_draw = 0x7f08053d;

  public static final int lucky_select = 0x7f08053e;

  public static final int marqueeview_bg = 0x7f08053f;

  public static final int max = 0x7f080540;

  public static final int me_de = 0x7f080541;

  public static final int me_sel = 0x7f080542;

  public static final int money_d = 0x7f080543;

  public static final int money_gold = 0x7f080544;

  public static final int money_hb = 0x7f080545;

  public static final int money_item_bg = 0x7f080546;

  public static final int money_receive = 0x7f080547;

  public static final int money_s = 0x7f080548;

  public static final int money_sign_gold_n = 0x7f080549;

  public static final int money_sign_gold_y = 0x7f08054a;

  public static final int money_sign_in_g = 0x7f08054b;

  public static final int money_sign_in_k = 0x7f08054c;

  public static final int money_sign_in_kg = 0x7f08054d;

  public static final int money_sign_item_no = 0x7f08054e;

  public static final int money_sign_item_yes = 0x7f08054f;

  public static final int money_slot = 0x7f080550;

  public static final int money_sq_bg = 0x7f080551;

  public static final int money_wx = 0x7f080552;

  public static final int more_1 = 0x7f080553;

  public static final int more_2 = 0x7f080554;

  public static final int more_bg = 0x7f080555;

  public static final int more_tips = 0x7f080556;

  public static final int net_error = 0x7f080616;

  public static final int network = 0x7f080617;

  public static final int network_error_bg = 0x7f080618;

  public static final int network_error_bg_white = 0x7f080619;

  public static final int network_error_icon = 0x7f08061a;

  public static final int new_dow = 0x7f08061b;

  public static final int new_version = 0x7f08061c;

  public static final int newer_bg = 0x7f08061d;

  public static final int newer_bg2 = 0x7f08061e;

  public static final int next_gather = 0x7f08061f;

  public static final int next_video_btn = 0x7f080620;

  public static final int no_collect = 0x7f080621;

  public static final int no_record = 0x7f080622;

  public static final int no_search_de = 0x7f080623;

  public static final int notify_bg = 0x7f08062f;

  public static final int notify_s_bg = 0x7f080631;

  public static final int nouse_s = 0x7f080632;

  public static final int novel_background = 0x7f080633;

  public static final int now_no_ad = 0x7f080634;

  public static final int open_ic = 0x7f080635;

  public static final int open_persion = 0x7f080636;

  public static final int orange_shape = 0x7f08066b;

  public static final int origin_bg = 0x7f08066c;

  public static final int other_video_show = 0x7f08066d;

  public static final int pause = 0x7f08066e;

  public static final int person_cash_item_no_select = 0x7f08066f;

  public static final int person_cash_item_select = 0x7f080670;

  public static final int personal_settings_item_bg = 0x7f080671;

  public static final int play_bottom_bg = 0x7f080672;

  public static final int play_red_icon = 0x7f080673;

  public static final int progress = 0x7f080674;

  public static final int progress_1 = 0x7f080675;

  public static final int progress_aniim = 0x7f080676;

  public static final int progress_apk_update = 0x7f080677;

  public static final int progress_comment = 0x7f080678;

  public static final int progress_loading = 0x7f080679;

  public static final int progress_public = 0x7f08067a;

  public static final int progress_red_ic = 0x7f08067b;

  public static final int progress_sign = 0x7f08067c;

  public static final int progress_withdraw = 0x7f08067d;

  public static final int progress_withdraw_green = 0x7f08067e;

  public static final int progress_withdraw_yellow = 0x7f08067f;

  public static final int progressbar_ver = 0x7f080680;

  public static final int protected_gofinish = 0x7f080681;

  public static final int protected_gray = 0x7f080682;

  public static final int protected_gray2 = 0x7f080683;

  public static final int protected_gree = 0x7f080684;

  public static final int protected_green = 0x7f080685;

  public static final int protected_inner_bg = 0x7f080686;

  public static final int protected_pink = 0x7f080687;

  public static final int protected_pink2 = 0x7f080688;

  public static final int protected_pink3 = 0x7f080689;

  public static final int protected_red = 0x7f08068a;

  public static final int protected_yellow = 0x7f08068b;

  public static final int protected_yellow_2 = 0x7f08068c;

  public static final int pull_back = 0x7f08068d;

  public static final int reading_wd_time = 0x7f08068e;

  public static final int rebo_bg = 0x7f08068f;

  public static final int rebo_bg_light = 0x7f080690;

  public static final int rebo_btn = 0x7f080691;

  public static final int rebokuang = 0x7f080692;

  public static final int recent_btn = 0x7f080693;

  public static final int recommend = 0x7f080694;

  public static final int red_banner_item_iv = 0x7f080695;

  public static final int red_bg = 0x7f080696;

  public static final int red_big = 0x7f080697;

  public static final int red_big_ic = 0x7f080698;

  public static final int red_bottom_pop = 0x7f080699;

  public static final int red_box = 0x7f08069a;

  public static final int red_btn = 0x7f08069b;

  public static final int red_btn_iv = 0x7f08069c;

  public static final int red_dialog_bg = 0x7f08069d;

  public static final int red_dialog_bg2 = 0x7f08069e;

  public static final int red_get = 0x7f08069f;

  public static final int red_long_bg = 0x7f0806a0;

  public static final int red_nouse = 0x7f0806a1;

  public static final int red_open = 0x7f0806a2;

  public static final int red_point_bottom_navigation = 0x7f0806a3;

  public static final int red_pop_bg = 0x7f0806a4;

  public static final int red_progress_icon = 0x7f0806a5;

  public static final int red_round = 0x7f0806a6;

  public static final int red_small = 0x7f0806a7;

  public static final int red_ss = 0x7f0806a8;

  public static final int red_tv = 0x7f0806a9;

  public static final int red_tv_item = 0x7f0806aa;

  public static final int remove_ad_ic = 0x7f0806ab;

  public static final int reward_bg = 0x7f0806ac;

  public static final int reward_btn_l = 0x7f0806ad;

  public static final int reward_btn_r = 0x7f0806ae;

  public static final int reward_red_ic = 0x7f0806af;

  public static final int reward_red_ic2 = 0x7f0806b0;

  public static final int reward_title1 = 0x7f0806b1;

  public static final int reward_title2 = 0x7f0806b2;

  public static final int right_go = 0x7f0806b3;

  public static final int right_iv = 0x7f0806b4;

  public static final int round_red_icon = 0x7f0806b5;

  public static final int round_title_dialog = 0x7f0806b6;

  public static final int s_light = 0x7f0806b7;

  public static final int s_top_bg = 0x7f0806b8;

  public static final int search = 0x7f0806bc;

  public static final int search_bg = 0x7f0806bd;

  public static final int search_circle_back = 0x7f0806be;

  public static final int search_icon = 0x7f0806bf;

  public static final int search_img = 0x7f0806c0;

  public static final int seek_poster_normal = 0x7f0806c1;

  public static final int seek_poster_press = 0x7f0806c2;

  public static final int seek_poster_slector = 0x7f0806c3;

  public static final int seek_progress = 0x7f0806c4;

  public static final int seekbar = 0x7f0806c5;

  public static final int seekbar_thume = 0x7f0806c6;

  public static final int select_bg = 0x7f0806c7;

  public static final int setting_bg = 0x7f0806c8;

  public static final int settings_item_bg = 0x7f0806c9;

  public static final int shape_custom_toast_bg = 0x7f0806ca;

  public static final int shape_green_btn = 0x7f0806cb;

  public static final int shape_money_top_bg = 0x7f0806cc;

  public static final int shape_reward_toast_bg = 0x7f0806cd;

  public static final int shape_setting_bg = 0x7f0806ce;

  public static final int sign_close = 0x7f0806cf;

  public static final int sign_detail_hb = 0x7f0806d0;

  public static final int sign_detail_to = 0x7f0806d1;

  public static final int sign_g_hb = 0x7f0806d2;

  public static final int sign_hb = 0x7f0806d3;

  public static final int sign_select_true = 0x7f0806d4;

  public static final int small_wx_logo = 0x7f0806d5;

  public static final int splash_bg_bottom = 0x7f0806d7;

  public static final int splash_center_bg = 0x7f0806d8;

  public static final int splash_logo = 0x7f0806d9;

  public static final int splash_window_bg = 0x7f0806da;

  public static final int tab_1_b = 0x7f0806db;

  public static final int tab_1_s = 0x7f0806dc;

  public static final int tab_2_b = 0x7f0806dd;

  public static final int tab_2_s = 0x7f0806de;

  public static final int tab_3_b = 0x7f0806df;

  public static final int tab_3_s = 0x7f0806e0;

  public static final int tab_4_b = 0x7f0806e1;

  public static final int tab_4_s = 0x7f0806e2;

  public static final int tab_bottom = 0x7f0806e3;

  public static final int tab_bottom_false = 0x7f0806e4;

  public static final int tab_me = 0x7f0806e5;

  public static final int tab_select_true = 0x7f0806e6;

  public static final int task_hb = 0x7f0806e7;

  public static final int task_item_bg = 0x7f0806e8;

  public static final int task_item_shape = 0x7f0806e9;

  public static final int task_pop_bg = 0x7f0806ea;

  public static final int task_red_icon = 0x7f0806eb;

  public static final int task_shape_bg = 0x7f0806ec;

  public static final int text_bg_selector = 0x7f0806ee;

  public static final int thumb_bg = 0x7f0806ef;

  public static final int ti = 0x7f0806f0;

  public static final int timing_task_now = 0x7f0806f1;

  public static final int timing_task_receive = 0x7f0806f2;

  public static final int tip_bg = 0x7f0806f3;

  public static final int tips_iv = 0x7f0806f4;

  public static final int title1 = 0x7f0806f5;

  public static final int title2 = 0x7f0806f6;

  public static final int title_bar = 0x7f0806f7;

  public static final int title_guide_ic = 0x7f0806f8;

  public static final int title_hb = 0x7f0806f9;

  public static final int title_hb_icon = 0x7f0806fa;

  public static final int title_jian_top = 0x7f0806fb;

  public static final int title_pop_bottom = 0x7f0806fc;

  public static final int title_pop_right = 0x7f0806fd;

  public static final int title_red_btn = 0x7f0806fe;

  public static final int title_red_iv = 0x7f0806ff;

  public static final int title_top_r_16 = 0x7f080700;

  public static final int title_tx_btn = 0x7f080701;

  public static final int title_tx_btn_gree = 0x7f080702;

  public static final int title_user_bg = 0x7f080703;

  public static final int title_user_bg_green = 0x7f080704;

  public static final int title_user_bg_red = 0x7f080705;

  public static final int title_withdraw_btn = 0x7f080706;

  public static final int top_more = 0x7f080709;

  public static final int top_search = 0x7f08070a;

  public static final int top_video = 0x7f08070b;

  public static final int track_bg = 0x7f08070c;

  public static final int triangle_down = 0x7f08070d;

  public static final int triangle_up = 0x7f08070e;

  /**
   * Another gap, from entry 0x70e to 0x80d. Membership of a value in a range between two known IDs
   * does not prove it belongs to this list.
   */
  public static final int tv_item_bg = 0x7f08080d;

  public static final int tv_iv = 0x7f08080e;

  public static final int tv_red_ic = 0x7f08080f;

  public static final int video_bg = 0x7f080818;

  public static final int video_bottom_bg = 0x7f080819;

  public static final int video_load_anim = 0x7f08081a;

  public static final int video_more = 0x7f08081b;

  public static final int video_title_dialog = 0x7f08081c;

  public static final int watch_detail = 0x7f08081e;

  public static final int watch_video_reward_bg = 0x7f08081f;

  public static final int watch_video_reward_title = 0x7f080820;

  public static final int wd_bottom = 0x7f080821;

  public static final int wd_chapter_title = 0x7f080822;

  public static final int wd_item_t = 0x7f080823;

  public static final int wd_s_hb = 0x7f080824;

  public static final int wd_s_wx = 0x7f080825;

  public static final int wd_success_title = 0x7f080826;

  public static final int wd_tx_top = 0x7f080827;

  public static final int webview_progressbar_color = 0x7f080828;

  public static final int welcome_bg = 0x7f080829;

  public static final int welcome_txt = 0x7f08082a;

  public static final int white_bg = 0x7f08082b;

  public static final int white_bg2 = 0x7f08082c;

  public static final int white_bg3 = 0x7f08082d;

  public static final int white_bg4 = 0x7f08082e;

  public static final int withdraw_back = 0x7f08082f;

  public static final int withdraw_bg = 0x7f080830;

  public static final int withdraw_cash_bg = 0x7f080831;

  public static final int withdraw_cash_bg_red = 0x7f080832;

  public static final int withdraw_cash_bg_red2 = 0x7f080833;

  public static final int withdraw_cash_bt = 0x7f080834;

  public static final int withdraw_checking_icon = 0x7f080835;

  public static final int withdraw_close = 0x7f080836;

  public static final int withdraw_conditions_bg = 0x7f080837;

  public static final int withdraw_failed = 0x7f080838;

  public static final int withdraw_hb_success_title = 0x7f080839;

  public static final int withdraw_left = 0x7f08083a;

  public static final int withdraw_money_shape = 0x7f08083b;

  public static final int withdraw_red = 0x7f08083c;

  public static final int withdraw_red_acc = 0x7f08083d;

  public static final int withdraw_red_tv = 0x7f08083e;

  public static final int withdraw_set_icon = 0x7f08083f;

  public static final int withdraw_success = 0x7f080840;

  public static final int wx_btn = 0x7f080841;

  public static final int wx_cash_ic = 0x7f080842;

  public static final int wx_friends = 0x7f080843;

  public static final int wx_icon = 0x7f080844;

  public static final int wx_login_bg = 0x7f080845;

  public static final int wx_login_bt = 0x7f080846;

  public static final int wx_logo = 0x7f080847;

  public static final int wx_pay_bg = 0x7f080848;

  public static final int wx_pay_circle_icon = 0x7f080849;

  public static final int wx_pay_icon = 0x7f08084a;

  public static final int wx_red_bg = 0x7f08084b;

  public static final int xsyd_3 = 0x7f08084c;

  /**
   * The private constructor stops instances from being made. The class is only a holder for
   * constants and has no state.
   */
  private R$drawable() {}
}
