/* Stand-in for Tencent's ad SDK: a banner that shows a plain "AD" placeholder, reports an ad received on
 * the main thread after loadAD(), loads again every refresh period and reports a tap as a click. */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable load = this::loadAD;
    private AbstractBannerADListener listener;
    private int refreshSeconds;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0xef, 0x6c, 0x00));
        ad.setGravity(Gravity.CENTER);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, 120));
        setOnClickListener(v -> listener.onADClicked());
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    /**
     * Ignored in this stub; the SDK's banner uses it to show or hide its close button.
     */
    public void setShowClose(boolean showClose) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Always reports a received ad and never calls onNoAD, unlike the SDK, which fetches over
        // the network and can report failure.
        handler.post(() -> listener.onADReceiv());
        handler.removeCallbacks(load);
        if (refreshSeconds > 0) {
            handler.postDelayed(load, refreshSeconds * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(load);
        super.onDetachedFromWindow();
    }
}
