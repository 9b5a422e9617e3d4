/*
 * Groups integer identifier constants into nested holder classes by kind (attr, integer, color,
 * dimen, drawable, view, layout, string, style and styleable), plus ten nested classes that
 * declare no members. No logic runs here: there are no methods, and the only state is the static
 * fields. Each scalar group is one contiguous run of values that rises by one per line in
 * declaration order, and each group's run sits in its own numeric band, so no two scalar fields in
 * the file share a value. The scalar fields are constant variables that callers compile in
 * directly, while the styleable arrays are real objects created when StyleableIds is first
 * initialized.
 */
package com.sysaza.cleaner.app;

/**
 * Final, so it cannot be subclassed; it acts as a namespace, and each value is reached through a
 * two-level name such as MbridgeResourceIds.ColorIds.mbridge_white. The same simple field name can
 * appear in more than one group with a different value, so the group qualifier is what selects the
 * intended constant.
 */
public final class MbridgeResourceIds {
    /**
     * Like every scalar field in this file, these are static final ints initialized from literals,
     * which makes them compile-time constants. Java copies the number into each class that reads
     * them, and reading one does not trigger initialization of this nested class. A value edited
     * here reaches callers only after they are recompiled as well.
     */
    public static final class AttrIds {
        /**
         * mbridge_reward_activity_open and mbridge_reward_activity_stay hold 2130772003 and
         * 2130772004: adjacent values, following the same one-step pattern as the larger groups
         * below.
         */
        public static final int mbridge_reward_activity_open = 2130772003;
        public static final int mbridge_reward_activity_stay = 2130772004;
    }

    /**
     * Declares no fields or methods, so at run time it amounts to a type name and nothing more.
     */
    public static final class UnusedTypeB {
    }

    /**
     * Another nested class with no members; it holds no values.
     */
    public static final class UnusedTypeC {
    }

    /**
     * Six constants running from 2130969333 for mbridge_click to 2130969338 for mbridge_strategy,
     * one step per line, so the order of the names matches the order of the values.
     */
    public static final class IntegerIds {
        public static final int mbridge_click = 2130969333;
        public static final int mbridge_data = 2130969334;
        public static final int mbridge_effect = 2130969335;
        /**
         * mbridge_effect_strategy sits between mbridge_effect and mbridge_report because the names
         * are sorted by character. Its value, 2130969336, follows from that position, not from any
         * link to mbridge_effect or mbridge_strategy.
         */
        public static final int mbridge_effect_strategy = 2130969336;
        public static final int mbridge_report = 2130969337;
        public static final int mbridge_strategy = 2130969338;
    }

    /**
     * Empty holder; where a nested class sits in the source has no effect on any field value.
     */
    public static final class UnusedTypeE {
    }

    /**
     * Sixty color constants occupying 2131100346 through 2131100405. Since 2131100405 − 2131100346
     * + 1 = 60, which equals the number of fields, the run has no gaps. Inserting a name in the
     * middle while keeping that property would shift every later value in the group by one, and
     * any caller compiled against the old numbers would keep the stale ones.
     */
    public static final class ColorIds {
        public static final int mbridge_black = 2131100346;
        public static final int mbridge_black_66 = 2131100347;
        public static final int mbridge_black_alpha_50 = 2131100348;
        public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100349;
        public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100350;
        /**
         * The digits in mbridge_color_999999 and mbridge_color_cc000000 belong to the identifier
         * only. The fields hold 2131100351 and 2131100352, not numbers built from those digits, so
         * the names say nothing about the values stored.
         */
        public static final int mbridge_color_999999 = 2131100351;
        public static final int mbridge_color_cc000000 = 2131100352;
        /**
         * mbridge_color_cc0000001 differs from the line above only by a trailing 1 and is a
         * separate constant, one higher in value; the longer name sorts after the shorter name it
         * extends.
         */
        public static final int mbridge_color_cc0000001 = 2131100353;
        public static final int mbridge_common_white = 2131100354;
        public static final int mbridge_cpb_blue = 2131100355;
        public static final int mbridge_cpb_blue_dark = 2131100356;
        public static final int mbridge_cpb_green = 2131100357;
        public static final int mbridge_cpb_green_dark = 2131100358;
        public static final int mbridge_cpb_grey = 2131100359;
        public static final int mbridge_cpb_red = 2131100360;
        public static final int mbridge_cpb_red_dark = 2131100361;
        public static final int mbridge_cpb_white = 2131100362;
        public static final int mbridge_dd_grey = 2131100363;
        public static final int mbridge_ee_grey = 2131100364;
        public static final int mbridge_interstitial_black = 2131100365;
        public static final int mbridge_interstitial_white = 2131100366;
        public static final int mbridge_more_offer_list_bg = 2131100367;
        public static final int mbridge_nativex_cta_txt_nor = 2131100368;
        public static final int mbridge_nativex_cta_txt_pre = 2131100369;
        public static final int mbridge_nativex_land_cta_bg_nor = 2131100370;
        public static final int mbridge_nativex_por_cta_bg_nor = 2131100371;
        public static final int mbridge_nativex_por_cta_bg_pre = 2131100372;
        /**
         * The simple name mbridge_nativex_sound_bg also appears in DrawableIds with value
         * 2131231205, while this one is 2131100373. If both groups are statically imported on
         * demand, using the bare name is ambiguous and does not compile.
         */
        public static final int mbridge_nativex_sound_bg = 2131100373;
        public static final int mbridge_purple_200 = 2131100374;
        public static final int mbridge_purple_500 = 2131100375;
        public static final int mbridge_purple_700 = 2131100376;
        public static final int mbridge_reward_black = 2131100377;
        public static final int mbridge_reward_cta_bg = 2131100378;
        public static final int mbridge_reward_desc_textcolor = 2131100379;
        public static final int mbridge_reward_endcard_hor_bg = 2131100380;
        public static final int mbridge_reward_endcard_land_bg = 2131100381;
        public static final int mbridge_reward_endcard_line_bg = 2131100382;
        public static final int mbridge_reward_endcard_vast_bg = 2131100383;
        public static final int mbridge_reward_kiloo_background = 2131100384;
        public static final int mbridge_reward_layer_text_bg = 2131100385;
        public static final int mbridge_reward_minicard_bg = 2131100386;
        public static final int mbridge_reward_six_black_transparent = 2131100387;
        public static final int mbridge_reward_six_black_transparent1 = 2131100388;
        public static final int mbridge_reward_six_black_transparent2 = 2131100389;
        public static final int mbridge_reward_title_textcolor = 2131100390;
        public static final int mbridge_reward_white = 2131100391;
        public static final int mbridge_splash_count_time_skip_text_color = 2131100392;
        public static final int mbridge_teal_200 = 2131100393;
        public static final int mbridge_teal_700 = 2131100394;
        public static final int mbridge_video_common_alertview_bg = 2131100395;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100396;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100397;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100398;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100399;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100400;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100401;
        public static final int mbridge_video_common_alertview_content_textcolor = 2131100402;
        public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100403;
        public static final int mbridge_video_common_alertview_title_textcolor = 2131100404;
        /**
         * mbridge_white is the last color, at 2131100405; it sorts after the mbridge_video_
         * entries because 'w' follows 'v'.
         */
        public static final int mbridge_white = 2131100405;
    }

    /**
     * Eleven dimension constants, 2131165587 to 2131165597, all sharing the
     * mbridge_video_common_alertview_ prefix and ordered by the text after it, so button_height
     * through button_width come before content_margintop.
     */
    public static final class DimenIds {
        public static final int mbridge_video_common_alertview_bg_padding = 2131165587;
        public static final int mbridge_video_common_alertview_button_height = 2131165588;
        public static final int mbridge_video_common_alertview_button_margintop = 2131165589;
        public static final int mbridge_video_common_alertview_button_radius = 2131165590;
        public static final int mbridge_video_common_alertview_button_textsize = 2131165591;
        public static final int mbridge_video_common_alertview_button_width = 2131165592;
        public static final int mbridge_video_common_alertview_content_margintop = 2131165593;
        public static final int mbridge_video_common_alertview_content_size = 2131165594;
        /**
         * contentview_maxwidth precedes contentview_minwidth because 'a' sorts before 'i'. Their
         * values differ by one and say nothing about which width is larger.
         */
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165595;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165596;
        public static final int mbridge_video_common_alertview_title_size = 2131165597;
    }

    /**
     * 154 drawable constants from 2131231131 to 2131231284, again one per step: 2131231284 −
     * 2131231131 + 1 = 154.
     */
    public static final class DrawableIds {
        public static final int mbridge_arrow_down_white = 2131231131;
        public static final int mbridge_arrow_down_white_blackbg = 2131231132;
        public static final int mbridge_arrow_up_black = 2131231133;
        public static final int mbridge_arrow_up_white = 2131231134;
        public static final int mbridge_banner_close = 2131231135;
        public static final int mbridge_bottom_media_control = 2131231136;
        public static final int mbridge_cm_alertview_bg = 2131231137;
        /**
         * The plain, _nor and _pressed cancel entries are three distinct IDs (2131231138,
         * 2131231139, 2131231140); this file only gives them consecutive numbers and does not tie
         * them to each other.
         */
        public static final int mbridge_cm_alertview_cancel_bg = 2131231138;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231139;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231140;
        public static final int mbridge_cm_alertview_confirm_bg = 2131231141;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231142;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231143;
        public static final int mbridge_cm_backward = 2131231144;
        public static final int mbridge_cm_backward_disabled = 2131231145;
        public static final int mbridge_cm_backward_nor = 2131231146;
        public static final int mbridge_cm_backward_selected = 2131231147;
        public static final int mbridge_cm_browser = 2131231148;
        public static final int mbridge_cm_btn_shake = 2131231149;
        public static final int mbridge_cm_circle_50black = 2131231150;
        public static final int mbridge_cm_end_animation = 2131231151;
        public static final int mbridge_cm_exits = 2131231152;
        public static final int mbridge_cm_exits_nor = 2131231153;
        public static final int mbridge_cm_exits_selected = 2131231154;
        public static final int mbridge_cm_feedback_btn_bg = 2131231155;
        public static final int mbridge_cm_feedback_choice_btn_bg = 2131231156;
        public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231157;
        public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231158;
        public static final int mbridge_cm_feedback_dialog_view_bg = 2131231159;
        public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231160;
        public static final int mbridge_cm_forward = 2131231161;
        public static final int mbridge_cm_forward_disabled = 2131231162;
        public static final int mbridge_cm_forward_nor = 2131231163;
        public static final int mbridge_cm_forward_selected = 2131231164;
        public static final int mbridge_cm_head = 2131231165;
        public static final int mbridge_cm_highlight = 2131231166;
        public static final int mbridge_cm_progress = 2131231167;
        public static final int mbridge_cm_progress_drawable = 2131231168;
        public static final int mbridge_cm_progress_icon = 2131231169;
        public static final int mbridge_cm_refresh = 2131231170;
        public static final int mbridge_cm_refresh_nor = 2131231171;
        public static final int mbridge_cm_refresh_selected = 2131231172;
        public static final int mbridge_cm_tail = 2131231173;
        public static final int mbridge_demo_star_nor = 2131231174;
        public static final int mbridge_demo_star_sel = 2131231175;
        public static final int mbridge_finger_media_control = 2131231176;
        public static final int mbridge_icon_click_circle = 2131231177;
        public static final int mbridge_icon_click_hand = 2131231178;
        public static final int mbridge_icon_play_bg = 2131231179;
        public static final int mbridge_interstitial_close = 2131231180;
        public static final int mbridge_interstitial_over = 2131231181;
        public static final int mbridge_native_advanced_close_icon = 2131231182;
        public static final int mbridge_native_bg_loading_camera = 2131231183;
        public static final int mbridge_nativex_close = 2131231184;
        public static final int mbridge_nativex_cta_land_nor = 2131231185;
        public static final int mbridge_nativex_cta_land_pre = 2131231186;
        public static final int mbridge_nativex_cta_por_nor = 2131231187;
        public static final int mbridge_nativex_cta_por_pre = 2131231188;
        public static final int mbridge_nativex_full_land_close = 2131231189;
        public static final int mbridge_nativex_full_protial_close = 2131231190;
        public static final int mbridge_nativex_fullview_background = 2131231191;
        public static final int mbridge_nativex_pause = 2131231192;
        public static final int mbridge_nativex_play = 2131231193;
        public static final int mbridge_nativex_play_bg = 2131231194;
        public static final int mbridge_nativex_play_progress = 2131231195;
        /**
         * mbridge_nativex_sound1 through mbridge_nativex_sound8 hold 2131231196 through
         * 2131231203, so for n from 1 to 8 the value equals mbridge_nativex_sound1 + (n − 1). For
         * n = 5 that gives 2131231196 + 4 = 2131231200, matching mbridge_nativex_sound5. The
         * arithmetic holds only while no name is inserted between them in sorted order.
         */
        public static final int mbridge_nativex_sound1 = 2131231196;
        public static final int mbridge_nativex_sound2 = 2131231197;
        public static final int mbridge_nativex_sound3 = 2131231198;
        public static final int mbridge_nativex_sound4 = 2131231199;
        public static final int mbridge_nativex_sound5 = 2131231200;
        public static final int mbridge_nativex_sound6 = 2131231201;
        public static final int mbridge_nativex_sound7 = 2131231202;
        public static final int mbridge_nativex_sound8 = 2131231203;
        /**
         * mbridge_nativex_sound_animation follows sound8 because the underscore after "sound"
         * (code 95) sorts after the digits 1 to 8 (codes 49 to 56).
         */
        public static final int mbridge_nativex_sound_animation = 2131231204;
        public static final int mbridge_nativex_sound_bg = 2131231205;
        public static final int mbridge_nativex_sound_close = 2131231206;
        public static final int mbridge_nativex_sound_open = 2131231207;
        public static final int mbridge_order_layout_list_bg = 2131231208;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231209;
        public static final int mbridge_reward_close = 2131231210;
        public static final int mbridge_reward_close_ec = 2131231211;
        public static final int mbridge_reward_end_card_shape_bg = 2131231212;
        public static final int mbridge_reward_end_close_shape_oval = 2131231213;
        public static final int mbridge_reward_end_land_shape = 2131231214;
        public static final int mbridge_reward_end_pager_logo = 2131231215;
        public static final int mbridge_reward_end_shape_oval = 2131231216;
        public static final int mbridge_reward_flag_cn = 2131231217;
        public static final int mbridge_reward_flag_en = 2131231218;
        public static final int mbridge_reward_more_offer_default_bg = 2131231219;
        public static final int mbridge_reward_notice = 2131231220;
        public static final int mbridge_reward_popview_close = 2131231221;
        public static final int mbridge_reward_shape_choice = 2131231222;
        public static final int mbridge_reward_shape_choice_rl = 2131231223;
        public static final int mbridge_reward_shape_end_pager = 2131231224;
        public static final int mbridge_reward_shape_mf_selector = 2131231225;
        public static final int mbridge_reward_shape_mof_like_normal = 2131231226;
        public static final int mbridge_reward_shape_mof_like_pressed = 2131231227;
        public static final int mbridge_reward_shape_order = 2131231228;
        public static final int mbridge_reward_shape_order_history = 2131231229;
        public static final int mbridge_reward_shape_progress = 2131231230;
        public static final int mbridge_reward_shape_videoend_buttonbg = 2131231231;
        public static final int mbridge_reward_sound_close = 2131231232;
        public static final int mbridge_reward_sound_open = 2131231233;
        /**
         * The two_title entries come in _land and _por pairs, except mbridge_reward_two_title_zh
         * and mbridge_reward_two_title_zh_trad, which have no such suffix. Each entry is still its
         * own consecutive value.
         */
        public static final int mbridge_reward_two_title_arabia_land = 2131231234;
        public static final int mbridge_reward_two_title_arabia_por = 2131231235;
        public static final int mbridge_reward_two_title_en_land = 2131231236;
        public static final int mbridge_reward_two_title_en_por = 2131231237;
        public static final int mbridge_reward_two_title_france_land = 2131231238;
        public static final int mbridge_reward_two_title_france_por = 2131231239;
        public static final int mbridge_reward_two_title_germany_land = 2131231240;
        public static final int mbridge_reward_two_title_germany_por = 2131231241;
        public static final int mbridge_reward_two_title_japan_land = 2131231242;
        public static final int mbridge_reward_two_title_japan_por = 2131231243;
        public static final int mbridge_reward_two_title_korea_land = 2131231244;
        public static final int mbridge_reward_two_title_korea_por = 2131231245;
        public static final int mbridge_reward_two_title_russian_land = 2131231246;
        public static final int mbridge_reward_two_title_russian_por = 2131231247;
        public static final int mbridge_reward_two_title_zh = 2131231248;
        public static final int mbridge_reward_two_title_zh_trad = 2131231249;
        public static final int mbridge_reward_user = 2131231250;
        public static final int mbridge_reward_vast_end_close = 2131231251;
        public static final int mbridge_reward_vast_end_ok = 2131231252;
        public static final int mbridge_reward_video_icon = 2131231253;
        public static final int mbridge_reward_video_progress_bg = 2131231254;
        public static final int mbridge_reward_video_progressbar_bg = 2131231255;
        public static final int mbridge_reward_video_time_count_num_bg = 2131231256;
        public static final int mbridge_shape_btn = 2131231257;
        public static final int mbridge_shape_corners_bg = 2131231258;
        public static final int mbridge_shape_line = 2131231259;
        public static final int mbridge_shape_splash_circle_14 = 2131231260;
        public static final int mbridge_shape_splash_corners_14 = 2131231261;
        public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131231262;
        public static final int mbridge_slide_hand = 2131231263;
        public static final int mbridge_slide_rightarrow = 2131231264;
        public static final int mbridge_splash_ad_right_bottom_corner_en = 2131231265;
        public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131231266;
        public static final int mbridge_splash_btn_arrow_right = 2131231267;
        public static final int mbridge_splash_btn_circle = 2131231268;
        public static final int mbridge_splash_btn_finger = 2131231269;
        public static final int mbridge_splash_btn_go = 2131231270;
        public static final int mbridge_splash_btn_light = 2131231271;
        public static final int mbridge_splash_button_bg_gray = 2131231272;
        public static final int mbridge_splash_button_bg_gray_55 = 2131231273;
        public static final int mbridge_splash_button_bg_green = 2131231274;
        public static final int mbridge_splash_close_bg = 2131231275;
        public static final int mbridge_splash_m_circle = 2131231276;
        public static final int mbridge_splash_notice = 2131231277;
        public static final int mbridge_splash_pop_ad = 2131231278;
        public static final int mbridge_splash_pop_ad_en = 2131231279;
        public static final int mbridge_splash_popview_close = 2131231280;
        public static final int mbridge_splash_popview_default = 2131231281;
        public static final int mbridge_video_common_full_star = 2131231282;
        public static final int mbridge_video_common_full_while_star = 2131231283;
        /**
         * Last drawable, at 2131231284; the three video_common star entries are the highest values
         * in the group only because they sort last.
         */
        public static final int mbridge_video_common_half_star = 2131231284;
    }

    /**
     * 187 view constants, 2131296808 to 2131296994. Names here are ordered by character code,
     * which is why mbridgeAttached, mbridgeClicked and mbridgeDetached come first: 'A', 'C' and
     * 'D' sort before the '_' that follows "mbridge" in every other name.
     */
    public static final class ViewIds {
        public static final int mbridgeAttached = 2131296808;
        public static final int mbridgeClicked = 2131296809;
        public static final int mbridgeDetached = 2131296810;
        public static final int mbridge_alertview_close_button = 2131296811;
        public static final int mbridge_alertview_contentview = 2131296812;
        public static final int mbridge_alertview_continue_button = 2131296813;
        public static final int mbridge_alertview_titleview = 2131296814;
        public static final int mbridge_animation_click_view = 2131296815;
        public static final int mbridge_bottom_finger_bg = 2131296816;
        public static final int mbridge_bottom_icon_iv = 2131296817;
        public static final int mbridge_bottom_item_rl = 2131296818;
        public static final int mbridge_bottom_iv = 2131296819;
        public static final int mbridge_bottom_play_bg = 2131296820;
        public static final int mbridge_bottom_ration = 2131296821;
        public static final int mbridge_bottom_title_tv = 2131296822;
        /**
         * mbridge_bt_container here is 2131296823, while LayoutIds.mbridge_bt_container is
         * 2131493063. The two share a simple name but are separate constants, so the enclosing
         * group must be written out to pick one.
         */
        public static final int mbridge_bt_container = 2131296823;
        public static final int mbridge_bt_container_root = 2131296824;
        public static final int mbridge_center_view = 2131296825;
        public static final int mbridge_choice_frl = 2131296826;
        public static final int mbridge_choice_one_countdown_tv = 2131296827;
        public static final int mbridge_cta_layout = 2131296828;
        public static final int mbridge_ec_layout_center = 2131296829;
        public static final int mbridge_ec_layout_top = 2131296830;
        public static final int mbridge_full_animation_content = 2131296831;
        public static final int mbridge_full_animation_player = 2131296832;
        public static final int mbridge_full_iv_close = 2131296833;
        public static final int mbridge_full_pb_loading = 2131296834;
        public static final int mbridge_full_player_parent = 2131296835;
        public static final int mbridge_full_rl_close = 2131296836;
        public static final int mbridge_full_rl_playcontainer = 2131296837;
        public static final int mbridge_full_tv_display_content = 2131296838;
        public static final int mbridge_full_tv_display_description = 2131296839;
        public static final int mbridge_full_tv_display_icon = 2131296840;
        public static final int mbridge_full_tv_display_title = 2131296841;
        public static final int mbridge_full_tv_feeds_star = 2131296842;
        public static final int mbridge_full_tv_install = 2131296843;
        public static final int mbridge_interstitial_iv_close = 2131296844;
        public static final int mbridge_interstitial_pb = 2131296845;
        public static final int mbridge_interstitial_wv = 2131296846;
        public static final int mbridge_iv_adbanner = 2131296847;
        public static final int mbridge_iv_adbanner_bg = 2131296848;
        public static final int mbridge_iv_appicon = 2131296849;
        public static final int mbridge_iv_close = 2131296850;
        public static final int mbridge_iv_flag = 2131296851;
        public static final int mbridge_iv_icon = 2131296852;
        public static final int mbridge_iv_iconbg = 2131296853;
        public static final int mbridge_iv_link = 2131296854;
        public static final int mbridge_iv_logo = 2131296855;
        public static final int mbridge_iv_pause = 2131296856;
        public static final int mbridge_iv_play = 2131296857;
        public static final int mbridge_iv_playend_pic = 2131296858;
        public static final int mbridge_iv_sound = 2131296859;
        public static final int mbridge_iv_sound_animation = 2131296860;
        public static final int mbridge_iv_vastclose = 2131296861;
        public static final int mbridge_iv_vastok = 2131296862;
        public static final int mbridge_layout_bottomLayout = 2131296863;
        public static final int mbridge_ll_loading = 2131296864;
        public static final int mbridge_ll_playerview_container = 2131296865;
        public static final int mbridge_lv_desc_tv = 2131296866;
        public static final int mbridge_lv_icon_iv = 2131296867;
        public static final int mbridge_lv_item_rl = 2131296868;
        public static final int mbridge_lv_iv = 2131296869;
        public static final int mbridge_lv_iv_bg = 2131296870;
        public static final int mbridge_lv_iv_burl = 2131296871;
        public static final int mbridge_lv_iv_cover = 2131296872;
        public static final int mbridge_lv_sv_starlevel = 2131296873;
        public static final int mbridge_lv_title_tv = 2131296874;
        public static final int mbridge_lv_tv_install = 2131296875;
        public static final int mbridge_more_offer_ll_item = 2131296876;
        /**
         * mbridge_moreoffer_hls follows mbridge_more_offer_ll_item because '_' (code 95) sorts
         * before 'o' (code 111) at the first position where the names differ.
         */
        public static final int mbridge_moreoffer_hls = 2131296877;
        public static final int mbridge_my_big_img = 2131296878;
        public static final int mbridge_native_ec_controller = 2131296879;
        public static final int mbridge_native_ec_layer_layout = 2131296880;
        public static final int mbridge_native_ec_layout = 2131296881;
        public static final int mbridge_native_ec_rl = 2131296882;
        public static final int mbridge_native_endcard_feed_btn = 2131296883;
        public static final int mbridge_native_order_camp_controller = 2131296884;
        public static final int mbridge_native_order_camp_feed_btn = 2131296885;
        public static final int mbridge_native_pb = 2131296886;
        public static final int mbridge_native_rl_root = 2131296887;
        public static final int mbridge_nativex_webview_layout = 2131296888;
        public static final int mbridge_nativex_webview_layout_webview = 2131296889;
        public static final int mbridge_order_view_h_lv = 2131296890;
        public static final int mbridge_order_view_iv_close = 2131296891;
        public static final int mbridge_order_view_lv = 2131296892;
        public static final int mbridge_order_viewed_tv = 2131296893;
        public static final int mbridge_playercommon_ll_loading = 2131296894;
        public static final int mbridge_playercommon_ll_sur_container = 2131296895;
        public static final int mbridge_playercommon_rl_root = 2131296896;
        /**
         * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 are three distinct IDs
         * (2131296897, 2131296898, 2131296899) despite their similar names.
         */
        public static final int mbridge_progress = 2131296897;
        public static final int mbridge_progressBar = 2131296898;
        public static final int mbridge_progressBar1 = 2131296899;
        public static final int mbridge_reward_bottom_layout = 2131296900;
        public static final int mbridge_reward_bottom_widget = 2131296901;
        public static final int mbridge_reward_choice_one_like_iv = 2131296902;
        public static final int mbridge_reward_click_tv = 2131296903;
        public static final int mbridge_reward_cta_layout = 2131296904;
        public static final int mbridge_reward_desc_tv = 2131296905;
        public static final int mbridge_reward_end_card_item_iv = 2131296906;
        public static final int mbridge_reward_end_card_item_title_tv = 2131296907;
        public static final int mbridge_reward_end_card_like_tv = 2131296908;
        public static final int mbridge_reward_end_card_more_offer_rl = 2131296909;
        public static final int mbridge_reward_end_card_offer_title_rl = 2131296910;
        public static final int mbridge_reward_header_layout = 2131296911;
        public static final int mbridge_reward_icon_riv = 2131296912;
        public static final int mbridge_reward_logo_iv = 2131296913;
        public static final int mbridge_reward_popview = 2131296914;
        public static final int mbridge_reward_root_container = 2131296915;
        public static final int mbridge_reward_scale_webview_layout = 2131296916;
        public static final int mbridge_reward_segment_progressbar = 2131296917;
        public static final int mbridge_reward_stars_mllv = 2131296918;
        public static final int mbridge_reward_title_tv = 2131296919;
        public static final int mbridge_rl_content = 2131296920;
        public static final int mbridge_rl_mediaview_root = 2131296921;
        public static final int mbridge_rl_playing_close = 2131296922;
        public static final int mbridge_sound_switch = 2131296923;
        public static final int mbridge_splash_feedback = 2131296924;
        public static final int mbridge_splash_iv_foregroundimage = 2131296925;
        public static final int mbridge_splash_iv_icon = 2131296926;
        public static final int mbridge_splash_iv_image = 2131296927;
        public static final int mbridge_splash_iv_image_bg = 2131296928;
        public static final int mbridge_splash_iv_link = 2131296929;
        public static final int mbridge_splash_landscape_foreground = 2131296930;
        public static final int mbridge_splash_layout_appinfo = 2131296931;
        public static final int mbridge_splash_layout_foreground = 2131296932;
        public static final int mbridge_splash_topcontroller = 2131296933;
        public static final int mbridge_splash_tv_adcircle = 2131296934;
        public static final int mbridge_splash_tv_adrect = 2131296935;
        public static final int mbridge_splash_tv_app_desc = 2131296936;
        public static final int mbridge_splash_tv_appinfo = 2131296937;
        public static final int mbridge_splash_tv_click = 2131296938;
        public static final int mbridge_splash_tv_permission = 2131296939;
        public static final int mbridge_splash_tv_privacy = 2131296940;
        public static final int mbridge_splash_tv_skip = 2131296941;
        public static final int mbridge_splash_tv_title = 2131296942;
        public static final int mbridge_sv_starlevel = 2131296943;
        public static final int mbridge_tag_icon = 2131296944;
        public static final int mbridge_tag_title = 2131296945;
        public static final int mbridge_temp_container = 2131296946;
        /**
         * mbridge_textView precedes mbridge_text_layout because uppercase 'V' (86) sorts before
         * '_' (95). mbridge_textureview comes after both since 'u' (117) is higher still.
         */
        public static final int mbridge_textView = 2131296947;
        public static final int mbridge_text_layout = 2131296948;
        public static final int mbridge_textureview = 2131296949;
        public static final int mbridge_title_layout = 2131296950;
        public static final int mbridge_top_control = 2131296951;
        public static final int mbridge_top_finger_bg = 2131296952;
        public static final int mbridge_top_icon_iv = 2131296953;
        public static final int mbridge_top_item_rl = 2131296954;
        public static final int mbridge_top_iv = 2131296955;
        public static final int mbridge_top_play_bg = 2131296956;
        public static final int mbridge_top_ration = 2131296957;
        public static final int mbridge_top_title_tv = 2131296958;
        public static final int mbridge_tv_appdesc = 2131296959;
        public static final int mbridge_tv_apptitle = 2131296960;
        public static final int mbridge_tv_count = 2131296961;
        public static final int mbridge_tv_cta = 2131296962;
        public static final int mbridge_tv_desc = 2131296963;
        public static final int mbridge_tv_flag = 2131296964;
        public static final int mbridge_tv_install = 2131296965;
        public static final int mbridge_tv_number = 2131296966;
        public static final int mbridge_tv_number_layout = 2131296967;
        public static final int mbridge_tv_reward_status = 2131296968;
        public static final int mbridge_tv_title = 2131296969;
        public static final int mbridge_tv_vasttag = 2131296970;
        public static final int mbridge_tv_vasttitle = 2131296971;
        public static final int mbridge_vec_btn = 2131296972;
        public static final int mbridge_vec_iv_close = 2131296973;
        public static final int mbridge_vec_iv_icon = 2131296974;
        public static final int mbridge_vec_tv_desc = 2131296975;
        public static final int mbridge_vec_tv_title = 2131296976;
        public static final int mbridge_vfpv = 2131296977;
        public static final int mbridge_vfpv_fl = 2131296978;
        /**
         * These view IDs share the mbridge_video_common_alertview_ prefix with ColorIds and
         * DimenIds entries but take their values from this group's own band; a shared prefix never
         * means a shared number.
         */
        public static final int mbridge_video_common_alertview_cancel_button = 2131296979;
        public static final int mbridge_video_common_alertview_confirm_button = 2131296980;
        public static final int mbridge_video_common_alertview_contentview = 2131296981;
        public static final int mbridge_video_common_alertview_contentview_scrollview = 2131296982;
        public static final int mbridge_video_common_alertview_private_action_button = 2131296983;
        public static final int mbridge_video_common_alertview_titleview = 2131296984;
        public static final int mbridge_video_progress_bar = 2131296985;
        public static final int mbridge_video_templete_container = 2131296986;
        public static final int mbridge_video_templete_progressbar = 2131296987;
        public static final int mbridge_video_templete_videoview = 2131296988;
        public static final int mbridge_video_templete_webview_parent = 2131296989;
        public static final int mbridge_videoview_bg = 2131296990;
        public static final int mbridge_view_cover = 2131296991;
        public static final int mbridge_viewgroup_ctaroot = 2131296992;
        public static final int mbridge_windwv_close = 2131296993;
        /**
         * Last view constant, 2131296994; the 187-entry run ends here with no gaps.
         */
        public static final int mbridge_windwv_content_rl = 2131296994;
    }

    /**
     * Declares no members; it holds no values and sits between the view and layout groups.
     */
    public static final class UnusedTypeJ {
    }

    /**
     * Also empty.
     */
    public static final class UnusedTypeK {
    }

    /**
     * 47 layout constants, 2131493061 to 2131493107; 2131493107 − 2131493061 + 1 = 47.
     */
    public static final class LayoutIds {
        public static final int mbridge_activity = 2131493061;
        public static final int mbridge_alertview_layout = 2131493062;
        public static final int mbridge_bt_container = 2131493063;
        public static final int mbridge_cm_alertview = 2131493064;
        public static final int mbridge_cm_feedback_notice_layout = 2131493065;
        public static final int mbridge_cm_feedbackview = 2131493066;
        public static final int mbridge_cm_loading_layout = 2131493067;
        public static final int mbridge_interstitial_activity = 2131493068;
        public static final int mbridge_more_offer_activity = 2131493069;
        public static final int mbridge_nativex_fullbasescreen = 2131493070;
        public static final int mbridge_nativex_fullscreen_top = 2131493071;
        public static final int mbridge_nativex_mbmediaview = 2131493072;
        public static final int mbridge_nativex_playerview = 2131493073;
        public static final int mbridge_order_layout_item = 2131493074;
        public static final int mbridge_order_layout_list_landscape = 2131493075;
        public static final int mbridge_order_layout_list_portrait = 2131493076;
        public static final int mbridge_playercommon_player_view = 2131493077;
        public static final int mbridge_reward_activity_video_templete = 2131493078;
        public static final int mbridge_reward_activity_video_templete_transparent = 2131493079;
        public static final int mbridge_reward_clickable_cta = 2131493080;
        public static final int mbridge_reward_end_card_layout_landscape = 2131493081;
        /**
         * Suffixes such as _1302 are part of the name as written;
         * mbridge_reward_end_card_layout_landscape_1302 is simply the next value, 2131493082,
         * after the unsuffixed landscape entry.
         */
        public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131493082;
        public static final int mbridge_reward_end_card_layout_portrait = 2131493083;
        public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131493084;
        public static final int mbridge_reward_end_card_more_offer_item = 2131493085;
        public static final int mbridge_reward_endcard_h5 = 2131493086;
        public static final int mbridge_reward_endcard_native_half_landscape = 2131493087;
        public static final int mbridge_reward_endcard_native_half_portrait = 2131493088;
        public static final int mbridge_reward_endcard_native_hor = 2131493089;
        public static final int mbridge_reward_endcard_native_land = 2131493090;
        public static final int mbridge_reward_endcard_vast = 2131493091;
        /**
         * The layer_floor names are compared character by character, not numerically, so _5002010
         * falls between _302 and _802 ('5' sorts between '3' and '8'). The numeric suffixes all
         * come before _bottom and _half_portrait because digits sort before letters.
         */
        public static final int mbridge_reward_layer_floor = 2131493092;
        public static final int mbridge_reward_layer_floor_302 = 2131493093;
        public static final int mbridge_reward_layer_floor_5002010 = 2131493094;
        public static final int mbridge_reward_layer_floor_802 = 2131493095;
        public static final int mbridge_reward_layer_floor_902 = 2131493096;
        public static final int mbridge_reward_layer_floor_904 = 2131493097;
        public static final int mbridge_reward_layer_floor_bottom = 2131493098;
        public static final int mbridge_reward_layer_floor_half_portrait = 2131493099;
        public static final int mbridge_reward_more_offer_view = 2131493100;
        public static final int mbridge_reward_videoend_cover = 2131493101;
        public static final int mbridge_reward_videoview_item = 2131493102;
        public static final int mbridge_reward_view_tag_item = 2131493103;
        public static final int mbridge_same_choice_one_layout_landscape = 2131493104;
        public static final int mbridge_same_choice_one_layout_portrait = 2131493105;
        public static final int mbridge_splash_landscape = 2131493106;
        /**
         * mbridge_splash_landscape and mbridge_splash_portrait close the group at 2131493106 and
         * 2131493107.
         */
        public static final int mbridge_splash_portrait = 2131493107;
    }

    /**
     * This class and the next three declare no members, so none of them holds any value.
     */
    public static final class UnusedTypeM {
    }

    public static final class UnusedTypeN {
    }

    public static final class UnusedTypeO {
    }

    public static final class UnusedTypeP {
    }

    /**
     * 43 string constants from 2131820832 to 2131820874. The mbridge_cm_feedback_,
     * mbridge_download_notify_, mbridge_reward_ and mbridge_splash_ names sit together only
     * because of the sorted order.
     */
    public static final class StringIds {
        public static final int mbridge_cm_feedback_btn_text = 2131820832;
        public static final int mbridge_cm_feedback_dialog_close_close = 2131820833;
        public static final int mbridge_cm_feedback_dialog_close_submit = 2131820834;
        public static final int mbridge_cm_feedback_dialog_content_fraud = 2131820835;
        public static final int mbridge_cm_feedback_dialog_content_misleading = 2131820836;
        public static final int mbridge_cm_feedback_dialog_content_not_play = 2131820837;
        public static final int mbridge_cm_feedback_dialog_content_other = 2131820838;
        public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131820839;
        public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131820840;
        public static final int mbridge_cm_feedback_dialog_privacy_des = 2131820841;
        public static final int mbridge_cm_feedback_dialog_submit_notice = 2131820842;
        public static final int mbridge_cm_feedback_dialog_title = 2131820843;
        /**
         * mbridge_download_notify_cancel is the first of seventeen download_notify entries,
         * 2131820844 through 2131820860; they are consecutive only because they sort together.
         */
        public static final int mbridge_download_notify_cancel = 2131820844;
        public static final int mbridge_download_notify_continue = 2131820845;
        public static final int mbridge_download_notify_download_failed = 2131820846;
        public static final int mbridge_download_notify_download_finish_to_install = 2131820847;
        public static final int mbridge_download_notify_download_interrupt = 2131820848;
        public static final int mbridge_download_notify_downloading = 2131820849;
        public static final int mbridge_download_notify_ins = 2131820850;
        public static final int mbridge_download_notify_ins_progress_des = 2131820851;
        public static final int mbridge_download_notify_network_error = 2131820852;
        public static final int mbridge_download_notify_open = 2131820853;
        public static final int mbridge_download_notify_open_progress_des = 2131820854;
        public static final int mbridge_download_notify_pause = 2131820855;
        public static final int mbridge_download_notify_prefix_download = 2131820856;
        public static final int mbridge_download_notify_prefix_pause = 2131820857;
        public static final int mbridge_download_notify_start_download = 2131820858;
        public static final int mbridge_download_notify_update_finish_to_install = 2131820859;
        public static final int mbridge_download_notify_update_package = 2131820860;
        public static final int mbridge_reward_appdesc = 2131820861;
        public static final int mbridge_reward_apptitle = 2131820862;
        public static final int mbridge_reward_clickable_cta_btntext = 2131820863;
        public static final int mbridge_reward_endcard_ad = 2131820864;
        public static final int mbridge_reward_endcard_vast_notice = 2131820865;
        public static final int mbridge_reward_heat_count_unit = 2131820866;
        public static final int mbridge_reward_install = 2131820867;
        public static final int mbridge_reward_video_view_reward_time_complete = 2131820868;
        public static final int mbridge_reward_video_view_reward_time_left = 2131820869;
        public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131820870;
        public static final int mbridge_reward_viewed_text_str = 2131820871;
        /**
         * mbridge_splash_count_time_can_skip and its _not and _s variants are the last three
         * values of the group, 2131820872 to 2131820874. The shorter name sorts first, then _not
         * before _s.
         */
        public static final int mbridge_splash_count_time_can_skip = 2131820872;
        public static final int mbridge_splash_count_time_can_skip_not = 2131820873;
        public static final int mbridge_splash_count_time_can_skip_s = 2131820874;
    }

    /**
     * Four style constants, 2131887215 to 2131887218. The largest value in the file is 2131887218,
     * which leaves a margin of 2147483647 − 2131887218 = 15596429 below Integer.MAX_VALUE, so
     * every scalar here fits in a positive int.
     */
    public static final class StyleIds {
        public static final int mbridge_common_activity_style = 2131887215;
        public static final int mbridge_reward_theme = 2131887216;
        public static final int mbridge_transparent_common_activity_style = 2131887217;
        public static final int mbridge_transparent_theme = 2131887218;
    }

    /**
     * Unlike the other groups, these fields are int arrays, which are not compile-time constants.
     * Each array is allocated when StyleableIds is initialized, and the first access to any of
     * these fields triggers that initialization. Callers hold a reference to that same array
     * object rather than a copied value.
     */
    public static final class StyleableIds {
        /**
         * Four elements in ascending order. Unlike the scalar groups, the values are not
         * contiguous (2130968587 follows 2130968584), and no number in these arrays equals any
         * scalar constant declared in this file.
         */
        public static final int[] styleableGroupA = new int[]{2130968582, 2130968583, 2130968584, 2130968587};
        /**
         * Two elements, ascending; the gap between them is 2130969562 − 2130969156 = 406.
         */
        public static final int[] styleableGroupB = new int[]{2130969156, 2130969562};
        /**
         * Seven elements, the longest array here, ascending from 2130968938 to 2130969485. Code
         * that indexes this array picks a position, so reordering or inserting elements changes
         * which value each index yields.
         */
        public static final int[] styleableGroupC = new int[]{2130968938, 2130968945, 2130969127, 2130969393, 2130969453, 2130969457, 2130969485};
        /**
         * A single-element array, so index 0 is its only valid position; any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] styleableGroupD = new int[]{2130969327};
        /**
         * Holds 2130968588, one more than the last element of styleableGroupA (2130968587). It is
         * still a separate one-element array object, with 0 as its only valid index.
         */
        public static final int[] styleableGroupE = new int[]{2130968588};
    }

    /**
     * The last nested class, with no members; like the other empty holders, it contributes only
     * its type.
     */
    public static final class UnusedTypeT {
    }
}
