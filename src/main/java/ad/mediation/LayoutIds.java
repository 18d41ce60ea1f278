/*
 * Maps names to fixed int identifiers that rise strictly in name order, from 2131492892 to
 * 2131492966, with no methods or mutable state. dlg_dislike_custom, permission_dialog_layout and
 * permission_list_item are blank finals assigned in the static block, while the rest are
 * compile-time constants copied into callers. Because of that, those three cannot be switch case
 * labels, and reading them from another class triggers this class's initialization.
 */
package ad.mediation;

public final class LayoutIds {
    public static final int activity_banner = 2131492892;

    public static final int activity_main = 2131492893;

    public static final int appdownloader_notification_layout = 2131492895;

    public static final int banner = 2131492896;

    /**
     * The static block sets this to 2131492912, which keeps value order in step with name order
     * between 2131492896 and 2131492917.
     */
    public static final int dlg_dislike_custom;

    public static final int notification_action = 2131492917;

    public static final int notification_action_tombstone = 2131492918;

    public static final int notification_template_custom_big = 2131492925;

    public static final int notification_template_icon_group = 2131492926;

    public static final int notification_template_part_chronometer = 2131492930;

    public static final int notification_template_part_time = 2131492931;

    /**
     * This field and the next get the consecutive values 2131492932 and 2131492933 in the static
     * block, directly after 2131492931 above.
     */
    public static final int permission_dialog_layout;

    public static final int permission_list_item;

    /**
     * From here to the end, the values run without a break from 2131492938 to 2131492966, one per
     * entry, 29 in all.
     */
    public static final int tt_activity_full_video = 2131492938;

    public static final int tt_activity_full_video_new_bar_3_style = 2131492939;

    public static final int tt_activity_full_video_newstyle = 2131492940;

    public static final int tt_activity_reward_and_full_video_bar = 2131492941;

    public static final int tt_activity_reward_and_full_video_new_bar = 2131492942;

    public static final int tt_activity_reward_video_newstyle = 2131492943;

    public static final int tt_activity_rewardvideo = 2131492944;

    public static final int tt_activity_rewardvideo_new_bar_3_style = 2131492945;

    public static final int tt_activity_ttlandingpage = 2131492946;

    public static final int tt_activity_ttlandingpage_playable = 2131492947;

    public static final int tt_activity_videolandingpage = 2131492948;

    public static final int tt_browser_download_layout = 2131492949;

    public static final int tt_browser_titlebar = 2131492950;

    public static final int tt_browser_titlebar_for_dark = 2131492951;

    public static final int tt_custom_dailog_layout = 2131492952;

    public static final int tt_dialog_listview_item = 2131492953;

    public static final int tt_dislike_dialog_layout = 2131492954;

    public static final int tt_insert_ad_layout = 2131492955;

    public static final int tt_insert_express_ad_layout = 2131492956;

    public static final int tt_install_dialog_layout = 2131492957;

    public static final int tt_native_video_ad_view = 2131492958;

    public static final int tt_native_video_img_cover_layout = 2131492959;

    public static final int tt_splash_view = 2131492960;

    public static final int tt_video_ad_cover_layout = 2131492961;

    public static final int tt_video_detail_layout = 2131492962;

    public static final int tt_video_draw_btn_layout = 2131492963;

    public static final int tt_video_play_layout_for_live = 2131492964;

    public static final int tt_video_traffic_tip = 2131492965;

    public static final int tt_video_traffic_tips_layout = 2131492966;

    static {
        // The assignments follow declaration order. Each blank final must be assigned exactly once
        // here, or compilation fails.
        dlg_dislike_custom = 2131492912;
        permission_dialog_layout = 2131492932;
        permission_list_item = 2131492933;
    }
}
