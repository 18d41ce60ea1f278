/*
 * Maps each name to a fixed int identifier and has no methods and no mutable state. Values rise
 * strictly from 2131296270 to 2131296642 in name order, comparing characters by code, so text2
 * comes before textView. Eight fields are blank finals assigned in the closing static block and
 * are read at run time. The rest are compile-time constants copied into any class that reads them,
 * so editing one of those requires recompiling its callers. The range does not overlap those of
 * DrawableIds, LayoutIds or StyleIds.
 */
package ad.mediation;

/**
 * The class is final with only the compiler-supplied public no-argument constructor, and an
 * instance holds no state because every field is static.
 */
public final class ViewIds {
    /**
     * The values here rise by uneven steps (2131296270, 2131296272, 2131296273, 2131296279), so a
     * value cannot be inferred from its neighbours' positions in the list.
     */
    public static final int action_container = 2131296270;

    public static final int action_divider = 2131296272;

    public static final int action_image = 2131296273;

    public static final int action_text = 2131296279;

    public static final int actions = 2131296285;

    public static final int adtext = 2131296288;

    public static final int adtext2 = 2131296289;

    public static final int adtext3 = 2131296290;

    public static final int alertdialogcomfirm_view = 2131296292;

    public static final int anwo = 2131296295;

    /**
     * Together with the entry above, this starts a gap-free run from 2131296295 to 2131296306, one
     * value per entry.
     */
    public static final int appdownloader_action = 2131296296;

    public static final int appdownloader_desc = 2131296297;

    public static final int appdownloader_download_progress = 2131296298;

    public static final int appdownloader_download_size = 2131296299;

    public static final int appdownloader_download_status = 2131296300;

    public static final int appdownloader_download_success = 2131296301;

    public static final int appdownloader_download_success_size = 2131296302;

    public static final int appdownloader_download_success_status = 2131296303;

    public static final int appdownloader_download_text = 2131296304;

    public static final int appdownloader_icon = 2131296305;

    public static final int appdownloader_root = 2131296306;

    /**
     * Past that run the steps are uneven again: 2131296307, 2131296309, 2131296310, 2131296313,
     * and so on.
     */
    public static final int async = 2131296307;

    public static final int baidu = 2131296309;

    public static final int bannerContainer = 2131296310;

    public static final int blocking = 2131296313;

    public static final int btn = 2131296315;

    public static final int canshu = 2131296319;

    public static final int chronometer = 2131296325;

    public static final int closeBanner = 2131296328;

    /**
     * This is the first of eight blank finals in this class, and the static block sets it to
     * 2131296343. Like the other seven, it is read at run time and cannot be a switch case label,
     * whereas the inline fields are compiled into callers.
     */
    public static final int dialog_confirm_btn;

    /**
     * The static block sets this to 2131296344, one above the field before it.
     */
    public static final int dialog_confirm_qu;

    public static final int distribution = 2131296348;

    public static final int forever = 2131296363;

    public static final int gdt = 2131296364;

    public static final int icon = 2131296371;

    public static final int icon_group = 2131296372;

    public static final int info = 2131296376;

    public static final int inmobi = 2131296377;

    public static final int italic = 2131296379;

    /**
     * This field and the next two get the consecutive values 2131296380 to 2131296382 from the
     * static block, directly after 2131296379 above.
     */
    public static final int item_img;

    public static final int item_info;

    public static final int item_title;

    public static final int laiyuan = 2131296387;

    public static final int layout = 2131296389;

    /**
     * This gets 2131296390 from the static block, one above 2131296389, so it is adjacent to the
     * previous field by value as well as by name.
     */
    public static final int layout_list;

    public static final int line1 = 2131296392;

    public static final int line3 = 2131296393;

    public static final int ll_btn_bottom = 2131296396;

    /**
     * This gets 2131296398 from the static block. No constant in the class uses 2131296397 or the
     * values 2131296399 to 2131296410.
     */
    public static final int lv_dislike_custom;

    public static final int normal = 2131296411;

    public static final int notification_background = 2131296412;

    public static final int notification_main_column = 2131296413;

    public static final int notification_main_column_container = 2131296414;

    /**
     * This gets 2131296424 from the static block, just below the inline values 2131296425 and
     * 2131296426 that follow.
     */
    public static final int permission_dialog_list_scroll;

    public static final int permission_dialog_message = 2131296425;

    public static final int permission_dialog_title = 2131296426;

    public static final int refreshBanner = 2131296432;

    public static final int right_icon = 2131296434;

    public static final int right_side = 2131296435;

    /**
     * Values jump here from 2131296435 to 2131296480. This entry and the next four are
     * consecutive, up to 2131296484.
     */
    public static final int tag_transition_group = 2131296480;

    public static final int tag_unhandled_key_event_manager = 2131296481;

    public static final int tag_unhandled_key_listeners = 2131296482;

    public static final int text = 2131296483;

    public static final int text2 = 2131296484;

    public static final int textView = 2131296488;

    public static final int textView2 = 2131296489;

    public static final int time = 2131296494;

    public static final int title = 2131296495;

    public static final int top_layout = 2131296501;

    /**
     * This starts the longest gap-free run in the class. Each entry adds one, from 2131296508 to
     * 2131296619, 112 values in all. Inserting an entry by name inside the run would shift every
     * later value if value order is to follow name order.
     */
    public static final int tt_ad_logo = 2131296508;

    public static final int tt_battery_time_layout = 2131296509;

    public static final int tt_browser_download_btn = 2131296510;

    public static final int tt_browser_download_btn_stub = 2131296511;

    public static final int tt_browser_progress = 2131296512;

    public static final int tt_browser_titlebar_dark_view_stub = 2131296513;

    public static final int tt_browser_titlebar_view_stub = 2131296514;

    public static final int tt_browser_webview = 2131296515;

    public static final int tt_browser_webview_loading = 2131296516;

    public static final int tt_click_lower_non_content_layout = 2131296517;

    public static final int tt_click_upper_non_content_layout = 2131296518;

    public static final int tt_column_line = 2131296519;

    public static final int tt_comment_backup = 2131296520;

    public static final int tt_comment_vertical = 2131296521;

    public static final int tt_dislike_header_back = 2131296522;

    public static final int tt_dislike_header_tv = 2131296523;

    public static final int tt_dislike_title_content = 2131296524;

    public static final int tt_filer_words_lv = 2131296525;

    public static final int tt_filer_words_lv_second = 2131296526;

    public static final int tt_image = 2131296527;

    public static final int tt_insert_ad_img = 2131296528;

    public static final int tt_insert_ad_logo = 2131296529;

    public static final int tt_insert_ad_text = 2131296530;

    public static final int tt_insert_dislike_icon_img = 2131296531;

    public static final int tt_insert_express_ad_fl = 2131296532;

    public static final int tt_insert_express_dislike_icon_img = 2131296533;

    public static final int tt_install_btn_no = 2131296534;

    public static final int tt_install_btn_yes = 2131296535;

    public static final int tt_install_content = 2131296536;

    public static final int tt_install_title = 2131296537;

    public static final int tt_item_arrow = 2131296538;

    public static final int tt_item_tv = 2131296539;

    public static final int tt_message = 2131296540;

    public static final int tt_native_video_container = 2131296541;

    public static final int tt_native_video_frame = 2131296542;

    public static final int tt_native_video_img_cover = 2131296543;

    public static final int tt_native_video_img_cover_viewStub = 2131296544;

    public static final int tt_native_video_img_id = 2131296545;

    public static final int tt_native_video_layout = 2131296546;

    public static final int tt_native_video_play = 2131296547;

    public static final int tt_native_video_titlebar = 2131296548;

    public static final int tt_negtive = 2131296549;

    public static final int tt_playable_ad_close = 2131296550;

    public static final int tt_playable_ad_close_layout = 2131296551;

    public static final int tt_positive = 2131296552;

    public static final int tt_rb_score = 2131296553;

    public static final int tt_rb_score_backup = 2131296554;

    public static final int tt_reward_ad_appname = 2131296555;

    public static final int tt_reward_ad_appname_backup = 2131296556;

    public static final int tt_reward_ad_countdown = 2131296557;

    public static final int tt_reward_ad_download = 2131296558;

    public static final int tt_reward_ad_download_backup = 2131296559;

    public static final int tt_reward_ad_download_layout = 2131296560;

    public static final int tt_reward_ad_icon = 2131296561;

    public static final int tt_reward_ad_icon_backup = 2131296562;

    public static final int tt_reward_browser_webview = 2131296563;

    public static final int tt_reward_full_endcard_backup = 2131296564;

    public static final int tt_reward_root = 2131296565;

    public static final int tt_rl_download = 2131296566;

    public static final int tt_root_view = 2131296567;

    public static final int tt_splash_ad_gif = 2131296568;

    public static final int tt_splash_skip_btn = 2131296569;

    public static final int tt_splash_video_ad_mute = 2131296570;

    public static final int tt_splash_video_container = 2131296571;

    public static final int tt_title = 2131296572;

    public static final int tt_titlebar_back = 2131296573;

    public static final int tt_titlebar_close = 2131296574;

    public static final int tt_titlebar_title = 2131296575;

    public static final int tt_video_ad_bottom_layout = 2131296576;

    public static final int tt_video_ad_button = 2131296577;

    public static final int tt_video_ad_button_draw = 2131296578;

    public static final int tt_video_ad_close = 2131296579;

    public static final int tt_video_ad_close_layout = 2131296580;

    public static final int tt_video_ad_cover = 2131296581;

    public static final int tt_video_ad_cover_center_layout = 2131296582;

    public static final int tt_video_ad_cover_center_layout_draw = 2131296583;

    public static final int tt_video_ad_covers = 2131296584;

    public static final int tt_video_ad_finish_cover_image = 2131296585;

    public static final int tt_video_ad_full_screen = 2131296586;

    public static final int tt_video_ad_logo_image = 2131296587;

    public static final int tt_video_ad_mute = 2131296588;

    public static final int tt_video_ad_mute_layout = 2131296589;

    public static final int tt_video_ad_name = 2131296590;

    public static final int tt_video_ad_replay = 2131296591;

    public static final int tt_video_back = 2131296592;

    public static final int tt_video_btn_ad_image_tv = 2131296593;

    public static final int tt_video_close = 2131296594;

    public static final int tt_video_current_time = 2131296595;

    public static final int tt_video_draw_layout_viewStub = 2131296596;

    public static final int tt_video_fullscreen_back = 2131296597;

    public static final int tt_video_loading_cover_image = 2131296598;

    public static final int tt_video_loading_progress = 2131296599;

    public static final int tt_video_loading_retry = 2131296600;

    public static final int tt_video_loading_retry_layout = 2131296601;

    public static final int tt_video_play = 2131296602;

    public static final int tt_video_progress = 2131296603;

    public static final int tt_video_retry = 2131296604;

    public static final int tt_video_retry_des = 2131296605;

    public static final int tt_video_reward_bar = 2131296606;

    public static final int tt_video_reward_container = 2131296607;

    public static final int tt_video_seekbar = 2131296608;

    public static final int tt_video_skip_ad_btn = 2131296609;

    public static final int tt_video_time_left_time = 2131296610;

    public static final int tt_video_time_play = 2131296611;

    public static final int tt_video_title = 2131296612;

    public static final int tt_video_top_layout = 2131296613;

    public static final int tt_video_top_title = 2131296614;

    public static final int tt_video_traffic_continue_play_btn = 2131296615;

    public static final int tt_video_traffic_continue_play_tv = 2131296616;

    public static final int tt_video_traffic_tip_layout = 2131296617;

    public static final int tt_video_traffic_tip_layout_viewStub = 2131296618;

    public static final int tt_video_traffic_tip_tv = 2131296619;

    /**
     * After the run ends, values resume at 2131296631 and then 2131296642, the highest in the
     * class.
     */
    public static final int txtHide = 2131296631;

    public static final int xinxi = 2131296642;

    static {
        // The eight blank finals are assigned here in declaration order, and each must be assigned
        // exactly once or compilation fails. Until the block runs, each holds 0, which only code
        // reached during this class's own initialization could see. The first read of any of them
        // from another class triggers that initialization, but reads of only the inline constants
        // do not.
        dialog_confirm_btn = 2131296343;
        dialog_confirm_qu = 2131296344;
        item_img = 2131296380;
        item_info = 2131296381;
        item_title = 2131296382;
        layout_list = 2131296390;
        lv_dislike_custom = 2131296398;
        permission_dialog_list_scroll = 2131296424;
    }
}
