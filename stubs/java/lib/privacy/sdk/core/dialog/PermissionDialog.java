/*
 * Stand-in for the permission dialog of a privacy SDK that can't be had here. It lists the
 * permissions that the app's manifest asks for and hands the user's answer to its listener.
 */
package lib.privacy.sdk.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.mediation.LayoutIds;
import ad.mediation.StyleIds;
import ad.mediation.ViewIds;

public class PermissionDialog {
    public interface PermissionDialogListener {
        void onGranted();

        void onDenied();
    }

    private final Activity activity;
    private PermissionDialogListener listener;

    public PermissionDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, StyleIds.style_permission_dialog);
        View root = LayoutInflater.from(activity).inflate(LayoutIds.permission_dialog_layout, null);
        LinearLayout list = root.findViewById(ViewIds.layout_list);
        PackageManager pm = activity.getPackageManager();
        String[] permissions = null;
        try {
            permissions = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        for (String permission : permissions == null ? new String[0] : permissions) {
            View item = LayoutInflater.from(activity).inflate(LayoutIds.permission_list_item, list, false);
            CharSequence title = permission.substring(permission.lastIndexOf('.') + 1);
            CharSequence info = "";
            try {
                PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                title = permissionInfo.loadLabel(pm);
                CharSequence description = permissionInfo.loadDescription(pm);
                info = description == null ? "" : description;
            } catch (PackageManager.NameNotFoundException e) {
                // unknown to this system: the name stands for the label
            }
            ((TextView) item.findViewById(ViewIds.item_title)).setText(title);
            ((TextView) item.findViewById(ViewIds.item_info)).setText(info);
            list.addView(item);
        }
        root.findViewById(ViewIds.dialog_confirm_btn).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onGranted();
            }
        });
        root.findViewById(ViewIds.dialog_confirm_qu).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDenied();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
