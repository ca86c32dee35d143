/*
 * Reads four parallel resource arrays in which index i of each describes the same animal, builds
 * one AnimalModel per index, and keeps the result in a static list. getShuffledAnimals hands out a
 * shuffled copy of that list, so loadAnimals must have run first.
 */
package ralraren.com.animalsounds.b;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.model.AnimalModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the animal list from the app's resources: the arrays animal_names, animal_categories,
 * animal_images and animal_sounds, one entry per animal, in that fixed order.
 */
public class AnimalLoader {
    private static List<AnimalModel> animals;

    public static List<AnimalModel> loadAnimals(Context context) {
        Resources resources = context.getResources();
        TypedArray names = resources.obtainTypedArray(R.array.animal_names);
        TypedArray categories = resources.obtainTypedArray(R.array.animal_categories);
        TypedArray images = resources.obtainTypedArray(R.array.animal_images);
        TypedArray sounds = resources.obtainTypedArray(R.array.animal_sounds);
        animals = new ArrayList<>();
        // The count comes from animal_names alone, so the other three arrays need at least as many
        // entries; each entry is stored as a resource id, and 0 when the entry holds none.
        for (int i = 0; i < names.length(); i++) {
            animals.add(new AnimalModel(names.getResourceId(i, 0), categories.getResourceId(i, 0),
                    images.getResourceId(i, 0), sounds.getResourceId(i, 0)));
        }
        names.recycle();
        categories.recycle();
        images.recycle();
        sounds.recycle();
        return animals;
    }

    /** The loaded animals in a new random order. */
    public static List<AnimalModel> getShuffledAnimals() {
        // Shuffling a copy leaves the saved list in resource order for later callers.
        List<AnimalModel> shuffled = new ArrayList<>(animals);
        Collections.shuffle(shuffled);
        return shuffled;
    }
}
