/*
 * Cordova plugin that opens qqadActivity when JavaScript calls the "go" action and passes back the
 * points that activity reports. execute keeps the callback in context and starts the activity for
 * a result; onActivityResult later answers that kept callback with the "spot" extra. Any other
 * action gets an error callback and returns false.
 */
package com.callevan.qqadvert;

import android.app.Activity;
import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class qqadvertisement extends CordovaPlugin {

    public static final String ACTION_GET_GO_NAME = "go";
    private CallbackContext context;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        this.cordova.getActivity().getApplicationContext();
    }

    @Override
    public boolean execute(String action, JSONArray data,
		   CallbackContext callbackContext) throws JSONException {
	boolean result = false;
	try {
        if (ACTION_GET_GO_NAME.equals(action)) {
            // Kept because the reply comes later in onActivityResult; a second "go" before the
            // first returns replaces it, so only the latest caller is answered.
            this.context = callbackContext;
            
            // Open the ad activity
            Intent intent = new Intent(cordova.getActivity(), qqadActivity.class);
            // Passing this makes Cordova route the result to this class's onActivityResult; the
            // request code 0 is not checked there.
            this.cordova.startActivityForResult(this, intent, 0);
            result = true;
        } else {
            // The given action was not handled above.
            callbackContext.error("Invalid Action");
        }
	} catch (Exception e) {
	    System.err.println("Exception: " + e.getMessage());
	    callbackContext.error(e.getMessage());
	}

        // True only when the activity was launched; unknown actions and exceptions return false
        // after sending an error.
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // check for success
        if (resultCode == Activity.RESULT_OK) {
            // retrieve data, handle appropriately
            String spot = intent.getStringExtra("spot");
            // If the activity closes without RESULT_OK, the stored callback is never answered.
            context.success(spot);
        }
    }
}
