/*
 * Robolectric tests for qqadActivity that read its point total from the txtJifen text. Each test
 * builds and sets up a fresh activity, then drains the main looper so that callbacks posted during
 * setup have run before anything is read. Taps go to the child of bannerContainer5, and payouts go
 * through btnRefresh. Each payout is checked both in the text and in the activity result. The last
 * test checks that the two WeChat callback activities finish during setup.
 */
package com.callevan.qqadvert;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privetor.callevan.R;
import com.privetor.callevan.wxapi.WXEntryActivity;
import com.privetor.callevan.wxapi.WXPayEntryActivity;
import com.qq.e.ads.banner.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class qqadActivityTest {
    private qqadActivity activity;
    private TextView text;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(qqadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        text = activity.findViewById(R.id.txtJifen);
    }

    private int points() {
        // Strips every non-digit and parses what is left, so "恭喜您，获取1000积分!" gives 1000. Text with
        // no digits at all throws NumberFormatException.
        return Integer.parseInt(text.getText().toString().replaceAll("\\D", ""));
    }

    private void tapBanner() {
        ((ViewGroup) activity.findViewById(R.id.bannerContainer5)).getChildAt(0).performClick();
    }

    @Test
    public void nineBannersEarnPoints() {
        int[] containers = {R.id.bannerContainer, R.id.bannerContainer2, R.id.bannerContainer3,
                R.id.bannerContainer4, R.id.bannerContainer5, R.id.bannerContainer6,
                R.id.bannerContainer7, R.id.bannerContainer8, R.id.bannerContainer9};
        for (int id : containers) {
            assertTrue(((ViewGroup) activity.findViewById(id)).getChildAt(0) instanceof BannerView);
        }
        assertTrue(text.getText().toString().matches("当前积蓄了:\\d+积分，等待收入."));
        assertTrue(points() <= 81);
    }

    @Test
    public void clickAddsThousand() {
        int before = points();
        tapBanner();
        assertEquals(before + 1000, points());
    }

    @Test
    public void refreshPaysOutOnce() {
        tapBanner();
        // Right after the tap, the total shown is the amount that the first refresh must pay out.
        int earned = points();
        activity.findViewById(R.id.btnRefresh).performClick();
        assertEquals("恭喜您，获取" + earned + "积分!", text.getText().toString());
        // A second refresh must pay 0, which shows that the first payout emptied the total.
        activity.findViewById(R.id.btnRefresh).performClick();
        assertEquals("恭喜您，获取0积分!", text.getText().toString());
        // This is checked after both refreshes: the result still carries the first payout as a
        // decimal string, not the later 0.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("" + earned, shadowOf(activity).getResultIntent().getStringExtra("spot"));
    }

    @Test
    public void weChatCallbacksClose() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }
}
