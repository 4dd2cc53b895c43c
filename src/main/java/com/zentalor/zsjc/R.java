package com.zentalor.zsjc;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_left_in = 2130771982;
        public static final int anim_right_out = 2130771985;
        public static final int anim_top_in = 2130771986;
        public static final int anim_top_out = 2130771987;
        public static final int cash_up_anim = 2130772002;
        public static final int dialog_in_anim = 2130772018;
        public static final int dialog_out_anim = 2130772019;
        public static final int hide_auto_cash_anim = 2130772038;
        public static final int light_animation = 2130772039;
        public static final int poo_animation = 2130772046;
        public static final int rotate_anim = 2130772049;
        public static final int scale_1 = 2130772050;
        public static final int scale_alpha_redview = 2130772051;
        public static final int scale_bt = 2130772052;
        public static final int scale_coin = 2130772053;
        public static final int show_auto_cash_anim = 2130772056;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backColor = 2130968640;
        public static final int backWidth = 2130968641;
        public static final int backgroundColor = 2130968643;
        public static final int border_tv_color = 2130968687;
        public static final int circleCorner = 2130968781;
        public static final int circleProgress = 2130968783;
        public static final int is_limit = 2130969064;
        public static final int limit_line_count = 2130969328;
        public static final int max_select = 2130969394;
        public static final int number_size = 2130969446;
        public static final int primary_number = 2130969511;
        public static final int progColor = 2130969512;
        public static final int progFirstColor = 2130969513;
        public static final int progStartColor = 2130969514;
        public static final int progWidth = 2130969515;
        public static final int progress = 2130969516;
        public static final int progressTitle = 2130969519;
        public static final int progress_du = 2130969520;
        public static final int ringColor = 2130969541;
        public static final int ringWidth = 2130969542;
        public static final int shapeColor = 2130969576;
        public static final int startAngle = 2130969680;
        public static final int startPosition = 2130969686;
        public static final int tag_gravity = 2130969735;
        public static final int target_number = 2130969737;
        public static final int trv_color = 2130969827;
        public static final int trv_direction = 2130969828;

        private attr() {
        }
    }

    public static final class color {
        public static final int appbox_main_color = 2131099698;
        public static final int appbox_theme_color = 2131099699;
        public static final int auto_cash_title_bg = 2131099700;
        public static final int bg_normal_color = 2131099706;
        public static final int black = 2131099707;
        public static final int black2 = 2131099708;
        public static final int black50 = 2131099709;
        public static final int black60 = 2131099710;
        public static final int black70 = 2131099711;
        public static final int black75 = 2131099712;
        public static final int black80 = 2131099713;
        public static final int black90 = 2131099714;
        public static final int colorPrimary = 2131099732;
        public static final int colorWhite = 2131099737;
        public static final int color_6154D4 = 2131099738;
        public static final int color_8E7DF7 = 2131099739;
        public static final int color_FF5C45 = 2131099740;
        public static final int color_base_bg = 2131099741;
        public static final int color_des = 2131099742;
        public static final int color_ff0000 = 2131099743;
        public static final int color_sign_next2_moeny = 2131099744;
        public static final int color_sign_next2_title = 2131099745;
        public static final int color_sign_next_moeny = 2131099746;
        public static final int color_sign_next_title = 2131099747;
        public static final int color_signed_moeny = 2131099748;
        public static final int color_signed_title = 2131099749;
        public static final int color_signing_moeny = 2131099750;
        public static final int color_signing_title = 2131099751;
        public static final int color_title_bar = 2131099752;
        public static final int color_vip = 2131099753;
        public static final int grey_primary = 2131099826;
        public static final int head_bord_color = 2131099827;
        public static final int home_select_page = 2131099830;
        public static final int inner_card_text_color = 2131099831;
        public static final int navigation_text_selector = 2131100056;
        public static final int outer_circle_bg_color = 2131100076;
        public static final int purple_200 = 2131100087;
        public static final int purple_500 = 2131100088;
        public static final int purple_700 = 2131100089;
        public static final int red20 = 2131100092;
        public static final int red_btn_color = 2131100093;
        public static final int setting_title_bg = 2131100100;
        public static final int tab_select = 2131100108;
        public static final int tab_unselect = 2131100109;
        public static final int teal_200 = 2131100110;
        public static final int teal_700 = 2131100111;
        public static final int text_color_selector = 2131100114;
        public static final int text_stroke = 2131100115;
        public static final int title_text_color = 2131100116;
        public static final int trans = 2131100119;
        public static final int transparent = 2131100120;
        public static final int white = 2131100201;
        public static final int white10 = 2131100202;
        public static final int white20 = 2131100203;
        public static final int white50 = 2131100204;
        public static final int white60 = 2131100205;
        public static final int word_normal_color = 2131100206;

        private color() {
        }
    }

    public static final class font {
        public static final int num = 2131296256;

        private font() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131558444;
        public static final int activity_barrage = 2131558445;
        public static final int activity_cashing_record = 2131558446;
        public static final int activity_collect = 2131558447;
        public static final int activity_history = 2131558448;
        public static final int activity_history_layout = 2131558449;
        public static final int activity_main = 2131558450;
        public static final int activity_personal_settings = 2131558451;
        public static final int activity_personalized = 2131558452;
        public static final int activity_play_video = 2131558453;
        public static final int activity_read_clean = 2131558454;
        public static final int activity_read_record = 2131558455;
        public static final int activity_search = 2131558456;
        public static final int activity_task_layout = 2131558458;
        public static final int activity_withdraw_success = 2131558459;
        public static final int auto_item_view = 2131558471;
        public static final int auto_item_view2 = 2131558472;
        public static final int auto_item_view3 = 2131558473;
        public static final int banner_item = 2131558475;
        public static final int barrage_view = 2131558476;
        public static final int barrage_view_dialog = 2131558477;
        public static final int bottom_navaiigation_layout = 2131558478;
        public static final int cashing_item = 2131558480;
        public static final int center_toast = 2131558481;
        public static final int comment_item = 2131558527;
        public static final int dialog_anti = 2131558545;
        public static final int dialog_ban = 2131558546;
        public static final int dialog_base_center_hb = 2131558547;
        public static final int dialog_chapter_list = 2131558548;
        public static final int dialog_circle_red = 2131558549;
        public static final int dialog_circle_red_reward = 2131558550;
        public static final int dialog_del = 2131558551;
        public static final int dialog_lottery = 2131558552;
        public static final int dialog_luck_success = 2131558553;
        public static final int dialog_newer1 = 2131558554;
        public static final int dialog_newer2 = 2131558555;
        public static final int dialog_no_net = 2131558556;
        public static final int dialog_no_net_page = 2131558557;
        public static final int dialog_notice_content_dialog = 2131558558;
        public static final int dialog_open_info_protected_layout = 2131558559;
        public static final int dialog_round_reward2 = 2131558560;
        public static final int dialog_show_left_and_right_btn = 2131558561;
        public static final int dialog_sign_detail = 2131558562;
        public static final int dialog_tv_list_bottom = 2131558563;
        public static final int dialog_video_reward1 = 2131558564;
        public static final int dialog_video_reward2 = 2131558565;
        public static final int dialog_watch_video_reward = 2131558566;
        public static final int dialog_wd_success = 2131558567;
        public static final int dp_item_view_pager = 2131558568;
        public static final int fragment_home_dp2 = 2131558569;
        public static final int fragment_money = 2131558570;
        public static final int fragment_my_layout = 2131558571;
        public static final int fragment_personal_settings = 2131558572;
        public static final int fragment_tab = 2131558573;
        public static final int fragment_task = 2131558574;
        public static final int fragment_theater = 2131558575;
        public static final int fragment_thrater = 2131558576;
        public static final int fragment_video = 2131558577;
        public static final int fragment_video_find = 2131558578;
        public static final int fragment_withdraw = 2131558579;
        public static final int get_cash_gold_layout = 2131558580;
        public static final int get_cash_layout = 2131558581;
        public static final int guide_new_user_dialog = 2131558582;
        public static final int guide_roundview = 2131558583;
        public static final int guide_three = 2131558584;
        public static final int guide_three2 = 2131558585;
        public static final int guide_three3 = 2131558586;
        public static final int guide_title = 2131558587;
        public static final int guide_withdraw_red = 2131558588;
        public static final int include_activity_title_back = 2131558589;
        public static final int include_cash_success = 2131558590;
        public static final int include_vp_layout = 2131558591;
        public static final int item_channel_layout = 2131558592;
        public static final int item_choice = 2131558593;
        public static final int item_classify = 2131558594;
        public static final int item_collect_view = 2131558595;
        public static final int item_con_tv = 2131558596;
        public static final int item_find_view = 2131558597;
        public static final int item_fuli_layout = 2131558598;
        public static final int item_history = 2131558599;
        public static final int item_history_view = 2131558600;
        public static final int item_home_top_view = 2131558601;
        public static final int item_hot_text = 2131558602;
        public static final int item_hot_text2 = 2131558603;
        public static final int item_hot_view = 2131558604;
        public static final int item_red = 2131558605;
        public static final int item_red2 = 2131558606;
        public static final int item_search_result = 2131558607;
        public static final int item_sign_detail = 2131558608;
        public static final int item_sign_in_layout = 2131558609;
        public static final int item_theater_layout = 2131558610;
        public static final int item_theater_top_history_layout = 2131558611;
        public static final int item_view_pager = 2131558612;
        public static final int item_view_pager_find = 2131558613;
        public static final int item_viewpager_layout = 2131558614;
        public static final int item_vp2 = 2131558615;
        public static final int jz_play_find_video_layout = 2131558622;
        public static final int jz_play_video_layout = 2131558623;
        public static final int layout_no_net = 2131558921;
        public static final int layout_no_net_viewstup = 2131558922;
        public static final int layout_no_net_white = 2131558923;
        public static final int layout_no_net_white_viewstup = 2131558924;
        public static final int layout_x5_webview_activity = 2131558925;
        public static final int lucky_view = 2131558946;
        public static final int money_fl_item = 2131558948;
        public static final int money_sign_item = 2131558949;
        public static final int network_error = 2131559040;
        public static final int notify_top_view = 2131559056;
        public static final int pop_cainixihuan_layout = 2131559059;
        public static final int pop_item_7day = 2131559060;
        public static final int pop_lucky_layout = 2131559061;
        public static final int pop_rebo_layout = 2131559062;
        public static final int pop_rebo_newer_layout = 2131559063;
        public static final int pop_sign_in_7day_layout = 2131559064;
        public static final int pop_sign_in_go_get_layout = 2131559065;
        public static final int pop_window_web_layout = 2131559066;
        public static final int reward_cash_toast = 2131559067;
        public static final int reward_cash_toast2 = 2131559068;
        public static final int round_view = 2131559069;
        public static final int sign_time_layout = 2131559073;
        public static final int sign_time_layout2 = 2131559074;
        public static final int splash_activity = 2131559075;
        public static final int tab_text_item_layout = 2131559077;
        public static final int tab_text_layout = 2131559078;
        public static final int theater_top_history_layout = 2131559091;
        public static final int title_view = 2131559092;
        public static final int toast_layout = 2131559093;
        public static final int tv_bottom_item = 2131559269;
        public static final int tv_bottom_item2 = 2131559270;
        public static final int tv_history = 2131559271;
        public static final int video_net_tips = 2131559279;
        public static final int watch_ad_toast = 2131559280;
        public static final int withdraw_record_item_1 = 2131559281;
        public static final int withdraw_record_item_2 = 2131559282;
        public static final int wx_entry_activity = 2131559283;
        public static final int wx_login_check_dialog = 2131559284;
        public static final int wx_login_dialog = 2131559285;
        public static final int wx_login_dialog_full = 2131559286;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int logo = 2131623957;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int ad_before = 2131755008;
        public static final int ad_before_ad = 2131755009;
        public static final int all_withdraw_success = 2131755010;
        public static final int click_lucky_draw = 2131755011;
        public static final int come_in_page = 2131755012;
        public static final int guide_1 = 2131755013;
        public static final int guide_2 = 2131755014;
        public static final int guide_3 = 2131755015;
        public static final int guide_4 = 2131755016;
        public static final int guide_5 = 2131755017;
        public static final int guide_6 = 2131755018;
        public static final int guide_7 = 2131755019;
        public static final int home_normal_reward = 2131755020;
        public static final int lotterying = 2131755037;
        public static final int number_0 = 2131755040;
        public static final int number_1 = 2131755041;
        public static final int number_2 = 2131755042;
        public static final int number_3 = 2131755043;
        public static final int number_4 = 2131755044;
        public static final int number_5 = 2131755045;
        public static final int number_6 = 2131755046;
        public static final int number_7 = 2131755047;
        public static final int number_8 = 2131755048;
        public static final int number_9 = 2131755049;
        public static final int number_d = 2131755050;
        public static final int number_y = 2131755051;

        private raw() {
        }
    }

    public static final class string {
        public static final int abount_app_1 = 2131820573;
        public static final int abount_app_2 = 2131820574;
        public static final int about_us = 2131820575;
        public static final int and = 2131820605;
        public static final int and_1 = 2131820606;
        public static final int app_name = 2131820609;
        public static final int app_tips = 2131820610;
        public static final int avatar = 2131820613;
        public static final int bottom_tab0 = 2131820616;
        public static final int bottom_tab00 = 2131820617;
        public static final int bottom_tab1 = 2131820618;
        public static final int bottom_tab2 = 2131820619;
        public static final int bottom_tab3 = 2131820620;
        public static final int bottom_tab4 = 2131820621;
        public static final int cancel = 2131820628;
        public static final int customer_rules = 2131820687;
        public static final int customer_service = 2131820688;
        public static final int empty = 2131820722;
        public static final int error_unknown = 2131820725;
        public static final int gravity_center = 2131820749;
        public static final int gravity_left = 2131820750;
        public static final int gravity_right = 2131820751;
        public static final int id = 2131820765;
        public static final int ikonw = 2131820767;
        public static final int info_protected_agreement_1 = 2131820768;
        public static final int info_protected_desc1 = 2131820769;
        public static final int info_protected_desc10 = 2131820770;
        public static final int info_protected_desc11 = 2131820771;
        public static final int info_protected_desc2 = 2131820772;
        public static final int info_protected_desc3 = 2131820773;
        public static final int info_protected_desc4 = 2131820774;
        public static final int info_protected_desc5 = 2131820775;
        public static final int info_protected_desc6 = 2131820776;
        public static final int info_protected_desc7 = 2131820777;
        public static final int info_protected_desc8 = 2131820778;
        public static final int info_protected_desc9 = 2131820779;
        public static final int info_protected_title = 2131820780;
        public static final int info_protected_user_1 = 2131820781;
        public static final int login_protected_desc = 2131820900;
        public static final int nick_name = 2131821051;
        public static final int notice1 = 2131821053;
        public static final int ok = 2131821054;
        public static final int setting_channel = 2131821081;
        public static final int setting_versionname = 2131821082;
        public static final int splash_bottom_txt = 2131821084;
        public static final int unregister_account = 2131821326;

        private string() {
        }
    }

    public static final class style {
        public static final int AppSplash = 2131886090;
        public static final int AppTheme = 2131886091;
        public static final int AppTheme_NoTitle_FullScreen = 2131886092;
        public static final int BaseDialog = 2131886302;
        public static final int BaseDialog2 = 2131886303;
        public static final int PersonalSettingsItem = 2131886385;
        public static final int PersonalSettingsItemKey = 2131886386;
        public static final int ProgressBarStyle = 2131886402;
        public static final int TabLayoutTextSelected = 2131886444;
        public static final int TabLayoutTextStyle = 2131886445;
        public static final int TabLayoutTextUnSelected = 2131886446;
        public static final int Theme_TestNovel = 2131886619;
        public static final int main_menu_animStyle = 2131886868;
        public static final int my_progressbar_style_ver = 2131886869;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleProgress_backgroundColor = 0;
        public static final int CircleProgress_circleCorner = 1;
        public static final int CircleProgress_circleProgress = 2;
        public static final int CircleProgress_startAngle = 3;
        public static final int CircularProgressView2_progressTitle = 0;
        public static final int CircularProgressView2_ringColor = 1;
        public static final int CircularProgressView2_ringWidth = 2;
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress_du = 6;
        public static final int MultiScrollNumber_number_size = 0;
        public static final int MultiScrollNumber_primary_number = 1;
        public static final int MultiScrollNumber_target_number = 2;
        public static final int StrokeStr_border_tv_color = 0;
        public static final int TagFlowLayout_is_limit = 0;
        public static final int TagFlowLayout_limit_line_count = 1;
        public static final int TagFlowLayout_max_select = 2;
        public static final int TagFlowLayout_tag_gravity = 3;
        public static final int TriangleView_trv_color = 0;
        public static final int TriangleView_trv_direction = 1;
        public static final int lu_progress = 0;
        public static final int lu_shapeColor = 1;
        public static final int lu_startPosition = 2;
        public static final int[] CircleProgress = {R.attr.backgroundColor, R.attr.circleCorner, R.attr.circleProgress, R.attr.startAngle};
        public static final int[] CircularProgressView = {R.attr.backColor, R.attr.backWidth, R.attr.progColor, R.attr.progFirstColor, R.attr.progStartColor, R.attr.progWidth, R.attr.progress_du};
        public static final int[] CircularProgressView2 = {R.attr.progressTitle, R.attr.ringColor, R.attr.ringWidth};
        public static final int[] MultiScrollNumber = {R.attr.number_size, R.attr.primary_number, R.attr.target_number};
        public static final int[] StrokeStr = {R.attr.border_tv_color};
        public static final int[] TagFlowLayout = {R.attr.is_limit, R.attr.limit_line_count, R.attr.max_select, R.attr.tag_gravity};
        public static final int[] TriangleView = {R.attr.trv_color, R.attr.trv_direction};
        public static final int[] lu = {R.attr.progress, R.attr.shapeColor, R.attr.startPosition};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017157;
        public static final int network_security_config = 2132017164;

        private xml() {
        }
    }

    public static final class id {
        public static final int abount_app_2 = 2131361816;
        public static final int about_us_include = 2131361817;
        public static final int all_del = 2131361905;
        public static final int all_img = 2131361906;
        public static final int all_num_rl = 2131361907;
        public static final int appbar_layout = 2131361913;
        public static final int arrow_down = 2131361918;
        public static final int auto_cash_all_rl = 2131361931;
        public static final int auto_recycler_view = 2131361932;
        public static final int avatar_rl = 2131361936;
        public static final int back = 2131361937;
        public static final int back_iv = 2131361938;
        public static final int back_list = 2131361939;
        public static final int back_tiny = 2131361941;
        public static final int back_tv = 2131361942;
        public static final int back_video = 2131361943;
        public static final int banner_image = 2131361944;
        public static final int banner_img = 2131361945;
        public static final int banner_title = 2131361946;
        public static final int banner_view = 2131361947;
        public static final int barrage_view = 2131361948;
        public static final int battery_level = 2131361951;
        public static final int battery_time_layout = 2131361952;
        public static final int bg_main = 2131361956;
        public static final int bg_red = 2131361957;
        public static final int bg_red_big = 2131361958;
        public static final int bg_top = 2131361959;
        public static final int big_red = 2131361960;
        public static final int big_red_lottie = 2131361961;
        public static final int book_shelf_add_iv = 2131361965;
        public static final int book_shelf_chapter = 2131361966;
        public static final int book_shelf_name = 2131361967;
        public static final int bottom = 2131361968;
        public static final int bottom_all = 2131361970;
        public static final int bottom_del = 2131361971;
        public static final int bottom_navigation = 2131361972;
        public static final int bottom_progress = 2131361973;
        public static final int bottom_red = 2131361974;
        public static final int bottom_rl = 2131361975;
        public static final int bottom_seek_progress = 2131361976;
        public static final int bottom_view = 2131361978;
        public static final int box_btn = 2131361983;
        public static final int box_red_rl = 2131361984;
        public static final int btn1 = 2131361986;
        public static final int btn2 = 2131361987;
        public static final int btn_back = 2131361989;
        public static final int btn_bottom_linqu = 2131361990;
        public static final int btn_check = 2131361991;
        public static final int btn_left = 2131361992;
        public static final int btn_linqu = 2131361993;
        public static final int btn_personal_kefu = 2131361994;
        public static final int btn_right = 2131361995;
        public static final int btn_try = 2131361996;
        public static final int btn_video_now = 2131361998;
        public static final int bubble_cash = 2131361999;
        public static final int bubble_gold = 2131362000;
        public static final int button_back = 2131362004;
        public static final int button_close = 2131362005;
        public static final int button_container = 2131362006;
        public static final int button_go_draw_1 = 2131362007;
        public static final int button_go_draw_2 = 2131362008;
        public static final int button_go_look = 2131362009;
        public static final int button_go_look2 = 2131362010;
        public static final int button_lq = 2131362011;
        public static final int button_more = 2131362012;
        public static final int button_only = 2131362013;
        public static final int button_record = 2131362014;
        public static final int button_search = 2131362015;
        public static final int cancel = 2131362022;
        public static final int card_bg = 2131362031;
        public static final int card_bottom = 2131362032;
        public static final int card_cash = 2131362033;
        public static final int card_fuli = 2131362035;
        public static final int card_gold = 2131362036;
        public static final int card_guide = 2131362037;
        public static final int card_hongbao = 2131362038;
        public static final int card_image = 2131362039;
        public static final int card_more = 2131362040;
        public static final int card_root = 2131362041;
        public static final int card_view = 2131362042;
        public static final int cash_desc_rl = 2131362044;
        public static final int cash_img = 2131362045;
        public static final int cash_item_root = 2131362046;
        public static final int cash_success_bottom_tv = 2131362047;
        public static final int cash_tv = 2131362048;
        public static final int cash_view = 2131362049;
        public static final int cashing_item_new_iv = 2131362050;
        public static final int cashing_item_new_left = 2131362051;
        public static final int cashing_item_new_left2 = 2131362052;
        public static final int cashing_item_rl = 2131362053;
        public static final int cashing_record_include = 2131362054;
        public static final int center = 2131362055;
        public static final int center_img = 2131362058;
        public static final int center_line = 2131362059;
        public static final int center_reward_lottie = 2131362060;
        public static final int center_rl = 2131362061;
        public static final int center_rl_rl = 2131362062;
        public static final int center_title = 2131362063;
        public static final int center_view = 2131362065;
        public static final int check_box = 2131362072;
        public static final int checkbox_icon = 2131362076;
        public static final int checkbox_icon2 = 2131362077;
        public static final int choice_completed = 2131362081;
        public static final int choice_count = 2131362082;
        public static final int choice_img = 2131362083;
        public static final int choice_ji_ll = 2131362084;
        public static final int choice_num = 2131362085;
        public static final int choice_title = 2131362086;
        public static final int choice_tv = 2131362087;
        public static final int choice_tv_position = 2131362088;
        public static final int circle_reward_lottie = 2131362093;
        public static final int circular_progress = 2131362094;
        public static final int cl_toolbar = 2131362095;
        public static final int clarity = 2131362096;
        public static final int class_recycler = 2131362097;
        public static final int class_title = 2131362098;
        public static final int clear_all_records = 2131362099;
        public static final int click_receive = 2131362101;
        public static final int close = 2131362105;
        public static final int close_iv = 2131362107;
        public static final int collapsingToolbarLayout = 2131362110;
        public static final int collect_img = 2131362111;
        public static final int collect_list = 2131362112;
        public static final int collect_rl = 2131362113;
        public static final int collect_title = 2131362114;
        public static final int collect_tv = 2131362115;
        public static final int container = 2131362291;
        public static final int container_indicator = 2131362292;
        public static final int content = 2131362294;
        public static final int content_rl = 2131362303;
        public static final int content_text = 2131362307;
        public static final int content_tv = 2131362308;
        public static final int continue_iv = 2131362309;
        public static final int count_num = 2131362315;
        public static final int count_progress_num = 2131362316;
        public static final int current = 2131362318;
        public static final int danmu = 2131362325;
        public static final int daojishi = 2131362326;
        public static final int desc = 2131362339;
        public static final int detail_balance = 2131362347;
        public static final int detail_bg = 2131362348;
        public static final int detail_button = 2131362349;
        public static final int detail_cover = 2131362350;
        public static final int detail_days = 2131362351;
        public static final int detail_hb = 2131362353;
        public static final int dialog_balance_cash_top = 2131362356;
        public static final int dialog_cancel = 2131362358;
        public static final int dialog_chapter_rl = 2131362359;
        public static final int dialog_description9 = 2131362360;
        public static final int dialog_exist = 2131362361;
        public static final int dialog_ok = 2131362362;
        public static final int dialog_title = 2131362363;
        public static final int dialog_title_content = 2131362364;
        public static final int double_bt_money = 2131362379;
        public static final int draw_style1_frame = 2131362389;
        public static final int draw_style1_frame2 = 2131362390;
        public static final int edit_query = 2131362400;
        public static final int edit_query_ll = 2131362401;
        public static final int empty_rl = 2131362406;
        public static final int fl_container = 2131362429;
        public static final int fl_item_time_tv = 2131362430;
        public static final int fl_search_records = 2131362431;
        public static final int free_ad_btn = 2131362439;
        public static final int fullscreen = 2131362442;
        public static final int gold_of_iv = 2131362449;
        public static final int gold_of_money = 2131362450;
        public static final int gold_of_rl = 2131362451;
        public static final int grade_newer_lottie = 2131362460;
        public static final int grade_newer_lottie_bg = 2131362461;
        public static final int grade_success_money = 2131362462;
        public static final int grade_task_b_tv = 2131362463;
        public static final int grade_task_iv = 2131362464;
        public static final int grade_task_lottie = 2131362465;
        public static final int grade_task_rl = 2131362466;
        public static final int grade_task_tv = 2131362467;
        public static final int grid_cashing = 2131362470;
        public static final int grid_recycler = 2131362471;
        public static final int guide_rl = 2131362475;
        public static final int guide_three_text = 2131362476;
        public static final int hand_guide = 2131362477;
        public static final int hb_balance = 2131362479;
        public static final int hb_balance1 = 2131362480;
        public static final int hb_balance2 = 2131362481;
        public static final int hb_balance_bottom = 2131362482;
        public static final int hb_balance_bottom_tv = 2131362483;
        public static final int hb_balance_bottom_video = 2131362484;
        public static final int hb_balance_ll1 = 2131362485;
        public static final int hb_balance_ll1_iv = 2131362486;
        public static final int hb_balance_ll1_tv = 2131362487;
        public static final int hb_balance_ll2 = 2131362488;
        public static final int hb_balance_ll2_iv = 2131362489;
        public static final int hb_balance_ll2_tv = 2131362490;
        public static final int hb_balance_max = 2131362491;
        public static final int hb_balance_unit1 = 2131362492;
        public static final int hb_balance_unit2 = 2131362493;
        public static final int hb_iv = 2131362494;
        public static final int hb_receive_tv = 2131362495;
        public static final int hight_tv = 2131362500;
        public static final int history_title_rl = 2131362501;
        public static final int home_hb_first_iv = 2131362504;
        public static final int home_hb_lottie = 2131362505;
        public static final int home_hb_rl = 2131362506;
        public static final int home_hb_top_rl = 2131362507;
        public static final int hot_img = 2131362511;
        public static final int hot_recycler = 2131362512;
        public static final int hot_rl = 2131362513;
        public static final int hot_title = 2131362514;
        public static final int ib_wx_login_btn = 2131362515;
        public static final int icon = 2131362517;
        public static final int icon_hongbao = 2131362519;
        public static final int image = 2131362526;
        public static final int image_1 = 2131362531;
        public static final int image_2 = 2131362532;
        public static final int image_3 = 2131362533;
        public static final int image_7day = 2131362534;
        public static final int image_7day_1 = 2131362535;
        public static final int image_big_lucky = 2131362536;
        public static final int image_gold = 2131362537;
        public static final int image_klq = 2131362538;
        public static final int image_level = 2131362539;
        public static final int image_lq = 2131362540;
        public static final int image_red = 2131362541;
        public static final int image_show1 = 2131362542;
        public static final int image_show2 = 2131362543;
        public static final int image_sign = 2131362544;
        public static final int image_tab = 2131362545;
        public static final int image_tehater = 2131362546;
        public static final int image_video = 2131362547;
        public static final int img = 2131362548;
        public static final int img_icon = 2131362550;
        public static final int img_user_avatar = 2131362552;
        public static final int include_top = 2131362557;
        public static final int include_wx_auto_cash = 2131362558;
        public static final int indicator2 = 2131362560;
        public static final int is_show_video = 2131362565;
        public static final int is_show_video_title = 2131362566;
        public static final int item_about_us = 2131362568;
        public static final int item_avatar = 2131362570;
        public static final int item_avatar_tv = 2131362571;
        public static final int item_comment_author = 2131362572;
        public static final int item_comment_iv = 2131362573;
        public static final int item_comment_tv = 2131362574;
        public static final int item_customer_rules = 2131362575;
        public static final int item_customer_service = 2131362576;
        public static final int item_tv = 2131362579;
        public static final int item_unregister_account = 2131362580;
        public static final int iv_arrow = 2131362582;
        public static final int iv_back = 2131362583;
        public static final int iv_cash_animation = 2131362584;
        public static final int iv_cash_icon = 2131362585;
        public static final int iv_clear_search = 2131362586;
        public static final int iv_gold_icon = 2131362592;
        public static final int iv_guide = 2131362593;
        public static final int iv_lottery = 2131362599;
        public static final int iv_lottery_bg = 2131362600;
        public static final int iv_notice_title = 2131362601;
        public static final int iv_pause = 2131362602;
        public static final int iv_search = 2131362606;
        public static final int iv_title = 2131362609;
        public static final int iv_wx = 2131362611;
        public static final int lay = 2131363727;
        public static final int lay_cancel = 2131363728;
        public static final int lay_main = 2131363729;
        public static final int lay_ok = 2131363730;
        public static final int layout_1 = 2131363732;
        public static final int layout_2 = 2131363733;
        public static final int layout_3 = 2131363734;
        public static final int layout_ani = 2131363737;
        public static final int layout_bangzhu = 2131363738;
        public static final int layout_bg = 2131363739;
        public static final int layout_bottom = 2131363740;
        public static final int layout_bubble_cash = 2131363741;
        public static final int layout_bubble_gold = 2131363742;
        public static final int layout_cash = 2131363743;
        public static final int layout_container = 2131363744;
        public static final int layout_content = 2131363746;
        public static final int layout_danmu = 2131363747;
        public static final int layout_des = 2131363748;
        public static final int layout_find = 2131363749;
        public static final int layout_gold = 2131363750;
        public static final int layout_gold_1 = 2131363751;
        public static final int layout_guanyu = 2131363752;
        public static final int layout_hbye = 2131363753;
        public static final int layout_history = 2131363754;
        public static final int layout_lucky = 2131363756;
        public static final int layout_main = 2131363757;
        public static final int layout_moeny_pop = 2131363758;
        public static final int layout_money_1 = 2131363759;
        public static final int layout_net_empty = 2131363760;
        public static final int layout_red = 2131363761;
        public static final int layout_root = 2131363762;
        public static final int layout_root_lucky = 2131363763;
        public static final int layout_serch_result_list = 2131363764;
        public static final int layout_show = 2131363765;
        public static final int layout_show1 = 2131363766;
        public static final int layout_show2 = 2131363767;
        public static final int layout_sign = 2131363768;
        public static final int layout_sign_in_2 = 2131363769;
        public static final int layout_sign_time = 2131363770;
        public static final int layout_sm = 2131363771;
        public static final int layout_smart = 2131363772;
        public static final int layout_tips = 2131363773;
        public static final int layout_title = 2131363774;
        public static final int layout_top = 2131363775;
        public static final int layout_tuichu = 2131363776;
        public static final int layout_tuijian = 2131363777;
        public static final int layout_user_level = 2131363778;
        public static final int layout_xieyi = 2131363779;
        public static final int layout_xjye = 2131363780;
        public static final int layout_yinsi = 2131363781;
        public static final int layout_yuedudengji = 2131363782;
        public static final int layout_zhuxiao = 2131363783;
        public static final int left = 2131363784;
        public static final int left_rl1 = 2131363786;
        public static final int left_rl2 = 2131363787;
        public static final int light = 2131363790;
        public static final int line = 2131363791;
        public static final int line1 = 2131363792;
        public static final int ll_cash = 2131363803;
        public static final int ll_history_content = 2131363811;
        public static final int loading = 2131363818;
        public static final int lock_btn_ad = 2131363819;
        public static final int lock_layout = 2131363820;
        public static final int look_ad = 2131363822;
        public static final int lottery_tv1 = 2131363825;
        public static final int lottery_tv2 = 2131363826;
        public static final int lottery_view_1 = 2131363827;
        public static final int lottery_view_2 = 2131363828;
        public static final int lottery_view_3 = 2131363829;
        public static final int lottery_view_bg = 2131363830;
        public static final int lotteryview = 2131363831;
        public static final int lottie = 2131363832;
        public static final int lottie_ani = 2131363833;
        public static final int lottie_scroll_guide = 2131363835;
        public static final int luckyview = 2131363836;
        public static final int marquee_view = 2131363837;
        public static final int marqueeview_rl = 2131363838;
        public static final int money = 2131363855;
        public static final int money_bottom_ll_grade = 2131363856;
        public static final int money_chapter_fl_content_de = 2131363857;
        public static final int money_chapter_fl_content_tv = 2131363858;
        public static final int money_fl_item_icon = 2131363859;
        public static final int money_fl_item_ll = 2131363860;
        public static final int money_fl_item_receive = 2131363861;
        public static final int money_fl_item_tv = 2131363862;
        public static final int money_fl_recycler_view = 2131363863;
        public static final int money_grade_content_de = 2131363864;
        public static final int money_grade_top = 2131363865;
        public static final int money_grade_top_go_read = 2131363866;
        public static final int money_grade_top_tv = 2131363867;
        public static final int money_read_fl = 2131363868;
        public static final int money_read_fl_content_de = 2131363869;
        public static final int money_read_fl_content_rl = 2131363870;
        public static final int money_read_fl_content_tv = 2131363871;
        public static final int money_receive_fl = 2131363872;
        public static final int money_receive_fl_recycler_view = 2131363873;
        public static final int money_receive_fl_top = 2131363874;
        public static final int money_receive_fl_top_go_read = 2131363875;
        public static final int money_rl = 2131363876;
        public static final int money_sign_content_days = 2131363877;
        public static final int money_sign_content_detail = 2131363878;
        public static final int money_sign_content_go_read = 2131363879;
        public static final int money_sign_content_rl = 2131363880;
        public static final int money_sign_content_tome = 2131363881;
        public static final int money_sign_ll = 2131363882;
        public static final int money_sign_notice = 2131363883;
        public static final int money_sign_notice_iv = 2131363884;
        public static final int money_sign_notice_tv = 2131363885;
        public static final int money_sign_recycler_view = 2131363886;
        public static final int money_tv = 2131363887;
        public static final int msg = 2131363918;
        public static final int my_collect_video_rl = 2131363943;
        public static final int nested_scrollview = 2131363947;
        public static final int net_error_back = 2131363950;
        public static final int net_error_icon = 2131363951;
        public static final int network_error_layout = 2131363955;
        public static final int network_view = 2131363958;
        public static final int new_user_open_light = 2131363962;
        public static final int newer_bg = 2131363963;
        public static final int no_cashing_record = 2131363968;
        public static final int no_cashing_record_tv = 2131363969;
        public static final int no_have_rl = 2131363970;
        public static final int no_search_rl = 2131363971;
        public static final int notice_desc = 2131363975;
        public static final int notice_desc_market = 2131363976;
        public static final int now_ad_btn = 2131363982;
        public static final int num_list_layout = 2131363983;
        public static final int num_tv = 2131363984;
        public static final int num_tv2 = 2131363985;
        public static final int only_tv = 2131363993;
        public static final int only_tv_line = 2131363994;
        public static final int other_video_show = 2131364002;
        public static final int personalized = 2131364020;
        public static final int pop_window_close = 2131364027;
        public static final int pop_window_webview = 2131364028;
        public static final int poster = 2131364031;
        public static final int progress = 2131364033;
        public static final int progress_bar = 2131364034;
        public static final int progress_bar_position = 2131364035;
        public static final int pull_back = 2131364040;
        public static final int receive_iv = 2131364047;
        public static final int receive_iv2 = 2131364048;
        public static final int recycler_channel = 2131364054;
        public static final int recycler_fuli = 2131364055;
        public static final int recycler_history = 2131364056;
        public static final int recycler_main = 2131364057;
        public static final int recycler_sign = 2131364058;
        public static final int recycler_view = 2131364059;
        public static final int red = 2131364060;
        public static final int red1 = 2131364061;
        public static final int red2 = 2131364062;
        public static final int red3 = 2131364063;
        public static final int red_box_lottie = 2131364064;
        public static final int red_cl = 2131364065;
        public static final int red_count_tv = 2131364066;
        public static final int red_icon = 2131364067;
        public static final int red_point = 2131364068;
        public static final int red_rl = 2131364069;
        public static final int red_status = 2131364070;
        public static final int red_tv = 2131364071;
        public static final int red_tvv = 2131364072;
        public static final int red_view = 2131364073;
        public static final int replay_text = 2131364075;
        public static final int result_title = 2131364077;
        public static final int retry_btn = 2131364079;
        public static final int retry_layout = 2131364080;
        public static final int reviewing_cashing_list = 2131364083;
        public static final int reward_cash_rl = 2131364108;
        public static final int reward_cash_toast = 2131364109;
        public static final int reward_cash_toast_title = 2131364110;
        public static final int reward_toast_view = 2131364111;
        public static final int rewared_only_tv = 2131364112;
        public static final int right = 2131364113;
        public static final int rl_cash_anim = 2131364123;
        public static final int rl_cash_animation = 2131364124;
        public static final int rl_gold_anim = 2131364125;
        public static final int rl_lock = 2131364126;
        public static final int rl_progress = 2131364127;
        public static final int rl_round = 2131364128;
        public static final int rl_tip = 2131364129;
        public static final int rl_user_avatar = 2131364131;
        public static final int root_view = 2131364135;
        public static final int rootview = 2131364136;
        public static final int scroll_guide_view = 2131364150;
        public static final int search_img = 2131364158;
        public static final int seekbar_parent = 2131364163;
        public static final int select_view = 2131364165;
        public static final int serch_result_list = 2131364170;
        public static final int setting_back_include = 2131364172;
        public static final int setting_channel = 2131364173;
        public static final int sign_detail_bottom = 2131364180;
        public static final int sign_detail_date = 2131364181;
        public static final int sign_detail_title = 2131364182;
        public static final int sign_detail_to_tv = 2131364183;
        public static final int sign_get = 2131364184;
        public static final int sign_item_bt = 2131364185;
        public static final int sign_item_gold = 2131364186;
        public static final int sign_item_gold_iv = 2131364187;
        public static final int sign_item_gold_ll = 2131364188;
        public static final int sign_item_line = 2131364189;
        public static final int sign_item_time_tv = 2131364190;
        public static final int sign_item_tv = 2131364191;
        public static final int sign_view = 2131364192;
        public static final int start = 2131364223;
        public static final int start_layout = 2131364227;
        public static final int start_other = 2131364228;
        public static final int surface_container = 2131364239;
        public static final int swipeRefresh = 2131364240;
        public static final int switch_tanmu = 2131364242;
        public static final int switch_tuijian = 2131364243;
        public static final int tab_image_view = 2131364245;
        public static final int tab_text = 2131364246;
        public static final int task_pop_tv = 2131364260;
        public static final int task_progress = 2131364261;
        public static final int temp = 2131364262;
        public static final int test_tv = 2131364265;
        public static final int text_add_moeny = 2131364276;
        public static final int text_bangzhu = 2131364277;
        public static final int text_bottom_title = 2131364278;
        public static final int text_bottom_title_2 = 2131364279;
        public static final int text_bottom_title_3 = 2131364280;
        public static final int text_bottom_title_4 = 2131364281;
        public static final int text_danmu = 2131364282;
        public static final int text_down = 2131364283;
        public static final int text_draw_moeny = 2131364284;
        public static final int text_draw_moeny_2 = 2131364285;
        public static final int text_find = 2131364286;
        public static final int text_gold = 2131364287;
        public static final int text_gold_pop = 2131364288;
        public static final int text_level = 2131364291;
        public static final int text_look = 2131364292;
        public static final int text_looktonum = 2131364293;
        public static final int text_lq = 2131364294;
        public static final int text_lucky_tip = 2131364295;
        public static final int text_max_money = 2131364296;
        public static final int text_moeny = 2131364297;
        public static final int text_moeny_2 = 2131364298;
        public static final int text_num = 2131364299;
        public static final int text_only_reward = 2131364300;
        public static final int text_rebo_label = 2131364301;
        public static final int text_red_des_2 = 2131364302;
        public static final int text_red_num = 2131364303;
        public static final int text_red_pac = 2131364304;
        public static final int text_red_pac1 = 2131364305;
        public static final int text_red_pac_1 = 2131364306;
        public static final int text_red_pac_2 = 2131364307;
        public static final int text_status = 2131364308;
        public static final int text_tab_msg = 2131364309;
        public static final int text_time = 2131364310;
        public static final int text_time_des = 2131364311;
        public static final int text_title = 2131364313;
        public static final int text_title1 = 2131364314;
        public static final int text_title2 = 2131364315;
        public static final int text_title_2 = 2131364316;
        public static final int text_total = 2131364317;
        public static final int text_tuichu = 2131364318;
        public static final int text_tuijian = 2131364319;
        public static final int text_xieyi = 2131364320;
        public static final int text_yinsi = 2131364321;
        public static final int text_zhuxiao = 2131364322;
        public static final int thanks_tv = 2131364326;
        public static final int tips = 2131364329;
        public static final int tips1 = 2131364330;
        public static final int tips2 = 2131364331;
        public static final int tips3 = 2131364332;
        public static final int tips4 = 2131364333;
        public static final int tips_1 = 2131364334;
        public static final int tips_2 = 2131364335;
        public static final int tips_3 = 2131364336;
        public static final int tips_desc2 = 2131364337;
        public static final int tips_tixian = 2131364338;
        public static final int title = 2131364340;
        public static final int title1 = 2131364341;
        public static final int title2 = 2131364342;
        public static final int title_bar = 2131364344;
        public static final int title_bottom = 2131364345;
        public static final int title_content_rl = 2131364346;
        public static final int title_info = 2131364347;
        public static final int title_left_rl = 2131364348;
        public static final int title_num = 2131364349;
        public static final int title_rl = 2131364350;
        public static final int title_toot = 2131364353;
        public static final int title_view = 2131364355;
        public static final int title_view_top = 2131364356;
        public static final int titleview = 2131364357;
        public static final int tj_iv = 2131364358;
        public static final int top = 2131364360;
        public static final int top_search_iv = 2131364362;
        public static final int top_video_iv = 2131364364;
        public static final int top_view = 2131364365;
        public static final int total = 2131364366;
        public static final int tv1 = 2131364936;
        public static final int tv2 = 2131364937;
        public static final int tv_31 = 2131364938;
        public static final int tv_all_cash = 2131364942;
        public static final int tv_app_name = 2131364946;
        public static final int tv_app_tips = 2131364948;
        public static final int tv_app_version = 2131364949;
        public static final int tv_bg = 2131364950;
        public static final int tv_btn = 2131364952;
        public static final int tv_cash = 2131364954;
        public static final int tv_cash_animation = 2131364955;
        public static final int tv_cash_unit = 2131364956;
        public static final int tv_cashh = 2131364957;
        public static final int tv_cashing = 2131364958;
        public static final int tv_desc = 2131364964;
        public static final int tv_episode_num = 2131364967;
        public static final int tv_history_hint = 2131364975;
        public static final int tv_info = 2131364976;
        public static final int tv_iv = 2131364978;
        public static final int tv_iv2 = 2131364979;
        public static final int tv_list_recycler = 2131364980;
        public static final int tv_load_error = 2131364981;
        public static final int tv_logout = 2131364982;
        public static final int tv_notice = 2131364986;
        public static final int tv_num = 2131364987;
        public static final int tv_progress = 2131364991;
        public static final int tv_progress2 = 2131364992;
        public static final int tv_red = 2131364995;
        public static final int tv_round_count = 2131365001;
        public static final int tv_tips = 2131365005;
        public static final int tv_title = 2131365006;
        public static final int tv_title1 = 2131365007;
        public static final int tv_title2 = 2131365008;
        public static final int tv_title_content = 2131365009;
        public static final int tv_toast_cash = 2131365010;
        public static final int tv_toast_gold = 2131365011;
        public static final int tv_type = 2131365012;
        public static final int tv_user_level = 2131365014;
        public static final int tv_user_level_progress = 2131365015;
        public static final int tv_user_rules = 2131365016;
        public static final int tv_with_btn = 2131365021;
        public static final int tv_with_btn1 = 2131365022;
        public static final int tv_withdraw_count = 2131365023;
        public static final int tv_withdraw_num = 2131365024;
        public static final int tv_withdraw_result = 2131365025;
        public static final int tv_withdraw_status = 2131365026;
        public static final int tv_withdraw_time = 2131365027;
        public static final int tv_withdraw_tip = 2131365028;
        public static final int tv_withdraw_title = 2131365029;
        public static final int tv_withdraw_type = 2131365030;
        public static final int txt_cashing_item_title = 2131365031;
        public static final int txt_cashing_item_title2 = 2131365032;
        public static final int txt_user_id = 2131365033;
        public static final int txt_user_level = 2131365034;
        public static final int txt_user_nick_name = 2131365035;
        public static final int underline_text_flag = 2131365037;
        public static final int user_head = 2131365050;
        public static final int user_icon = 2131365051;
        public static final int user_level_progress = 2131365052;
        public static final int user_msg = 2131365053;
        public static final int user_name = 2131365054;
        public static final int video_answer_recyclerview = 2131365063;
        public static final int video_banner = 2131365064;
        public static final int video_count = 2131365066;
        public static final int video_current_time = 2131365068;
        public static final int video_des = 2131365069;
        public static final int video_icon = 2131365070;
        public static final int video_img = 2131365071;
        public static final int video_layout = 2131365073;
        public static final int video_list = 2131365074;
        public static final int video_num = 2131365075;
        public static final int video_recyclerview = 2131365078;
        public static final int video_tips = 2131365081;
        public static final int video_title = 2131365082;
        public static final int video_title2 = 2131365083;
        public static final int view = 2131365084;
        public static final int view_1 = 2131365085;
        public static final int view_12 = 2131365086;
        public static final int view_2 = 2131365087;
        public static final int view_7day_title = 2131365088;
        public static final int view_arrow_cash = 2131365089;
        public static final int view_arrow_gold = 2131365090;
        public static final int view_bg = 2131365091;
        public static final int view_bg1 = 2131365092;
        public static final int view_bg2 = 2131365093;
        public static final int view_bottom = 2131365094;
        public static final int view_bottom2 = 2131365095;
        public static final int view_cainixihuan = 2131365096;
        public static final int view_cainixihuan_2 = 2131365097;
        public static final int view_hongbao = 2131365099;
        public static final int view_hongbao_2 = 2131365100;
        public static final int view_ketixian = 2131365101;
        public static final int view_light1 = 2131365102;
        public static final int view_line = 2131365103;
        public static final int view_line_1 = 2131365104;
        public static final int view_pager = 2131365107;
        public static final int view_rebo_title = 2131365108;
        public static final int view_sign_in_1 = 2131365109;
        public static final int view_sign_in_2 = 2131365110;
        public static final int view_sign_in_3 = 2131365111;
        public static final int view_sign_in_4 = 2131365112;
        public static final int view_task = 2131365115;
        public static final int view_title = 2131365116;
        public static final int view_title_2 = 2131365117;
        public static final int view_title_top_r_16 = 2131365118;
        public static final int view_yuan = 2131365123;
        public static final int view_yuan_1 = 2131365124;
        public static final int view_yuan_2 = 2131365125;
        public static final int view_zuigao = 2131365126;
        public static final int viewpager_banner = 2131365127;
        public static final int vp_bg_1 = 2131365132;
        public static final int vp_bg_2 = 2131365133;
        public static final int vp_layout = 2131365135;
        public static final int web_view_parent = 2131365137;
        public static final int webview_back = 2131365139;
        public static final int withdraw_back_ll = 2131365145;
        public static final int withdraw_balance_rl = 2131365146;
        public static final int withdraw_balance_top_tv = 2131365147;
        public static final int withdraw_balance_tv = 2131365148;
        public static final int withdraw_bottom_view = 2131365149;
        public static final int withdraw_cash_rl = 2131365150;
        public static final int withdraw_cash_top_rl = 2131365151;
        public static final int withdraw_notice_rl = 2131365152;
        public static final int withdraw_progress = 2131365153;
        public static final int withdraw_progress2 = 2131365154;
        public static final int withdraw_record = 2131365155;
        public static final int withdraw_set = 2131365156;
        public static final int withdraw_status_iv = 2131365157;
        public static final int withdraw_success_money = 2131365158;
        public static final int withdraw_wx_tv = 2131365159;
        public static final int wx_auto_cash_center_ll = 2131365166;
        public static final int wx_auto_cash_top_rl = 2131365167;
        public static final int wx_login_rl = 2131365168;
        public static final int wx_tv = 2131365169;
        public static final int zi_scrollview = 2131365185;

        private id() {
        }
    }

    /**
     * Each field holds an Android resource identifier for a dimension entry, not a size; pass it to
     * Resources.getDimension or getDimensionPixelSize, or use it from XML, to get the actual value.
     * Because the fields are static final ints set to constant expressions, javac copies the numbers
     * into every class that reads them, so a changed value here has no effect on callers until they
     * are recompiled too. Being constant expressions also lets them serve as case labels in a switch,
     * which would stop compiling if the fields ever lost their final modifier. The build tools assign
     * these numbers and may give different ones when dimension entries are added or removed, so an id
     * must never be stored, sent or compared across builds; only the field name is stable.
     */
    public static final class dimen {
        /**
         * Ids in this class follow the sorted order of the resource names, not the order of
         * declaration. Here cashing_item_height is 2131165281 and clock_item_spacing is the next id,
         * 2131165282, because "cashing" sorts before "clock".
         */
        public static final int cashing_item_height = 2131165281;
        public static final int clock_item_spacing = 2131165282;
        /**
         * The five diemn_ entries take consecutive ids in string order: diemn_13_5dp is 2131165347,
         * diemn_28dp 2131165348, diemn_4dp 2131165349, diemn_51dp 2131165350 and diemn_8dp 2131165351.
         * The digits are compared as characters, so diemn_4dp gets a larger id than diemn_28dp. No
         * size can be read from these numbers.
         */
        public static final int diemn_13_5dp = 2131165347;
        public static final int diemn_28dp = 2131165348;
        public static final int diemn_4dp = 2131165349;
        public static final int diemn_51dp = 2131165350;
        public static final int diemn_8dp = 2131165351;
        /**
         * The two lotteryview entries sit at 2131165603 and 2131165604, right before margin_big at
         * 2131165605, because "lotteryview" sorts ahead of "margin".
         */
        public static final int lotteryview_inner_card_text_size_2 = 2131165603;
        public static final int lotteryview_outer_circle_width_2 = 2131165604;
        /**
         * The margin_ ids run without a break from 2131165605 to 2131165612 in string order, big,
         * large, little, middle, middle2, normal, small, small2. So margin_middle2 is one above
         * margin_middle, and margin_small2 one above margin_small.
         */
        public static final int margin_big = 2131165605;
        public static final int margin_large = 2131165606;
        public static final int margin_little = 2131165607;
        public static final int margin_middle = 2131165608;
        public static final int margin_middle2 = 2131165609;
        public static final int margin_normal = 2131165610;
        public static final int margin_small = 2131165611;
        public static final int margin_small2 = 2131165612;
        /**
         * The padding_ ids run from 2131165805 to 2131165809 in string order. personal_height and the
         * size_ entries follow straight after, at 2131165810 through 2131165814, because "padding"
         * sorts before "personal", which sorts before "size".
         */
        public static final int padding_big = 2131165805;
        public static final int padding_large = 2131165806;
        public static final int padding_little = 2131165807;
        public static final int padding_middle = 2131165808;
        public static final int padding_small = 2131165809;
        public static final int personal_height = 2131165810;
        public static final int size_big = 2131165811;
        public static final int size_large = 2131165812;
        public static final int size_middle = 2131165813;
        public static final int size_small = 2131165814;
        /**
         * The two withdraw_cash entries, 2131165966 and 2131165967, come just before x1 at 2131165968,
         * so this whole group and the x series share one unbroken run of ids.
         */
        public static final int withdraw_cash_item_spacing = 2131165966;
        public static final int withdraw_cash_item_x_spacing = 2131165967;
        /**
         * The x fields are declared by number, but their ids follow the string order of the names. x1
         * is 2131165968, x10 is 2131165969, and x100 through x109 fill 2131165970 to 2131165979. x11
         * only comes after those, at 2131165980. So xN plus one is not xN+1's id, and code must never
         * work out one id from another by arithmetic.
         */
        public static final int x1 = 2131165968;
        /**
         * x2 is 2131166079, 111 above x1. All names that begin with "x1" sort before "x2": x1, x10 to
         * x19, and x100 to x199, which is 1 + 10 + 100 = 111 entries. The same step of 111 holds from
         * x2 to x3, 2131166079 to 2131166190.
         */
        public static final int x2 = 2131166079;
        /**
         * x3 is followed by x30 to x39, and only x300 to x360 from the three-digit range. x36 is
         * 2131166257, x360 2131166258 and x37 2131166259, so x360 sits between x36 and x37.
         */
        public static final int x3 = 2131166190;
        /**
         * From x4 on, the step to the next single-digit name shrinks. There is no x400 or above, so
         * each such block holds only 1 + 10 = 11 entries: x4 is 2131166262, x5 2131166273, x6
         * 2131166284. x4 still gets x40 to x49 after it in string order.
         */
        public static final int x4 = 2131166262;
        public static final int x5 = 2131166273;
        public static final int x6 = 2131166284;
        public static final int x7 = 2131166295;
        public static final int x8 = 2131166306;
        public static final int x9 = 2131166317;
        /**
         * x10 lies exactly one above x1. Any new name that sorts between "x1" and "x10" would push x10
         * and every later id up by one when the ids are regenerated.
         */
        public static final int x10 = 2131165969;
        public static final int x11 = 2131165980;
        public static final int x12 = 2131165991;
        public static final int x13 = 2131166002;
        public static final int x14 = 2131166013;
        public static final int x15 = 2131166024;
        public static final int x16 = 2131166035;
        public static final int x17 = 2131166046;
        public static final int x18 = 2131166057;
        public static final int x19 = 2131166068;
        public static final int x20 = 2131166080;
        public static final int x21 = 2131166091;
        public static final int x22 = 2131166102;
        public static final int x23 = 2131166113;
        public static final int x24 = 2131166124;
        public static final int x25 = 2131166135;
        public static final int x26 = 2131166146;
        public static final int x27 = 2131166157;
        public static final int x28 = 2131166168;
        public static final int x29 = 2131166179;
        public static final int x30 = 2131166191;
        public static final int x31 = 2131166202;
        public static final int x32 = 2131166213;
        public static final int x33 = 2131166224;
        public static final int x34 = 2131166235;
        public static final int x35 = 2131166246;
        public static final int x36 = 2131166257;
        public static final int x37 = 2131166259;
        public static final int x38 = 2131166260;
        public static final int x39 = 2131166261;
        public static final int x40 = 2131166263;
        public static final int x41 = 2131166264;
        public static final int x42 = 2131166265;
        public static final int x43 = 2131166266;
        public static final int x44 = 2131166267;
        public static final int x45 = 2131166268;
        public static final int x46 = 2131166269;
        public static final int x47 = 2131166270;
        public static final int x48 = 2131166271;
        public static final int x49 = 2131166272;
        public static final int x50 = 2131166274;
        public static final int x51 = 2131166275;
        public static final int x52 = 2131166276;
        public static final int x53 = 2131166277;
        public static final int x54 = 2131166278;
        public static final int x55 = 2131166279;
        public static final int x56 = 2131166280;
        public static final int x57 = 2131166281;
        public static final int x58 = 2131166282;
        public static final int x59 = 2131166283;
        public static final int x60 = 2131166285;
        public static final int x61 = 2131166286;
        public static final int x62 = 2131166287;
        public static final int x63 = 2131166288;
        public static final int x64 = 2131166289;
        public static final int x65 = 2131166290;
        public static final int x66 = 2131166291;
        public static final int x67 = 2131166292;
        public static final int x68 = 2131166293;
        public static final int x69 = 2131166294;
        public static final int x70 = 2131166296;
        public static final int x71 = 2131166297;
        public static final int x72 = 2131166298;
        public static final int x73 = 2131166299;
        public static final int x74 = 2131166300;
        public static final int x75 = 2131166301;
        public static final int x76 = 2131166302;
        public static final int x77 = 2131166303;
        public static final int x78 = 2131166304;
        public static final int x79 = 2131166305;
        public static final int x80 = 2131166307;
        public static final int x81 = 2131166308;
        public static final int x82 = 2131166309;
        public static final int x83 = 2131166310;
        public static final int x84 = 2131166311;
        public static final int x85 = 2131166312;
        public static final int x86 = 2131166313;
        public static final int x87 = 2131166314;
        public static final int x88 = 2131166315;
        public static final int x89 = 2131166316;
        public static final int x90 = 2131166318;
        public static final int x91 = 2131166319;
        public static final int x92 = 2131166320;
        public static final int x93 = 2131166321;
        public static final int x94 = 2131166322;
        public static final int x95 = 2131166323;
        public static final int x96 = 2131166324;
        public static final int x97 = 2131166325;
        public static final int x98 = 2131166326;
        public static final int x99 = 2131166327;
        /**
         * x100 to x109 follow x10 directly, 2131165970 to 2131165979, before x11. This is the clearest
         * case of string order winning over number order.
         */
        public static final int x100 = 2131165970;
        public static final int x101 = 2131165971;
        public static final int x102 = 2131165972;
        public static final int x103 = 2131165973;
        public static final int x104 = 2131165974;
        public static final int x105 = 2131165975;
        public static final int x106 = 2131165976;
        public static final int x107 = 2131165977;
        public static final int x108 = 2131165978;
        public static final int x109 = 2131165979;
        public static final int x110 = 2131165981;
        public static final int x111 = 2131165982;
        public static final int x112 = 2131165983;
        public static final int x113 = 2131165984;
        public static final int x114 = 2131165985;
        public static final int x115 = 2131165986;
        public static final int x116 = 2131165987;
        public static final int x117 = 2131165988;
        public static final int x118 = 2131165989;
        public static final int x119 = 2131165990;
        public static final int x120 = 2131165992;
        public static final int x121 = 2131165993;
        public static final int x122 = 2131165994;
        public static final int x123 = 2131165995;
        public static final int x124 = 2131165996;
        public static final int x125 = 2131165997;
        public static final int x126 = 2131165998;
        public static final int x127 = 2131165999;
        public static final int x128 = 2131166000;
        public static final int x129 = 2131166001;
        public static final int x130 = 2131166003;
        public static final int x131 = 2131166004;
        public static final int x132 = 2131166005;
        public static final int x133 = 2131166006;
        public static final int x134 = 2131166007;
        public static final int x135 = 2131166008;
        public static final int x136 = 2131166009;
        public static final int x137 = 2131166010;
        public static final int x138 = 2131166011;
        public static final int x139 = 2131166012;
        public static final int x140 = 2131166014;
        public static final int x141 = 2131166015;
        public static final int x142 = 2131166016;
        public static final int x143 = 2131166017;
        public static final int x144 = 2131166018;
        public static final int x145 = 2131166019;
        public static final int x146 = 2131166020;
        public static final int x147 = 2131166021;
        public static final int x148 = 2131166022;
        public static final int x149 = 2131166023;
        public static final int x150 = 2131166025;
        public static final int x151 = 2131166026;
        public static final int x152 = 2131166027;
        public static final int x153 = 2131166028;
        public static final int x154 = 2131166029;
        public static final int x155 = 2131166030;
        public static final int x156 = 2131166031;
        public static final int x157 = 2131166032;
        public static final int x158 = 2131166033;
        public static final int x159 = 2131166034;
        public static final int x160 = 2131166036;
        public static final int x161 = 2131166037;
        public static final int x162 = 2131166038;
        public static final int x163 = 2131166039;
        public static final int x164 = 2131166040;
        public static final int x165 = 2131166041;
        public static final int x166 = 2131166042;
        public static final int x167 = 2131166043;
        public static final int x168 = 2131166044;
        public static final int x169 = 2131166045;
        public static final int x170 = 2131166047;
        public static final int x171 = 2131166048;
        public static final int x172 = 2131166049;
        public static final int x173 = 2131166050;
        public static final int x174 = 2131166051;
        public static final int x175 = 2131166052;
        public static final int x176 = 2131166053;
        public static final int x177 = 2131166054;
        public static final int x178 = 2131166055;
        public static final int x179 = 2131166056;
        public static final int x180 = 2131166058;
        public static final int x181 = 2131166059;
        public static final int x182 = 2131166060;
        public static final int x183 = 2131166061;
        public static final int x184 = 2131166062;
        public static final int x185 = 2131166063;
        public static final int x186 = 2131166064;
        public static final int x187 = 2131166065;
        public static final int x188 = 2131166066;
        public static final int x189 = 2131166067;
        public static final int x190 = 2131166069;
        public static final int x191 = 2131166070;
        public static final int x192 = 2131166071;
        public static final int x193 = 2131166072;
        public static final int x194 = 2131166073;
        public static final int x195 = 2131166074;
        public static final int x196 = 2131166075;
        public static final int x197 = 2131166076;
        public static final int x198 = 2131166077;
        public static final int x199 = 2131166078;
        public static final int x200 = 2131166081;
        public static final int x201 = 2131166082;
        public static final int x202 = 2131166083;
        public static final int x203 = 2131166084;
        public static final int x204 = 2131166085;
        public static final int x205 = 2131166086;
        public static final int x206 = 2131166087;
        public static final int x207 = 2131166088;
        public static final int x208 = 2131166089;
        public static final int x209 = 2131166090;
        public static final int x210 = 2131166092;
        public static final int x211 = 2131166093;
        public static final int x212 = 2131166094;
        public static final int x213 = 2131166095;
        public static final int x214 = 2131166096;
        public static final int x215 = 2131166097;
        public static final int x216 = 2131166098;
        public static final int x217 = 2131166099;
        public static final int x218 = 2131166100;
        public static final int x219 = 2131166101;
        public static final int x220 = 2131166103;
        public static final int x221 = 2131166104;
        public static final int x222 = 2131166105;
        public static final int x223 = 2131166106;
        public static final int x224 = 2131166107;
        public static final int x225 = 2131166108;
        public static final int x226 = 2131166109;
        public static final int x227 = 2131166110;
        public static final int x228 = 2131166111;
        public static final int x229 = 2131166112;
        public static final int x230 = 2131166114;
        public static final int x231 = 2131166115;
        public static final int x232 = 2131166116;
        public static final int x233 = 2131166117;
        public static final int x234 = 2131166118;
        public static final int x235 = 2131166119;
        public static final int x236 = 2131166120;
        public static final int x237 = 2131166121;
        public static final int x238 = 2131166122;
        public static final int x239 = 2131166123;
        public static final int x240 = 2131166125;
        public static final int x241 = 2131166126;
        public static final int x242 = 2131166127;
        public static final int x243 = 2131166128;
        public static final int x244 = 2131166129;
        public static final int x245 = 2131166130;
        public static final int x246 = 2131166131;
        public static final int x247 = 2131166132;
        public static final int x248 = 2131166133;
        public static final int x249 = 2131166134;
        public static final int x250 = 2131166136;
        public static final int x251 = 2131166137;
        public static final int x252 = 2131166138;
        public static final int x253 = 2131166139;
        public static final int x254 = 2131166140;
        public static final int x255 = 2131166141;
        public static final int x256 = 2131166142;
        public static final int x257 = 2131166143;
        public static final int x258 = 2131166144;
        public static final int x259 = 2131166145;
        public static final int x260 = 2131166147;
        public static final int x261 = 2131166148;
        public static final int x262 = 2131166149;
        public static final int x263 = 2131166150;
        public static final int x264 = 2131166151;
        public static final int x265 = 2131166152;
        public static final int x266 = 2131166153;
        public static final int x267 = 2131166154;
        public static final int x268 = 2131166155;
        public static final int x269 = 2131166156;
        public static final int x270 = 2131166158;
        public static final int x271 = 2131166159;
        public static final int x272 = 2131166160;
        public static final int x273 = 2131166161;
        public static final int x274 = 2131166162;
        public static final int x275 = 2131166163;
        public static final int x276 = 2131166164;
        public static final int x277 = 2131166165;
        public static final int x278 = 2131166166;
        public static final int x279 = 2131166167;
        public static final int x280 = 2131166169;
        public static final int x281 = 2131166170;
        public static final int x282 = 2131166171;
        public static final int x283 = 2131166172;
        public static final int x284 = 2131166173;
        public static final int x285 = 2131166174;
        public static final int x286 = 2131166175;
        public static final int x287 = 2131166176;
        public static final int x288 = 2131166177;
        public static final int x289 = 2131166178;
        public static final int x290 = 2131166180;
        public static final int x291 = 2131166181;
        public static final int x292 = 2131166182;
        public static final int x293 = 2131166183;
        public static final int x294 = 2131166184;
        public static final int x295 = 2131166185;
        public static final int x296 = 2131166186;
        public static final int x297 = 2131166187;
        public static final int x298 = 2131166188;
        public static final int x299 = 2131166189;
        public static final int x300 = 2131166192;
        public static final int x301 = 2131166193;
        public static final int x302 = 2131166194;
        public static final int x303 = 2131166195;
        public static final int x304 = 2131166196;
        public static final int x305 = 2131166197;
        public static final int x306 = 2131166198;
        public static final int x307 = 2131166199;
        public static final int x308 = 2131166200;
        public static final int x309 = 2131166201;
        public static final int x310 = 2131166203;
        public static final int x311 = 2131166204;
        public static final int x312 = 2131166205;
        public static final int x313 = 2131166206;
        public static final int x314 = 2131166207;
        public static final int x315 = 2131166208;
        public static final int x316 = 2131166209;
        public static final int x317 = 2131166210;
        public static final int x318 = 2131166211;
        public static final int x319 = 2131166212;
        public static final int x320 = 2131166214;
        public static final int x321 = 2131166215;
        public static final int x322 = 2131166216;
        public static final int x323 = 2131166217;
        public static final int x324 = 2131166218;
        public static final int x325 = 2131166219;
        public static final int x326 = 2131166220;
        public static final int x327 = 2131166221;
        public static final int x328 = 2131166222;
        public static final int x329 = 2131166223;
        public static final int x330 = 2131166225;
        public static final int x331 = 2131166226;
        public static final int x332 = 2131166227;
        public static final int x333 = 2131166228;
        public static final int x334 = 2131166229;
        public static final int x335 = 2131166230;
        public static final int x336 = 2131166231;
        public static final int x337 = 2131166232;
        public static final int x338 = 2131166233;
        public static final int x339 = 2131166234;
        public static final int x340 = 2131166236;
        public static final int x341 = 2131166237;
        public static final int x342 = 2131166238;
        public static final int x343 = 2131166239;
        public static final int x344 = 2131166240;
        public static final int x345 = 2131166241;
        public static final int x346 = 2131166242;
        public static final int x347 = 2131166243;
        public static final int x348 = 2131166244;
        public static final int x349 = 2131166245;
        public static final int x350 = 2131166247;
        public static final int x351 = 2131166248;
        public static final int x352 = 2131166249;
        public static final int x353 = 2131166250;
        public static final int x354 = 2131166251;
        public static final int x355 = 2131166252;
        public static final int x356 = 2131166253;
        public static final int x357 = 2131166254;
        public static final int x358 = 2131166255;
        public static final int x359 = 2131166256;
        /**
         * x360 is the highest-numbered x field but not the highest id. The largest x id is x99 at
         * 2131166327, because "x99" sorts last among the x names. The 360 x fields fill 2131165968 to
         * 2131166327 with no gaps, and 2131166327 − 2131165968 + 1 = 360.
         */
        public static final int x360 = 2131166258;
        /**
         * The y series starts at 2131166328, one above x99, and uses the same string ordering as the x
         * series. y1 is 2131166328, y10 2131166329, and y100 to y109 are 2131166330 to 2131166339.
         * Then y11 comes at 2131166340.
         */
        public static final int y1 = 2131166328;
        /**
         * y2 is 2131166439, 111 above y1, for the same reason as in the x series. Because y600 to y640
         * exist, the step of 111 holds up through y6 at 2131166883.
         */
        public static final int y2 = 2131166439;
        public static final int y3 = 2131166550;
        public static final int y4 = 2131166661;
        public static final int y5 = 2131166772;
        public static final int y6 = 2131166883;
        /**
         * From y7 on there are no three-digit names, so the step falls to 11: y7 is 2131166935, y8
         * 2131166946 and y9 2131166957.
         */
        public static final int y7 = 2131166935;
        public static final int y8 = 2131166946;
        public static final int y9 = 2131166957;
        public static final int y10 = 2131166329;
        public static final int y11 = 2131166340;
        public static final int y12 = 2131166351;
        public static final int y13 = 2131166362;
        public static final int y14 = 2131166373;
        public static final int y15 = 2131166384;
        public static final int y16 = 2131166395;
        public static final int y17 = 2131166406;
        public static final int y18 = 2131166417;
        public static final int y19 = 2131166428;
        public static final int y20 = 2131166440;
        public static final int y21 = 2131166451;
        public static final int y22 = 2131166462;
        public static final int y23 = 2131166473;
        public static final int y24 = 2131166484;
        public static final int y25 = 2131166495;
        public static final int y26 = 2131166506;
        public static final int y27 = 2131166517;
        public static final int y28 = 2131166528;
        public static final int y29 = 2131166539;
        public static final int y30 = 2131166551;
        public static final int y31 = 2131166562;
        public static final int y32 = 2131166573;
        public static final int y33 = 2131166584;
        public static final int y34 = 2131166595;
        public static final int y35 = 2131166606;
        public static final int y36 = 2131166617;
        public static final int y37 = 2131166628;
        public static final int y38 = 2131166639;
        public static final int y39 = 2131166650;
        public static final int y40 = 2131166662;
        public static final int y41 = 2131166673;
        public static final int y42 = 2131166684;
        public static final int y43 = 2131166695;
        public static final int y44 = 2131166706;
        public static final int y45 = 2131166717;
        public static final int y46 = 2131166728;
        public static final int y47 = 2131166739;
        public static final int y48 = 2131166750;
        public static final int y49 = 2131166761;
        public static final int y50 = 2131166773;
        public static final int y51 = 2131166784;
        public static final int y52 = 2131166795;
        public static final int y53 = 2131166806;
        public static final int y54 = 2131166817;
        public static final int y55 = 2131166828;
        public static final int y56 = 2131166839;
        public static final int y57 = 2131166850;
        public static final int y58 = 2131166861;
        public static final int y59 = 2131166872;
        public static final int y60 = 2131166884;
        public static final int y61 = 2131166895;
        public static final int y62 = 2131166906;
        public static final int y63 = 2131166917;
        public static final int y64 = 2131166928;
        /**
         * y64 is 2131166928, y640 2131166929 and y65 2131166930. The one three-digit name beginning
         * with "y64" sits between y64 and y65.
         */
        public static final int y65 = 2131166930;
        public static final int y66 = 2131166931;
        public static final int y67 = 2131166932;
        public static final int y68 = 2131166933;
        public static final int y69 = 2131166934;
        public static final int y70 = 2131166936;
        public static final int y71 = 2131166937;
        public static final int y72 = 2131166938;
        public static final int y73 = 2131166939;
        public static final int y74 = 2131166940;
        public static final int y75 = 2131166941;
        public static final int y76 = 2131166942;
        public static final int y77 = 2131166943;
        public static final int y78 = 2131166944;
        public static final int y79 = 2131166945;
        public static final int y80 = 2131166947;
        public static final int y81 = 2131166948;
        public static final int y82 = 2131166949;
        public static final int y83 = 2131166950;
        public static final int y84 = 2131166951;
        public static final int y85 = 2131166952;
        public static final int y86 = 2131166953;
        public static final int y87 = 2131166954;
        public static final int y88 = 2131166955;
        public static final int y89 = 2131166956;
        public static final int y90 = 2131166958;
        public static final int y91 = 2131166959;
        public static final int y92 = 2131166960;
        public static final int y93 = 2131166961;
        public static final int y94 = 2131166962;
        public static final int y95 = 2131166963;
        public static final int y96 = 2131166964;
        public static final int y97 = 2131166965;
        public static final int y98 = 2131166966;
        /**
         * y99 at 2131166967 is the largest id in this class, since "y99" sorts last of all the names
         * here. The 640 y fields fill 2131166328 to 2131166967 with no gaps, and 2131166967 −
         * 2131166328 + 1 = 640.
         */
        public static final int y99 = 2131166967;
        /**
         * y100 follows y10 directly at 2131166330, just as x100 follows x10.
         */
        public static final int y100 = 2131166330;
        public static final int y101 = 2131166331;
        public static final int y102 = 2131166332;
        public static final int y103 = 2131166333;
        public static final int y104 = 2131166334;
        public static final int y105 = 2131166335;
        public static final int y106 = 2131166336;
        public static final int y107 = 2131166337;
        public static final int y108 = 2131166338;
        public static final int y109 = 2131166339;
        public static final int y110 = 2131166341;
        public static final int y111 = 2131166342;
        public static final int y112 = 2131166343;
        public static final int y113 = 2131166344;
        public static final int y114 = 2131166345;
        public static final int y115 = 2131166346;
        public static final int y116 = 2131166347;
        public static final int y117 = 2131166348;
        public static final int y118 = 2131166349;
        public static final int y119 = 2131166350;
        public static final int y120 = 2131166352;
        public static final int y121 = 2131166353;
        public static final int y122 = 2131166354;
        public static final int y123 = 2131166355;
        public static final int y124 = 2131166356;
        public static final int y125 = 2131166357;
        public static final int y126 = 2131166358;
        public static final int y127 = 2131166359;
        public static final int y128 = 2131166360;
        public static final int y129 = 2131166361;
        public static final int y130 = 2131166363;
        public static final int y131 = 2131166364;
        public static final int y132 = 2131166365;
        public static final int y133 = 2131166366;
        public static final int y134 = 2131166367;
        public static final int y135 = 2131166368;
        public static final int y136 = 2131166369;
        public static final int y137 = 2131166370;
        public static final int y138 = 2131166371;
        public static final int y139 = 2131166372;
        public static final int y140 = 2131166374;
        public static final int y141 = 2131166375;
        public static final int y142 = 2131166376;
        public static final int y143 = 2131166377;
        public static final int y144 = 2131166378;
        public static final int y145 = 2131166379;
        public static final int y146 = 2131166380;
        public static final int y147 = 2131166381;
        public static final int y148 = 2131166382;
        public static final int y149 = 2131166383;
        public static final int y150 = 2131166385;
        public static final int y151 = 2131166386;
        public static final int y152 = 2131166387;
        public static final int y153 = 2131166388;
        public static final int y154 = 2131166389;
        public static final int y155 = 2131166390;
        public static final int y156 = 2131166391;
        public static final int y157 = 2131166392;
        public static final int y158 = 2131166393;
        public static final int y159 = 2131166394;
        public static final int y160 = 2131166396;
        public static final int y161 = 2131166397;
        public static final int y162 = 2131166398;
        public static final int y163 = 2131166399;
        public static final int y164 = 2131166400;
        public static final int y165 = 2131166401;
        public static final int y166 = 2131166402;
        public static final int y167 = 2131166403;
        public static final int y168 = 2131166404;
        public static final int y169 = 2131166405;
        public static final int y170 = 2131166407;
        public static final int y171 = 2131166408;
        public static final int y172 = 2131166409;
        public static final int y173 = 2131166410;
        public static final int y174 = 2131166411;
        public static final int y175 = 2131166412;
        public static final int y176 = 2131166413;
        public static final int y177 = 2131166414;
        public static final int y178 = 2131166415;
        public static final int y179 = 2131166416;
        public static final int y180 = 2131166418;
        public static final int y181 = 2131166419;
        public static final int y182 = 2131166420;
        public static final int y183 = 2131166421;
        public static final int y184 = 2131166422;
        public static final int y185 = 2131166423;
        public static final int y186 = 2131166424;
        public static final int y187 = 2131166425;
        public static final int y188 = 2131166426;
        public static final int y189 = 2131166427;
        public static final int y190 = 2131166429;
        public static final int y191 = 2131166430;
        public static final int y192 = 2131166431;
        public static final int y193 = 2131166432;
        public static final int y194 = 2131166433;
        public static final int y195 = 2131166434;
        public static final int y196 = 2131166435;
        public static final int y197 = 2131166436;
        public static final int y198 = 2131166437;
        public static final int y199 = 2131166438;
        public static final int y200 = 2131166441;
        public static final int y201 = 2131166442;
        public static final int y202 = 2131166443;
        public static final int y203 = 2131166444;
        public static final int y204 = 2131166445;
        public static final int y205 = 2131166446;
        public static final int y206 = 2131166447;
        public static final int y207 = 2131166448;
        public static final int y208 = 2131166449;
        public static final int y209 = 2131166450;
        public static final int y210 = 2131166452;
        public static final int y211 = 2131166453;
        public static final int y212 = 2131166454;
        public static final int y213 = 2131166455;
        public static final int y214 = 2131166456;
        public static final int y215 = 2131166457;
        public static final int y216 = 2131166458;
        public static final int y217 = 2131166459;
        public static final int y218 = 2131166460;
        public static final int y219 = 2131166461;
        public static final int y220 = 2131166463;
        public static final int y221 = 2131166464;
        public static final int y222 = 2131166465;
        public static final int y223 = 2131166466;
        public static final int y224 = 2131166467;
        public static final int y225 = 2131166468;
        public static final int y226 = 2131166469;
        public static final int y227 = 2131166470;
        public static final int y228 = 2131166471;
        public static final int y229 = 2131166472;
        public static final int y230 = 2131166474;
        public static final int y231 = 2131166475;
        public static final int y232 = 2131166476;
        public static final int y233 = 2131166477;
        public static final int y234 = 2131166478;
        public static final int y235 = 2131166479;
        public static final int y236 = 2131166480;
        public static final int y237 = 2131166481;
        public static final int y238 = 2131166482;
        public static final int y239 = 2131166483;
        public static final int y240 = 2131166485;
        public static final int y241 = 2131166486;
        public static final int y242 = 2131166487;
        public static final int y243 = 2131166488;
        public static final int y244 = 2131166489;
        public static final int y245 = 2131166490;
        public static final int y246 = 2131166491;
        public static final int y247 = 2131166492;
        public static final int y248 = 2131166493;
        public static final int y249 = 2131166494;
        public static final int y250 = 2131166496;
        public static final int y251 = 2131166497;
        public static final int y252 = 2131166498;
        public static final int y253 = 2131166499;
        public static final int y254 = 2131166500;
        public static final int y255 = 2131166501;
        public static final int y256 = 2131166502;
        public static final int y257 = 2131166503;
        public static final int y258 = 2131166504;
        public static final int y259 = 2131166505;
        public static final int y260 = 2131166507;
        public static final int y261 = 2131166508;
        public static final int y262 = 2131166509;
        public static final int y263 = 2131166510;
        public static final int y264 = 2131166511;
        public static final int y265 = 2131166512;
        public static final int y266 = 2131166513;
        public static final int y267 = 2131166514;
        public static final int y268 = 2131166515;
        public static final int y269 = 2131166516;
        public static final int y270 = 2131166518;
        public static final int y271 = 2131166519;
        public static final int y272 = 2131166520;
        public static final int y273 = 2131166521;
        public static final int y274 = 2131166522;
        public static final int y275 = 2131166523;
        public static final int y276 = 2131166524;
        public static final int y277 = 2131166525;
        public static final int y278 = 2131166526;
        public static final int y279 = 2131166527;
        public static final int y280 = 2131166529;
        public static final int y281 = 2131166530;
        public static final int y282 = 2131166531;
        public static final int y283 = 2131166532;
        public static final int y284 = 2131166533;
        public static final int y285 = 2131166534;
        public static final int y286 = 2131166535;
        public static final int y287 = 2131166536;
        public static final int y288 = 2131166537;
        public static final int y289 = 2131166538;
        public static final int y290 = 2131166540;
        public static final int y291 = 2131166541;
        public static final int y292 = 2131166542;
        public static final int y293 = 2131166543;
        public static final int y294 = 2131166544;
        public static final int y295 = 2131166545;
        public static final int y296 = 2131166546;
        public static final int y297 = 2131166547;
        public static final int y298 = 2131166548;
        public static final int y299 = 2131166549;
        public static final int y300 = 2131166552;
        public static final int y301 = 2131166553;
        public static final int y302 = 2131166554;
        public static final int y303 = 2131166555;
        public static final int y304 = 2131166556;
        public static final int y305 = 2131166557;
        public static final int y306 = 2131166558;
        public static final int y307 = 2131166559;
        public static final int y308 = 2131166560;
        public static final int y309 = 2131166561;
        public static final int y310 = 2131166563;
        public static final int y311 = 2131166564;
        public static final int y312 = 2131166565;
        public static final int y313 = 2131166566;
        public static final int y314 = 2131166567;
        public static final int y315 = 2131166568;
        public static final int y316 = 2131166569;
        public static final int y317 = 2131166570;
        public static final int y318 = 2131166571;
        public static final int y319 = 2131166572;
        public static final int y320 = 2131166574;
        public static final int y321 = 2131166575;
        public static final int y322 = 2131166576;
        public static final int y323 = 2131166577;
        public static final int y324 = 2131166578;
        public static final int y325 = 2131166579;
        public static final int y326 = 2131166580;
        public static final int y327 = 2131166581;
        public static final int y328 = 2131166582;
        public static final int y329 = 2131166583;
        public static final int y330 = 2131166585;
        public static final int y331 = 2131166586;
        public static final int y332 = 2131166587;
        public static final int y333 = 2131166588;
        public static final int y334 = 2131166589;
        public static final int y335 = 2131166590;
        public static final int y336 = 2131166591;
        public static final int y337 = 2131166592;
        public static final int y338 = 2131166593;
        public static final int y339 = 2131166594;
        public static final int y340 = 2131166596;
        public static final int y341 = 2131166597;
        public static final int y342 = 2131166598;
        public static final int y343 = 2131166599;
        public static final int y344 = 2131166600;
        public static final int y345 = 2131166601;
        public static final int y346 = 2131166602;
        public static final int y347 = 2131166603;
        public static final int y348 = 2131166604;
        public static final int y349 = 2131166605;
        public static final int y350 = 2131166607;
        public static final int y351 = 2131166608;
        public static final int y352 = 2131166609;
        public static final int y353 = 2131166610;
        public static final int y354 = 2131166611;
        public static final int y355 = 2131166612;
        public static final int y356 = 2131166613;
        public static final int y357 = 2131166614;
        public static final int y358 = 2131166615;
        public static final int y359 = 2131166616;
        public static final int y360 = 2131166618;
        public static final int y361 = 2131166619;
        public static final int y362 = 2131166620;
        public static final int y363 = 2131166621;
        public static final int y364 = 2131166622;
        public static final int y365 = 2131166623;
        public static final int y366 = 2131166624;
        public static final int y367 = 2131166625;
        public static final int y368 = 2131166626;
        public static final int y369 = 2131166627;
        public static final int y370 = 2131166629;
        public static final int y371 = 2131166630;
        public static final int y372 = 2131166631;
        public static final int y373 = 2131166632;
        public static final int y374 = 2131166633;
        public static final int y375 = 2131166634;
        public static final int y376 = 2131166635;
        public static final int y377 = 2131166636;
        public static final int y378 = 2131166637;
        public static final int y379 = 2131166638;
        public static final int y380 = 2131166640;
        public static final int y381 = 2131166641;
        public static final int y382 = 2131166642;
        public static final int y383 = 2131166643;
        public static final int y384 = 2131166644;
        public static final int y385 = 2131166645;
        public static final int y386 = 2131166646;
        public static final int y387 = 2131166647;
        public static final int y388 = 2131166648;
        public static final int y389 = 2131166649;
        public static final int y390 = 2131166651;
        public static final int y391 = 2131166652;
        public static final int y392 = 2131166653;
        public static final int y393 = 2131166654;
        public static final int y394 = 2131166655;
        public static final int y395 = 2131166656;
        public static final int y396 = 2131166657;
        public static final int y397 = 2131166658;
        public static final int y398 = 2131166659;
        public static final int y399 = 2131166660;
        public static final int y400 = 2131166663;
        public static final int y401 = 2131166664;
        public static final int y402 = 2131166665;
        public static final int y403 = 2131166666;
        public static final int y404 = 2131166667;
        public static final int y405 = 2131166668;
        public static final int y406 = 2131166669;
        public static final int y407 = 2131166670;
        public static final int y408 = 2131166671;
        public static final int y409 = 2131166672;
        public static final int y410 = 2131166674;
        public static final int y411 = 2131166675;
        public static final int y412 = 2131166676;
        public static final int y413 = 2131166677;
        public static final int y414 = 2131166678;
        public static final int y415 = 2131166679;
        public static final int y416 = 2131166680;
        public static final int y417 = 2131166681;
        public static final int y418 = 2131166682;
        public static final int y419 = 2131166683;
        public static final int y420 = 2131166685;
        public static final int y421 = 2131166686;
        public static final int y422 = 2131166687;
        public static final int y423 = 2131166688;
        public static final int y424 = 2131166689;
        public static final int y425 = 2131166690;
        public static final int y426 = 2131166691;
        public static final int y427 = 2131166692;
        public static final int y428 = 2131166693;
        public static final int y429 = 2131166694;
        public static final int y430 = 2131166696;
        public static final int y431 = 2131166697;
        public static final int y432 = 2131166698;
        public static final int y433 = 2131166699;
        public static final int y434 = 2131166700;
        public static final int y435 = 2131166701;
        public static final int y436 = 2131166702;
        public static final int y437 = 2131166703;
        public static final int y438 = 2131166704;
        public static final int y439 = 2131166705;
        public static final int y440 = 2131166707;
        public static final int y441 = 2131166708;
        public static final int y442 = 2131166709;
        public static final int y443 = 2131166710;
        public static final int y444 = 2131166711;
        public static final int y445 = 2131166712;
        public static final int y446 = 2131166713;
        public static final int y447 = 2131166714;
        public static final int y448 = 2131166715;
        public static final int y449 = 2131166716;
        public static final int y450 = 2131166718;
        public static final int y451 = 2131166719;
        public static final int y452 = 2131166720;
        public static final int y453 = 2131166721;
        public static final int y454 = 2131166722;
        public static final int y455 = 2131166723;
        public static final int y456 = 2131166724;
        public static final int y457 = 2131166725;
        public static final int y458 = 2131166726;
        public static final int y459 = 2131166727;
        public static final int y460 = 2131166729;
        public static final int y461 = 2131166730;
        public static final int y462 = 2131166731;
        public static final int y463 = 2131166732;
        public static final int y464 = 2131166733;
        public static final int y465 = 2131166734;
        public static final int y466 = 2131166735;
        public static final int y467 = 2131166736;
        public static final int y468 = 2131166737;
        public static final int y469 = 2131166738;
        public static final int y470 = 2131166740;
        public static final int y471 = 2131166741;
        public static final int y472 = 2131166742;
        public static final int y473 = 2131166743;
        public static final int y474 = 2131166744;
        public static final int y475 = 2131166745;
        public static final int y476 = 2131166746;
        public static final int y477 = 2131166747;
        public static final int y478 = 2131166748;
        public static final int y479 = 2131166749;
        public static final int y480 = 2131166751;
        public static final int y481 = 2131166752;
        public static final int y482 = 2131166753;
        public static final int y483 = 2131166754;
        public static final int y484 = 2131166755;
        public static final int y485 = 2131166756;
        public static final int y486 = 2131166757;
        public static final int y487 = 2131166758;
        public static final int y488 = 2131166759;
        public static final int y489 = 2131166760;
        public static final int y490 = 2131166762;
        public static final int y491 = 2131166763;
        public static final int y492 = 2131166764;
        public static final int y493 = 2131166765;
        public static final int y494 = 2131166766;
        public static final int y495 = 2131166767;
        public static final int y496 = 2131166768;
        public static final int y497 = 2131166769;
        public static final int y498 = 2131166770;
        public static final int y499 = 2131166771;
        public static final int y500 = 2131166774;
        public static final int y501 = 2131166775;
        public static final int y502 = 2131166776;
        public static final int y503 = 2131166777;
        public static final int y504 = 2131166778;
        public static final int y505 = 2131166779;
        public static final int y506 = 2131166780;
        public static final int y507 = 2131166781;
        public static final int y508 = 2131166782;
        public static final int y509 = 2131166783;
        public static final int y510 = 2131166785;
        public static final int y511 = 2131166786;
        public static final int y512 = 2131166787;
        public static final int y513 = 2131166788;
        public static final int y514 = 2131166789;
        public static final int y515 = 2131166790;
        public static final int y516 = 2131166791;
        public static final int y517 = 2131166792;
        public static final int y518 = 2131166793;
        public static final int y519 = 2131166794;
        public static final int y520 = 2131166796;
        public static final int y521 = 2131166797;
        public static final int y522 = 2131166798;
        public static final int y523 = 2131166799;
        public static final int y524 = 2131166800;
        public static final int y525 = 2131166801;
        public static final int y526 = 2131166802;
        public static final int y527 = 2131166803;
        public static final int y528 = 2131166804;
        public static final int y529 = 2131166805;
        public static final int y530 = 2131166807;
        public static final int y531 = 2131166808;
        public static final int y532 = 2131166809;
        public static final int y533 = 2131166810;
        public static final int y534 = 2131166811;
        public static final int y535 = 2131166812;
        public static final int y536 = 2131166813;
        public static final int y537 = 2131166814;
        public static final int y538 = 2131166815;
        public static final int y539 = 2131166816;
        public static final int y540 = 2131166818;
        public static final int y541 = 2131166819;
        public static final int y542 = 2131166820;
        public static final int y543 = 2131166821;
        public static final int y544 = 2131166822;
        public static final int y545 = 2131166823;
        public static final int y546 = 2131166824;
        public static final int y547 = 2131166825;
        public static final int y548 = 2131166826;
        public static final int y549 = 2131166827;
        public static final int y550 = 2131166829;
        public static final int y551 = 2131166830;
        public static final int y552 = 2131166831;
        public static final int y553 = 2131166832;
        public static final int y554 = 2131166833;
        public static final int y555 = 2131166834;
        public static final int y556 = 2131166835;
        public static final int y557 = 2131166836;
        public static final int y558 = 2131166837;
        public static final int y559 = 2131166838;
        public static final int y560 = 2131166840;
        public static final int y561 = 2131166841;
        public static final int y562 = 2131166842;
        public static final int y563 = 2131166843;
        public static final int y564 = 2131166844;
        public static final int y565 = 2131166845;
        public static final int y566 = 2131166846;
        public static final int y567 = 2131166847;
        public static final int y568 = 2131166848;
        public static final int y569 = 2131166849;
        public static final int y570 = 2131166851;
        public static final int y571 = 2131166852;
        public static final int y572 = 2131166853;
        public static final int y573 = 2131166854;
        public static final int y574 = 2131166855;
        public static final int y575 = 2131166856;
        public static final int y576 = 2131166857;
        public static final int y577 = 2131166858;
        public static final int y578 = 2131166859;
        public static final int y579 = 2131166860;
        public static final int y580 = 2131166862;
        public static final int y581 = 2131166863;
        public static final int y582 = 2131166864;
        public static final int y583 = 2131166865;
        public static final int y584 = 2131166866;
        public static final int y585 = 2131166867;
        public static final int y586 = 2131166868;
        public static final int y587 = 2131166869;
        public static final int y588 = 2131166870;
        public static final int y589 = 2131166871;
        public static final int y590 = 2131166873;
        public static final int y591 = 2131166874;
        public static final int y592 = 2131166875;
        public static final int y593 = 2131166876;
        public static final int y594 = 2131166877;
        public static final int y595 = 2131166878;
        public static final int y596 = 2131166879;
        public static final int y597 = 2131166880;
        public static final int y598 = 2131166881;
        public static final int y599 = 2131166882;
        public static final int y600 = 2131166885;
        public static final int y601 = 2131166886;
        public static final int y602 = 2131166887;
        public static final int y603 = 2131166888;
        public static final int y604 = 2131166889;
        public static final int y605 = 2131166890;
        public static final int y606 = 2131166891;
        public static final int y607 = 2131166892;
        public static final int y608 = 2131166893;
        public static final int y609 = 2131166894;
        public static final int y610 = 2131166896;
        public static final int y611 = 2131166897;
        public static final int y612 = 2131166898;
        public static final int y613 = 2131166899;
        public static final int y614 = 2131166900;
        public static final int y615 = 2131166901;
        public static final int y616 = 2131166902;
        public static final int y617 = 2131166903;
        public static final int y618 = 2131166904;
        public static final int y619 = 2131166905;
        public static final int y620 = 2131166907;
        public static final int y621 = 2131166908;
        public static final int y622 = 2131166909;
        public static final int y623 = 2131166910;
        public static final int y624 = 2131166911;
        public static final int y625 = 2131166912;
        public static final int y626 = 2131166913;
        public static final int y627 = 2131166914;
        public static final int y628 = 2131166915;
        public static final int y629 = 2131166916;
        public static final int y630 = 2131166918;
        public static final int y631 = 2131166919;
        public static final int y632 = 2131166920;
        public static final int y633 = 2131166921;
        public static final int y634 = 2131166922;
        public static final int y635 = 2131166923;
        public static final int y636 = 2131166924;
        public static final int y637 = 2131166925;
        public static final int y638 = 2131166926;
        public static final int y639 = 2131166927;
        /**
         * y640 is the highest-numbered y field, but its id, 2131166929, is below y65 because "y640"
         * sorts before "y65".
         */
        public static final int y640 = 2131166929;

        /**
         * The private constructor keeps instances from being made, so the class is used only through
         * its static constants.
         */
        private dimen() {
        }
    }

    /**
     * Holds the integer IDs of the app's drawable resources, one constant per drawable name. Each
     * value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x08
     * (drawable here), then a 16-bit entry index. Because every field is static final int with a
     * constant initializer, javac copies the value into any class that reads it. A class compiled
     * against old values keeps using them until it is recompiled, so an ID changed here without
     * rebuilding its callers points at the wrong drawable.
     */
    public static final class drawable {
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
      private drawable() {}
    }
}
