/* Stand-in for WeChat's sign-in and payment callback base: closes as soon as WeChat's result reaches it. */
package com.privetor.callevan.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class EntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
