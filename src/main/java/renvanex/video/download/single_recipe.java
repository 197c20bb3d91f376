/*
 * Shows one recipe at a time: an image read from assets at meals/meal<N>.<extension> and text from
 * the recipes string array at index N-1. Horizontal swipes on the scroll view move N down or up,
 * bounded by 1 and the number of entries in the assets meals folder, and replay a slide animation
 * on the container before reloading both image and text. The options menu shares the displayed
 * text through a chooser. The StartApp ad object receives the activity's back, resume and pause
 * events.
 */
package renvanex.video.download;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;

public class single_recipe extends AppCompatActivity {
    /**
     * Built with this activity as context; used by onShowAd and the lifecycle forwards at the end
     * of the class.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * 1-based position of the shown recipe, from which both the asset file and the array index are
     * derived; for example 3 gives meals/meal3.<extension> and recipes[2].
     */
    int image_number;
    /**
     * Upper bound for image_number in the left-swipe handler; if listing the folder throws, it
     * keeps its default of 0.
     */
    int files_number;
    String[] recipes;
    TextView recipe;
    ImageView meal;
    ScrollView scroll;
    LinearLayout view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before showSplash and before the layout is set, so the splash can
        // use it.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.single_recipe);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hide status bar

        image_number = getIntent().getIntExtra("image_number", 0);

        meal =  findViewById(R.id.meal);
        recipe =  findViewById(R.id.recipe);
        scroll = findViewById(R.id.scroll);
        view = findViewById(R.id.view);

        // set first image:
        try {
            // The file extension comes from a string resource, so every image in the folder is
            // expected to share one format; a failed open is only logged and the previous drawable
            // stays.
            meal.setImageDrawable(Drawable.createFromStream(getAssets()
                    .open("meals/meal"+(image_number)+"."+getResources().getString(R.string.images_extension)), null));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // add text font and its recipe:
        recipes = getResources().getStringArray(R.array.recipes);
        // The array is 0-based while image_number starts at 1, hence the minus one.
        recipe.setText(recipes[image_number-1]);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
        recipe.setTypeface(myTypeface);

        try {
            // Counts every entry in the meals folder, so it matches the recipe count only if that
            // folder holds one image per recipe and nothing else.
            files_number = getAssets().list("meals").length;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // get the detail of images by seeing how they are swiped
        scroll.setOnTouchListener(new OnSwipeTouchListener(single_recipe.this) {

            // Decrements first and then tests; from 1 the value becomes 0, fails the test, is
            // reset to 1 and a toast says this is the first recipe, so nothing else changes.
            public void onSwipeRight() {
                // change to previous image with animation
                image_number=image_number-1;
                if (image_number>=1){
                    Animation slide = android.view.animation.AnimationUtils
                            .loadAnimation(getApplicationContext(), R.anim.right);
                    slide.setDuration(200);
                    view.startAnimation(slide);

                    try {
                        meal.setImageDrawable(Drawable.createFromStream(getAssets()
                                .open("meals/meal" + (image_number) + "."+getResources().getString(R.string.images_extension)), null));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    recipe.setText(recipes[image_number-1]);

                }
                else{
                    // don't change the image
                    image_number=1;
                    Toast.makeText(single_recipe.this, getResources().getString(R.string.first_recipe), Toast.LENGTH_LONG).show();
                }

            }
            // Mirrors the right swipe upward; with 10 files, going from 10 gives 11, fails the
            // test, resets to 10 and shows the last-recipe toast.
            public void onSwipeLeft() {
                // change to next image with animation
                image_number=image_number+1;
                if (image_number<=files_number){
                    Animation slide = android.view.animation.AnimationUtils
                            .loadAnimation(getApplicationContext(), R.anim.left);
                    slide.setDuration(200);
                    view.startAnimation(slide);

                    try {
                        meal.setImageDrawable(Drawable.createFromStream(getAssets()
                                .open("meals/meal" + (image_number) + "."+getResources().getString(R.string.images_extension)), null));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Runs after the image swap so text and picture stay on the same index.
                    recipe.setText(recipes[image_number-1]);
                    
                }
                else{
                    image_number=files_number;
                    Toast.makeText(single_recipe.this, getResources().getString(R.string.last_recipe), Toast.LENGTH_LONG).show();
                }

            }

        });

    }



    // Show menu bar item:
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single_recipe_menu, menu);
        return true;
    }

    // Catch menu bar item click:
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item builds an intent; the superclass call below runs for every item.
        if(item.getItemId()==R.id.share_recipe){
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name));
            // Sends the text on screen, which the swipe handlers keep in step with image_number.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, recipe.getText().toString());
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_via)));
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Takes a View parameter so a layout onClick attribute can call it; it shows the current ad,
     * then loads the next one.
     */
    public void onShowAd(View view){
        // StartApp Sdk
        startAppAd.showAd();
        startAppAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Passed to StartApp before the activity handles back navigation itself.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
}
