/*
 * Holds named int identifiers that rise strictly from 2131755288 to 2131755531 in name order, with
 * names starting in uppercase listed first because they sort before lowercase ones. Only
 * style_permission_dialog is assigned in the static block, so it alone is not a compile-time
 * constant.
 */
package ad.mediation;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2131755288;

    public static final int TextAppearance_Compat_Notification_Info = 2131755289;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131755291;

    public static final int TextAppearance_Compat_Notification_Time = 2131755294;

    public static final int TextAppearance_Compat_Notification_Title = 2131755296;

    public static final int Theme_Dialog_TTDownload = 2131755351;

    public static final int Theme_Dialog_TTDownloadOld = 2131755352;

    public static final int Widget_Compat_NotificationActionContainer = 2131755467;

    public static final int Widget_Compat_NotificationActionText = 2131755468;

    public static final int appdownloader_style_detail_download_progress_bar = 2131755516;

    public static final int appdownloader_style_notification_text = 2131755517;

    public static final int appdownloader_style_notification_title = 2131755518;

    public static final int appdownloader_style_progress_bar = 2131755519;

    /**
     * This gets 2131755522 when the class is initialized, between 2131755519 and 2131755525. Not
     * being a constant expression, it cannot be a switch case label.
     */
    public static final int style_permission_dialog;

    public static final int tt_Widget_ProgressBar_Horizontal = 2131755525;

    public static final int tt_back_view = 2131755526;

    public static final int tt_custom_dialog = 2131755527;

    public static final int tt_dislikeDialog = 2131755528;

    public static final int tt_dislikeDialogAnimation = 2131755529;

    public static final int tt_ss_popup_toast_anim = 2131755530;

    public static final int tt_wg_insert_dialog = 2131755531;

    static {
        // This runs once, on first initialization of the class, for example when another class
        // first reads style_permission_dialog.
        style_permission_dialog = 2131755522;
    }
}
