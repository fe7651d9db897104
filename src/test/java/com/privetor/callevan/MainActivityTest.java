/*
 * Robolectric tests that act as the page's JavaScript against MainActivity's Cordova WebView.
 * Setup performs Cordova's gap_init prompt to get the bridge secret. Every call then goes through
 * the ExposedJsApi registered as _cordovaNative and is aimed at the qqadvertisement plugin.
 * Replies are read with retrieveJsMessages, using the same secret. The tests cover the start page,
 * the go action launching qqadActivity for a result, the error for an unknown action, and which
 * callback receives the ad screen's result.
 */
package com.privetor.callevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.callevan.qqadvert.qqadActivity;

import org.apache.cordova.ExposedJsApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowWebView webView;
    private ExposedJsApi bridge;
    private int secret;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The WebView is expected to be the first child of the content view.
        WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        webView = shadowOf(view);
        JsPromptResult prompt = new JsPromptResult(result -> { });
        // Cordova's chrome client answers a prompt whose default value starts with gap_init: by
        // confirming it with the bridge secret. Later exec and retrieveJsMessages calls must pass
        // that secret.
        webView.getWebChromeClient().onJsPrompt(view, "https://localhost/index.html", "", "gap_init:0", prompt);
        secret = Integer.parseInt(prompt.getStringResult());
        bridge = (ExposedJsApi) webView.getJavascriptInterface("_cordovaNative");
    }

    private String exec(String action, String callbackId) throws Exception {
        // The arguments are an empty JSON array. The return value is the bridge's immediate reply,
        // which is null for go because its result arrives later.
        return bridge.exec(secret, "qqadvertisement", action, callbackId, "[]");
    }

    @Test
    public void loadsStartPageFromConfig() {
        assertEquals("https://localhost/index.html", webView.getLastLoadedUrl());
    }

    @Test
    public void goOpensAdScreen() throws Exception {
        assertNull(exec("go", "go1"));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(qqadActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unknownActionFails() throws Exception {
        // The reply encodes the callback id, followed by the error text as an s-prefixed string
        // payload.
        assertTrue(exec("stop", "stop1").contains("stop1 sInvalid Action"));
    }

    @Test
    public void resultReachesLatestCaller() throws Exception {
        exec("go", "go1");
        exec("go", "go2");
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("spot", "42"));
        String reply = bridge.retrieveJsMessages(secret, false);
        // Only go2, the last go call, receives the "42" from the spot extra; go1's callback is
        // dropped.
        assertTrue(reply, reply.contains("go2 s42"));
        assertFalse(reply.contains("go1"));
    }

    @Test
    public void canceledResultSendsNothing() throws Exception {
        exec("go", "go1");
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertNull(bridge.retrieveJsMessages(secret, false));
    }
}
