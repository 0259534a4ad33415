// Stand-in for vivo's ad SDK, which cannot be had here: what every stand-in ad shares.
// Loads answer on the main looper, ready when the position id is set, else failed;
// the views are plain placeholders with the word 广告 on one solid colour.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class StandInAd {
    protected final Activity activity;
    protected final AdParams adParams;
    protected View view;

    protected StandInAd(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adParams.getPositionId().isEmpty()) {
                onFailed(new VivoAdError(402, "no position id"));
            } else {
                onReady();
            }
        });
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    protected View placeholder(int colour) {
        TextView text = new TextView(activity);
        text.setText("广告");
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(colour);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 24, 48, 24);
        return text;
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
