// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad, it only logs each call.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
    /**
     * The context is ignored and nothing is stored, so every instance acts the same.
     */
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) { Log.i("StartAppAd", "showSplash"); }
    public void showAd() { Log.i("StartAppAd", "showAd"); }
    public void loadAd() { Log.i("StartAppAd", "loadAd"); }
    public void onBackPressed() { Log.i("StartAppAd", "onBackPressed"); }
    public void onResume() { Log.i("StartAppAd", "onResume"); }
    public void onPause() { Log.i("StartAppAd", "onPause"); }
}
