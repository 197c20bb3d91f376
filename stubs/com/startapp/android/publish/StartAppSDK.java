// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad, it only logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * return_ads is ignored and nothing is set up. Only app_id is logged.
     */
    public static void init(Context context, String app_id, boolean return_ads) { Log.i("StartAppSDK", "init " + app_id); }
}
