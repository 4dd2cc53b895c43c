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
}
