/*
 * Supplies page views for a ViewPager that cycles through a fixed list of animals without end.
 * getCount reports Integer.MAX_VALUE, and instantiateItem and destroyItem reduce each page
 * position modulo the list size to pick an animal. Each page's image view is handed to the owning
 * AnimalsActivity for loading, so the context passed in must be that activity.
 */
package ralraren.com.animalsounds;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ralraren.com.animalsounds.activity.AnimalsActivity;
import ralraren.com.animalsounds.model.AnimalModel;

import java.util.List;

public class AnimalPagerAdapter extends PagerAdapter {

    private Context context;
    private List<AnimalModel> animals;

    public AnimalPagerAdapter(Context context, List<AnimalModel> animals) {
        this.context = context;
        this.animals = animals;
    }

    private int getAnimalCount() {
        return this.animals.size();
    }

    private Object instantiateAnimalView(ViewGroup container, int position) {
        // Inflated without a parent; the view is attached to the container below and returned as
        // the page's key object, which isViewFromObject compares against.
        View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_animal, null);
        ImageView imageView = view.findViewById(R.id.animalImageView);
        ((AnimalsActivity)this.context).loadImage(this.animals.get(position).getAnimalImageId(), imageView);
        container.addView(view, 0);
        return view;
    }

    private void removeAnimalView(ViewGroup container, int position,  Object object) {
        container.removeView((View) object);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        removeAnimalView(container, position % getAnimalCount(), object);
    }

    // Effectively endless paging; positions wrap around the animal list.
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // Example: with 12 animals, position 60005 maps to 60005 % 12 = 5; an empty list would
        // make this modulo throw ArithmeticException.
        return instantiateAnimalView(viewGroup, position % getAnimalCount());
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
