/*
 * Fills a vertical list with one image per file in the meals asset folder, and each tap opens
 * single_recipe with that image's number.
 */
package renvanex.video.download;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

public class all_recipes extends AppCompatActivity {
    LinearLayout meals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_recipes);
        meals = findViewById(R.id.meals);

        // add the image of each meal, opening its recipe when clicked:
        try {
            // The folder's file count is taken as the naming range, so three files are read as
            // meal1 to meal3 with the extension from resources, and other names are not read.
            int files_number = getAssets().list("meals").length;
            for (int i = 1; i <= files_number; i++) {
                // Numbering starts at 1, and the copy lets the click lambda keep this loop's
                // value.
                final int image_number = i;
                ImageView meal = new ImageView(this);
                meal.setImageDrawable(Drawable.createFromStream(getAssets()
                        .open("meals/meal" + i + "." + getString(R.string.images_extension)), null));
                meal.setOnClickListener(v -> startActivity(new Intent(this, single_recipe.class)
                        .putExtra("image_number", image_number)));
                meals.addView(meal);
            }
        } catch (IOException e) {
            // If an expected name is missing, open throws, so images added before it stay and none
            // after it are added.
            e.printStackTrace();
        }
    }
}
