/*
 * Shows a full-screen splash layout, waits a number of seconds read from a string resource, then
 * opens all_recipes and closes itself so back navigation does not return here.
 */
package renvanex.video.download;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class splash_screen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hide status bar


        final CountDownTimer count_down = new CountDownTimer(Integer.parseInt(getResources().getString(R.string.splash_screen_duration_by_seconds)) *1000, 1000) {
            public void onTick(long l) {
            }
            public void onFinish() {
                startActivity(new Intent(getBaseContext(), all_recipes.class));
                // Finishing removes the splash from the back stack once the recipe list is opened.
                finish();
            }
        };
        count_down.start();
    }
}
