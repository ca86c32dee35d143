/*
 * Main screen: an endless pager of animal pictures with a name label, delayed sounds, arrow
 * buttons and a floating menu of sound, baby-mode, lock and slideshow toggles, plus links to
 * upgrade and settings. onCreate binds views and builds the bitmap cache and menu. loadAnimals
 * then reads the stored list, filters it by category, places the pager on a multiple of the list
 * size and prepares the slideshow runnable. Sounds wait on a java.util.Timer, one at a time, and
 * without the full version only ten distinct positions play. Lasting state lives in preferences,
 * and the sound and baby-mode fields are held inverted from what is shown.
 */
package ralraren.com.animalsounds.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ralraren.com.animalsounds.AnimalPagerAdapter;
import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.a.PreferencesManager;
import ralraren.com.animalsounds.b.AnimalLoader;
import ralraren.com.animalsounds.model.AnimalModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class AnimalsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Size of the filtered list, set in loadAnimals; every position is reduced modulo this value,
     * so it must not be zero.
     */
    int animalCount;
    @Bind(R.id.animalNameTextView)
    TextView animalNameTextView;
    @Bind(R.id.animals_viewpager)
    CustomViewPager animals_viewpager;
    int currentPosition;
    com.c.a.a.a_2 floatingMenu;
    ImageView lockButton;
    ImageView babyModeButton;
    ImageView soundsButton;
    ImageView slideButton;
    int slideTargetPage;
    @Bind(R.id.leftArrowImageView)
    ImageView leftArrowImageView;
    @Bind(R.id.leftImageView)
    ImageView leftImageView;
    Runnable slideRunnable;
    @Bind(R.id.rightArrowImageView)
    ImageView rightArrowImageView;
    MediaPlayer mediaPlayer;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private boolean fullVersion;
    private int[] toolbarColors;
    /**
     * Decoded images keyed by the resource id as a string, filled through loadImage and
     * cacheBitmap.
     */
    private LruCache<String, Bitmap> bitmapCache;

    /**
     * Field initializers run at construction, so this and the two reads below need App.onCreate to
     * have run first.
     */
    private PreferencesManager preferences = PreferencesManager.getInstance();
    List<AnimalModel> animals = new ArrayList<>();
    private boolean locked;
    final Handler handler = new Handler();
    private boolean slideshowRunning;
    private boolean soundEnabled = preferences.getBoolean("is_unmuted", true);
    private boolean babyMode = preferences.getBoolean("is_baby_mode_enabled", false);
    private boolean screenUnlocked = true;
    private Random random = new Random();
    /**
     * Positions allowed to play without the full version, at most ten, restored from
     * "free_sound_list" in onCreate.
     */
    private ArrayList<Integer> freeSounds = new ArrayList<>();
    private Timer timer;

    ViewPager.OnPageChangeListener pageChangeListener = new AnimalsPageChangeListener(this);

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 2000x1500 image requested at 500x500 halves to 1000x750; ratio 1 passes
        // (1000>500, 750>500), ratio 2 fails (500 is not >500), so inSampleSize is 2 and the
        // decode is 1000x750.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            int ratio = 1;
            // Double the sample size while both halved dimensions stay larger
            // than the requested height and width.
            while (halfHeight/ratio > reqHeight && halfWidth / ratio > reqWidth) {
                ratio *= 2;
            }
            inSampleSize = ratio;
        }

        return inSampleSize;
    }

    /**
     * Decodes a resource scaled down by the power-of-two factor from calculateInSampleSize; the
     * first pass reads only the bounds and allocates no pixels.
     */
    final Bitmap decodeSampledBitmap(Resources resources, int resId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The RGB_565 config set just above stores two bytes per pixel with no alpha, half the
        // memory of ARGB_8888.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    void showAnimalName(int position) {
        // Works for any pager position: with 12 animals, position 60001 shows animal 1.
        String animalName = this.getString(animals.get(position % animalCount).getAnimalName()).toUpperCase();
        animalNameTextView.setText(animalName);
    }

    /**
     * Full version plays every position. Otherwise a position joins the saved free list while it
     * holds fewer than ten, and only listed positions play; after ten distinct positions an
     * eleventh never plays, any pending sound is cancelled, and the upgrade screen may open.
     */
    void scheduleSound(int position, int delay) {
        if (fullVersion) {
            playSound(position, delay);
        } else {
            if (freeSounds.size() < 10 && !freeSounds.contains(position)) {
                freeSounds.add(position);
                preferences.putIntegerList("free_sound_list", freeSounds);
            }
            if (freeSounds.contains(position)) {
                playSound(position, delay);
            } else {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Opens the upgrade screen only while both flags are true; the second flag is
                // cleared before launching, so later blocked positions do not launch it again
                // while it stays false.
                if (preferences.getBoolean("is_first_ten_animals_swipe", true) && preferences.getBoolean("upgrade_activity_not_running", true)) {
                    preferences.putBoolean("upgrade_activity_not_running", false);
                    startActivityForResult(UpgradeActivity.createIntent(AnimalsActivity.this, "source_animal_swipe"), 202);
                }
            }
        }
    }

    void setImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * True shows the system bars and false hides the navigation bar, then the state is recorded
     * that gates the sound, slideshow, settings and upgrade taps.
     */
    private void setScreenUnlocked(boolean value) {
        if (value) {
            showSystemUi();
        } else {
            hideSystemUi();
        }
        screenUnlocked = value;
    }

    private void setupFloatingMenu() {
        ImageView centerActionButton = findViewById(R.id.centerActionButton);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lockButton = new ImageView(this);
        lockButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lock));
        lockButton.setLayoutParams(params);
        lockButton.setOnClickListener(this);
        babyModeButton = new ImageView(this);
        babyModeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baby_mode));
        babyModeButton.setLayoutParams(params);
        babyModeButton.setOnClickListener(this);
        soundsButton = new ImageView(this);
        soundsButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sounds_manager));
        soundsButton.setLayoutParams(params);
        soundsButton.setOnClickListener(this);
        slideButton = new ImageView(this);
        slideButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_slide_button_inactive));
        slideButton.setLayoutParams(params);
        slideButton.setOnClickListener(this);
        floatingMenu = new com.c.a.a.c(this).a(290).b(170).c((int) getResources().getDimension(R.dimen.floating_menu_radius))
                .a(soundsButton).a(babyModeButton).a(lockButton).a(slideButton).b(centerActionButton).a();
        floatingMenu.a(new HomeIconTransitionListener(this, centerActionButton));
    }

    private void setArrowVisibility(int visibility) {
        leftArrowImageView.setVisibility(visibility);
        rightArrowImageView.setVisibility(visibility);
    }

    /**
     * Reads the saved "is_unmuted" rather than soundEnabled, which is held inverted; the flag
     * travels to the task with the position.
     */
    private void playSound(int position, int delay) {
        boolean isUnmuted = preferences.getBoolean("is_unmuted", true);
        // Cancelling discards the earlier timer's unrun task, so only the latest scheduled sound
        // plays.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The task runs after delay milliseconds on the timer's own background thread, not the
        // main thread.
        timer.schedule(new SoundPlayTimerTask(this, isUnmuted, position), delay);
    }

    private void loadAnimals() {
        boolean isAutoShuffle = preferences.getBoolean("shuffleCheckbox", false);
        int categoryTitle = preferences.getInt("categoryTitle", R.string.all_title);
        // A saved shuffled list always wins, even with auto shuffle now off; otherwise the base
        // list saved by App is used, or with auto shuffle a new order is taken and saved so later
        // launches keep it.
        if (preferences.getAnimalList("shuffeled_list", null) == null) {
            animals = preferences.getAnimalList("base_animal_list", null);
            if (isAutoShuffle) {
                animals = AnimalLoader.getShuffledAnimals();
                preferences.putAnimalList("shuffeled_list", animals);
            }
        } else {
            animals = preferences.getAnimalList("shuffeled_list", null);
        }
        // Filtering removes entries from the in-memory list only; nothing is written back. A saved
        // id that names no category, as after an update renumbers the strings, shows all animals.
        if (categoryTitle == R.string.wild_title_option || categoryTitle == R.string.farm_title_option) {
            Iterator<AnimalModel> iterator = animals.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getAnimalCategory() != categoryTitle) {
                    iterator.remove();
                }
            }
        }
        animalCount = animals.size();
        // 5000 times the count, always a multiple of it, so the first animal is shown with 5000
        // full rounds of room to swipe back; e.g. 12 animals start at 60000.
        currentPosition = 10000 * animalCount / 2;
        showAnimalName(currentPosition);
        setupViewPager();
        loadSlideInterval();
    }

    /**
     * soundEnabled is inverted from what is shown: when true this switches the display to sound
     * on, when false to muted and stops any playing sound, and the old field value, the new shown
     * state, is saved. Example: saved true gives, after initToggles, the sound icon, field false,
     * saved true; one tap then shows the muted icon, field true, saved false.
     */
    private void toggleSound() {
        if (soundEnabled) {
            soundsButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sounds_manager));
        } else {
            soundsButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_sound_manager));
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                releaseMediaPlayer();
            }
        }
        soundEnabled = !soundEnabled;
        preferences.putBoolean("is_unmuted", !soundEnabled);
    }

    /**
     * Same inverted scheme as toggleSound: field true shows the active icon with arrows visible,
     * false the plain icon with arrows gone, and the old field value is saved.
     */
    private void toggleBabyMode() {
        if (babyMode) {
            babyModeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baby_mode_active));
            setArrowVisibility(View.VISIBLE);
        } else {
            babyModeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baby_mode));
            setArrowVisibility(View.GONE);
        }
        babyMode = !babyMode;
        preferences.putBoolean("is_baby_mode_enabled", !babyMode);
    }

    private void loadSlideInterval() {
        int slideIntervalValue = preferences.getInt("slideIntervalInMS", 3000);
        // Interval in milliseconds, 3000 when unset; the runnable is rebuilt on each loadAnimals.
        slideRunnable = new AutoScrollRunnable(this, slideIntervalValue);
    }

    private void setupViewPager() {
        AnimalPagerAdapter pagerAdapter = new AnimalPagerAdapter(this, animals);
        animals_viewpager.setAdapter(pagerAdapter);
        // The jump to the start page happens before the change listener is added below, so that
        // listener sees no change for it.
        animals_viewpager.setCurrentItem(currentPosition);
        animals_viewpager.post(new PageSelectedRunnable(this));
        // Keeps three pages alive on each side of the current one, so up to seven page views exist
        // at once.
        animals_viewpager.setOffscreenPageLimit(3);
        animals_viewpager.addOnPageChangeListener(pageChangeListener);
        animals_viewpager.setPageTransformer(false, new ZoomPageTransformer(this));
    }

    private void hideSystemUi() {
        // Below KitKat nothing changes, so locking then leaves the system bars as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void showSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Flips both toggles once so the menu icons reflect the saved states.
    private void initToggles() {
        // Must run after setupFloatingMenu, since both toggles set icons on menu buttons.
        toggleSound();
        toggleBabyMode();
    }

    private void stopSlideshow() {
        if (handler != null) {
            handler.removeCallbacks(slideRunnable);
            animals_viewpager.setPagingEnabled(true);
            slideButton.setImageResource(R.drawable.ic_slide_button_inactive);
        }
        slideshowRunning = false;
    }

    /**
     * The slideshow blocks user swipes and aims at the page after the current one; the runnable is
     * posted to run at once.
     */
    private void startSlideshow() {
        slideTargetPage = animals_viewpager.getCurrentItem() + 1;
        handler.post(slideRunnable);
        animals_viewpager.setPagingEnabled(false);
        slideButton.setImageResource(R.drawable.ic_slide_button_active);
        slideshowRunning = true;
    }

    /**
     * Picks from the first five colors only, so the array resource needs at least five entries.
     */
    final int randomToolbarColor() {
        return toolbarColors[random.nextInt(5)];
    }

    private void updateActionBar() {
        if (getSupportActionBar() != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                getSupportActionBar().show();
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getSupportActionBar().hide();
            }
        }
    }

    private void initImageCache() {
        // One eighth of the maximum heap in kilobytes; e.g. a 256 MB heap gives 262144 / 8 =
        // 32768.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        bitmapCache = new BitmapLruCache(this, cacheSize);
    }

    private void refreshFullVersion() {
        // Without the full version the left image shows a cart and opens the upgrade screen when
        // tapped; with it the tap does nothing.
        fullVersion = preferences.getBoolean("is_full_version", false);
        ImageView leftImageView = this.leftImageView;
        int imageResId = fullVersion ? R.drawable.icon_panda : R.drawable.ic_cart_outline;
        leftImageView.setImageResource(imageResId);
    }

    public Bitmap getCachedBitmap(String key) {
        return bitmapCache.get(key);
    }

    void toggleSlideshow() {
        if (slideshowRunning) {
            stopSlideshow();
        } else {
            startSlideshow();
        }
    }

    /**
     * Called for every pager page: a cache hit is set at once, and a miss starts a BitmapLoadTask
     * with the resource id.
     */
    public void loadImage(int imageResId, ImageView imageView) {
        Bitmap bitmapImage = getCachedBitmap(String.valueOf(imageResId));
        if (bitmapImage != null) {
            imageView.setImageBitmap(bitmapImage);
        } else {
            new BitmapLoadTask(this, imageView).execute(imageResId);
        }
    }

    public void cacheBitmap(String key, Bitmap bitmap) {
        if (getCachedBitmap(key) == null) {
            bitmapCache.put(key, bitmap);
        }
    }

    protected void attachBaseContext(Context context) {
        super.attachBaseContext(b.a.a.a.c.a(context));
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result rereads the full-version flag, for both settings (101) and upgrade
        // (202) requests; only settings results with a non-empty "updated_type_settings" extra
        // rebuild the activity.
        if (resultCode == RESULT_OK) {
            refreshFullVersion();
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("updated_type_settings"))) {
                String updatedSettingsType = data.getStringExtra("updated_type_settings");
                if (requestCode == 101 && updatedSettingsType != null) {
                    recreate();
                }
            }
        }
    }

    public void onClick(View view) {
        if (view == lockButton) {
            if (locked) {
                lockButton.setImageResource(R.drawable.ic_lock);
            } else {
                lockButton.setImageResource(R.drawable.ic_lock_active);
            }
            // Passes the old locked value: locking (locked false) hides the system bars and marks
            // the screen locked, unlocking shows them again.
            setScreenUnlocked(this.locked);
            this.locked = !this.locked;
        } else if (view == babyModeButton) {
            toggleBabyMode();
        } else if (view == soundsButton) {
            // While locked, sound, slideshow, settings and upgrade taps are refused with a toast;
            // baby mode and the lock itself still respond.
            if (this.screenUnlocked) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50L);
                toggleSound();
                return;
            }
            Toast.makeText(this, R.string.screen_locked, Toast.LENGTH_SHORT).show();
        } else if (view == slideButton) {
            if (this.screenUnlocked) {
                toggleSlideshow();
            } else {
                Toast.makeText(this, R.string.screen_locked, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animals_activity);
        // Binding must come first, because the toolbar, left image and pager fields are used
        // below.
        ButterKnife.bind(this);
        initImageCache();
        setSupportActionBar(toolbar);
        toolbarColors = getResources().getIntArray(R.array.toolbar_colors);
        toolbar.setBackgroundColor(randomToolbarColor());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Restores the free positions saved earlier; with none saved the empty list stays.
        if (preferences.getIntegerList("free_sound_list", null) != null) {
            freeSounds = preferences.getIntegerList("free_sound_list", null);
        }
        refreshFullVersion();
        updateActionBar();
        // The menu buttons must exist before initToggles, and slideButton before any stopSlideshow
        // call.
        setupFloatingMenu();
        loadAnimals();
        animals_viewpager.setTapListener(new PlaybackPageListener(this));
        initToggles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        stopSlideshow();
        // A sound still pending on the timer would otherwise play for a screen that is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnClick({R.id.leftArrowImageView})
    void onLeftArrowClick() {
        animals_viewpager.setCurrentItem(animals_viewpager.getCurrentItem() - 1, true);
    }

    @OnClick({R.id.leftImageView})
    void onLeftImageViewClick() {
        if (!fullVersion) {
            if (screenUnlocked) {
                startActivityForResult(UpgradeActivity.createIntent(AnimalsActivity.this, "source_menu_cart"), 202);
            } else {
                Toast.makeText(this, R.string.screen_locked, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.rightArrowImageView})
    void onRightArrowClick() {
        animals_viewpager.setCurrentItem(animals_viewpager.getCurrentItem() + 1, true);
    }

    @OnClick({R.id.settingsImageView})
    void onSettingsIconClick() {
        if (!screenUnlocked) {
            Toast.makeText(this, R.string.screen_locked, Toast.LENGTH_SHORT).show();
        } else {
            // The slideshow is stopped before settings open and is not restarted on return.
            if (slideshowRunning) {
                stopSlideshow();
            }
            startActivityForResult(new Intent(this, OverlaySettingsActivity.class), 101);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen releases the player and stops the slideshow; returning leaves the
        // slide button inactive until tapped.
        releaseMediaPlayer();
        stopSlideshow();
    }
}
