/*
 * Maps each name to a fixed int identifier and has no methods and no mutable state. Values rise
 * strictly in declaration order, which is also the names' alphabetical order, from 2131230814 to
 * 2131230974. That range does not overlap those of LayoutIds, StyleIds or ViewIds, so a value from
 * this class never equals one from them. Every field except close is a compile-time constant,
 * which the compiler copies into each class that reads it. close is a blank final set in the
 * static block at the end, so its value is read at run time, and only once this class has been
 * initialized.
 */
package ad.mediation;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. An instance carries nothing of its own, because every field is static.
 */
public final class DrawableIds {
    /**
     * This is the lowest value in the class, and with the next five entries it forms the unbroken
     * run 2131230814 to 2131230819. The initializer is a constant expression, so each caller keeps
     * its own compiled copy of the number. Changing it here has no effect on those callers until
     * they are recompiled.
     */
    public static final int appdownloader_action_bg = 2131230814;

    public static final int appdownloader_ad_detail_download_progress = 2131230815;

    public static final int appdownloader_detail_download_progress_bar_horizontal = 2131230816;

    public static final int appdownloader_detail_download_success_bg = 2131230817;

    public static final int appdownloader_download_progress_bar_horizontal = 2131230818;

    public static final int appdownloader_download_progress_bar_horizontal_night = 2131230819;

    /**
     * The compiler requires the static block to assign this blank final exactly once. It is not a
     * constant expression, so unlike the inline fields it cannot be a case label in a switch, and
     * reads of it are not copied into callers. Its value, 2131230825, falls in the numeric gap
     * between 2131230819 and 2131230852, which keeps name order and value order in step.
     */
    public static final int close;

    /**
     * The three values from here, 2131230852 to 2131230854, are consecutive. Apart from close, no
     * constant in this class takes a value from 2131230820 to 2131230851.
     */
    public static final int ic_launcher = 2131230852;

    public static final int ic_launcher_background = 2131230853;

    public static final int ic_launcher_foreground = 2131230854;

    /**
     * A gap-free run starts here and continues one per entry from 2131230863 through 2131230885,
     * ending at permission_ic_storage. Nothing here checks that a new value differs from existing
     * ones, and a duplicate would make two names indistinguishable to code that compares the ints.
     */
    public static final int notification_action_background = 2131230863;

    public static final int notification_bg = 2131230864;

    public static final int notification_bg_low = 2131230865;

    public static final int notification_bg_low_normal = 2131230866;

    public static final int notification_bg_low_pressed = 2131230867;

    public static final int notification_bg_normal = 2131230868;

    public static final int notification_bg_normal_pressed = 2131230869;

    public static final int notification_icon_background = 2131230870;

    public static final int notification_template_icon_bg = 2131230871;

    public static final int notification_template_icon_low_bg = 2131230872;

    public static final int notification_tile_bg = 2131230873;

    public static final int notify_panel_notification_icon_bg = 2131230874;

    public static final int permission_dialog_bg = 2131230875;

    public static final int permission_dialog_one_btn_bg = 2131230876;

    public static final int permission_ic_calendar = 2131230877;

    public static final int permission_ic_camera = 2131230878;

    public static final int permission_ic_contacts = 2131230879;

    public static final int permission_ic_location = 2131230880;

    public static final int permission_ic_micro_phone = 2131230881;

    public static final int permission_ic_phone = 2131230882;

    public static final int permission_ic_sensors = 2131230883;

    public static final int permission_ic_sms = 2131230884;

    public static final int permission_ic_storage = 2131230885;

    /**
     * After the values 2131230886 to 2131230888, which no constant here uses, this run climbs by
     * one per entry from 2131230889 to 2131230974, 86 values in all. A new entry slotted in by
     * name would push every later value up by one if values are to stay in name order. Compiled
     * callers would then hold stale copies of the old numbers.
     */
    public static final int tt_ad_cover_btn_begin_bg = 2131230889;

    public static final int tt_ad_cover_btn_draw_begin_bg = 2131230890;

    public static final int tt_ad_download_progress_bar_horizontal = 2131230891;

    public static final int tt_ad_logo = 2131230892;

    public static final int tt_ad_logo_background = 2131230893;

    public static final int tt_ad_logo_reward_full = 2131230894;

    public static final int tt_ad_logo_small = 2131230895;

    public static final int tt_ad_skip_btn_bg = 2131230896;

    public static final int tt_back_video = 2131230897;

    public static final int tt_browser_download_selector = 2131230898;

    public static final int tt_browser_progress_style = 2131230899;

    public static final int tt_circle_solid_mian = 2131230900;

    public static final int tt_close_move_detail = 2131230901;

    public static final int tt_close_move_details_normal = 2131230902;

    public static final int tt_close_move_details_pressed = 2131230903;

    public static final int tt_custom_dialog_bg = 2131230904;

    public static final int tt_detail_video_btn_bg = 2131230905;

    public static final int tt_dislike_bottom_seletor = 2131230906;

    public static final int tt_dislike_cancle_bg_selector = 2131230907;

    public static final int tt_dislike_icon = 2131230908;

    public static final int tt_dislike_middle_seletor = 2131230909;

    public static final int tt_dislike_top_bg = 2131230910;

    public static final int tt_dislike_top_seletor = 2131230911;

    public static final int tt_download_corner_bg = 2131230912;

    public static final int tt_enlarge_video = 2131230913;

    public static final int tt_forward_video = 2131230914;

    public static final int tt_install_bk = 2131230915;

    public static final int tt_install_btn_bk = 2131230916;

    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131230917;

    public static final int tt_leftbackicon_selector = 2131230918;

    public static final int tt_leftbackicon_selector_for_dark = 2131230919;

    public static final int tt_lefterbackicon_titlebar = 2131230920;

    public static final int tt_lefterbackicon_titlebar_for_dark = 2131230921;

    public static final int tt_lefterbackicon_titlebar_press = 2131230922;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131230923;

    public static final int tt_mute = 2131230924;

    public static final int tt_mute_btn_bg = 2131230925;

    public static final int tt_new_pause_video = 2131230926;

    public static final int tt_new_pause_video_press = 2131230927;

    public static final int tt_new_play_video = 2131230928;

    public static final int tt_normalscreen_loading = 2131230929;

    public static final int tt_play_movebar_textpage = 2131230930;

    public static final int tt_refreshing_video_textpage = 2131230931;

    public static final int tt_refreshing_video_textpage_normal = 2131230932;

    public static final int tt_refreshing_video_textpage_pressed = 2131230933;

    public static final int tt_reward_countdown_bg = 2131230934;

    public static final int tt_reward_full_new_bar_bg = 2131230935;

    public static final int tt_reward_full_new_bar_btn_bg = 2131230936;

    public static final int tt_reward_full_video_backup_btn_bg = 2131230937;

    public static final int tt_reward_video_download_btn_bg = 2131230938;

    public static final int tt_seek_progress = 2131230939;

    public static final int tt_seek_thumb = 2131230940;

    public static final int tt_seek_thumb_fullscreen = 2131230941;

    public static final int tt_seek_thumb_fullscreen_press = 2131230942;

    public static final int tt_seek_thumb_fullscreen_selector = 2131230943;

    public static final int tt_seek_thumb_normal = 2131230944;

    public static final int tt_seek_thumb_press = 2131230945;

    public static final int tt_shadow_btn_back = 2131230946;

    public static final int tt_shadow_btn_back_withoutnight = 2131230947;

    public static final int tt_shadow_fullscreen_top = 2131230948;

    public static final int tt_shadow_lefterback_titlebar = 2131230949;

    public static final int tt_shadow_lefterback_titlebar_press = 2131230950;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131230951;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131230952;

    public static final int tt_shrink_fullscreen = 2131230953;

    public static final int tt_shrink_video = 2131230954;

    public static final int tt_skip_text_bg = 2131230955;

    public static final int tt_splash_mute = 2131230956;

    public static final int tt_splash_unmute = 2131230957;

    public static final int tt_star_empty_bg = 2131230958;

    public static final int tt_star_full_bg = 2131230959;

    public static final int tt_stop_movebar_textpage = 2131230960;

    public static final int tt_titlebar_close_drawable = 2131230961;

    public static final int tt_titlebar_close_for_dark = 2131230962;

    public static final int tt_titlebar_close_press = 2131230963;

    public static final int tt_titlebar_close_press_for_dark = 2131230964;

    public static final int tt_titlebar_close_seletor = 2131230965;

    public static final int tt_titlebar_close_seletor_for_dark = 2131230966;

    public static final int tt_unmute = 2131230967;

    public static final int tt_video_black_desc_gradient = 2131230968;

    public static final int tt_video_close_drawable = 2131230969;

    public static final int tt_video_loading_progress_bar = 2131230970;

    public static final int tt_video_progress_drawable = 2131230971;

    public static final int tt_video_traffic_continue_play_bg = 2131230972;

    public static final int tt_white_lefterbackicon_titlebar = 2131230973;

    /**
     * This is the highest value in the class and the end of the run that starts at 2131230889.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 2131230974;

    static {
        // The block runs once, when the class is initialized, by which point the inline constants
        // already hold their values. Until it runs, close holds the default 0, which only code
        // reached during this class's own initialization could see. The first read of close from
        // another class triggers that initialization, but reads of only the inline constants never
        // do, because their values are compiled into the reader.
        close = 2131230825;
    }
}
