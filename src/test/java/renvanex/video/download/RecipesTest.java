/*
 * Robolectric tests run the launch path from splash_screen to all_recipes, open a tapped meal,
 * show a recipe, swipe through recipes, share one and press the ad button. They read activity
 * fields such as recipe, scroll, meal, recipes and view directly, so renaming those fields breaks
 * these tests.
 */
package renvanex.video.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    /**
     * Builds single_recipe through its full lifecycle with the same image_number extra that
     * all_recipes sends.
     */
    single_recipe open(int image_number) {
        return Robolectric.buildActivity(single_recipe.class, new Intent().putExtra("image_number", image_number)).setup().get();
    }

    String swipe(single_recipe activity, int distance_x) {
        // Five pixels below the top of the recipe text, so the touch lands on it.
        int y = activity.recipe.getTop() + 5;
        for (int i = 0; i < 3; i++) {
            int action = new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}[i];
            // Down, move and up arrive at 0, 10 and 20 ms, so for -200 x goes 160, 60, -40 and the
            // detector sees a fast leftward fling.
            activity.scroll.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, action, 160 + distance_x * i / 2, y, 0));
        }
        return activity.recipe.getText().toString();
    }

    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("renvanex.video.download");
        assertEquals(splash_screen.class.getName(), launcher.getComponent().getClassName());
        splash_screen splash = Robolectric.buildActivity(splash_screen.class, launcher).setup().get();
        // Advances the main looper by three seconds so work that splash_screen posted for that
        // time runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(all_recipes.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void all_recipes_opens_the_tapped_recipe() {
        all_recipes activity = Robolectric.buildActivity(all_recipes.class).setup().get();
        // Three children means the test assets hold three meal files.
        assertEquals(3, activity.meals.getChildCount());
        // Index 1 is the second image, so its image_number is 2, counting from 1.
        activity.meals.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(single_recipe.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("image_number", 0));
    }

    @Test
    public void one_recipe() {
        single_recipe activity = open(2);
        // image_number 2 maps to recipes[1].
        assertEquals(activity.recipes[1], activity.recipe.getText().toString());
        assertNotNull(activity.meal.getDrawable());
    }

    @Test
    public void swipes_go_to_the_next_and_previous_recipe_up_to_the_ends() {
        single_recipe activity = open(1);
        String[] recipes = activity.recipes;
        // From the first recipe, a rightward swipe keeps it and shows a toast, and leftward swipes
        // move forward.
        assertEquals(recipes[0], swipe(activity, 200));
        assertEquals("This is the first recipe", ShadowToast.getTextOfLatestToast());
        assertEquals(recipes[1], swipe(activity, -200));
        assertEquals(recipes[2], swipe(activity, -200));
        // The third leftward swipe stays on the last recipe.
        assertEquals(recipes[2], swipe(activity, -200));
        assertEquals("This is the last recipe", ShadowToast.getTextOfLatestToast());
        assertEquals(recipes[1], swipe(activity, 200));
    }

    @Test
    public void share() {
        single_recipe activity = open(3);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.share_recipe));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent inside EXTRA_INTENT.
        Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.recipes[2], sharing.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Recipes", sharing.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void ad_button_shows_an_ad() {
        single_recipe activity = open(1);
        // Clearing the log drops entries from setup, so the first StartAppAd entry comes from the
        // click.
        ShadowLog.clear();
        // The third child of view is taken to be the ad button.
        activity.view.getChildAt(2).performClick();
        assertEquals("showAd", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
    }
}
