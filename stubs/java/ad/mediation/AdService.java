/*
 * Stand-in for the ad service, which is not rebuilt here. It fetches nothing: it shows a
 * placeholder ad, a solid block with the word 广告 and a close control, and reports to its
 * callback.
 */
package ad.mediation;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdService {
    public static void show(RelativeLayout container, final AdCallback callback) {
        TextView ad = new TextView(container.getContext());
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0xF5, 0x7C, 0x00));
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> callback.onClick());
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 160);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.addView(ad, adParams);

        Button close = new Button(container.getContext());
        close.setText("关闭");
        close.setOnClickListener(v -> callback.onClose());
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.addView(close, closeParams);
        callback.onReceive();
    }
}
