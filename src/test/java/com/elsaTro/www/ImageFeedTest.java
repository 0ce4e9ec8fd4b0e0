/*
 * Robolectric tests drive MainActivity and DeshBoard_Activity against the in-memory database. Each
 * test stores rows through the same push path the app uses, starts an activity and idles the main
 * looper so posted child callbacks land. It then checks rows, thumbnails, share intents, download
 * requests and the drawer. Thumbnails are tiny solid-colour PNGs in a temporary folder, so a row's
 * pixel colour shows which stored link it displays. Global.isitLive is static and is reset in a
 * finally block so later tests see the form.
 */
package com.elsaTro.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.firebase.database.FirebaseDatabase;

import global.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The app's jobs, each from the activity that starts it. The database lives as long as the process,
 * so each test reads only the rows it stores itself, which are the newest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFeedTest {

    /**
     * JUnit deletes the folder after each test, and newFile gives each PNG its own unique path.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String png(int colour) throws Exception {
        // A 4x4 image is enough, because only pixel (0,0) is read back.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static String store(String link) {
        LImage image = new LImage();
        image.imglink = link;
        // This writes exactly as addTap does, so test rows reach the screen through the app's own
        // listener.
        FirebaseDatabase.getInstance().getReference(Constants.FImages).push().setValue(image.toMap());
        return link;
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs create, start and resume; the idle then delivers the onChildAdded callbacks
        // posted to the main looper.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle(100);
        return activity;
    }

    private static void idle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs everything due by then,
        // including posted database callbacks and Glide results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The colour of the thumbnail that Glide loads into a row on the screen. */
    private static int thumbnail(Activity activity, int row) throws Exception {
        ListView list = activity.findViewById(R.id.listview);
        ImageView view = list.getChildAt(row).findViewById(R.id.img_thumbnail);
        // Glide decodes off the main thread, so this polls up to 100 times, sleeping 50 ms for the
        // background work and idling for the posted result, about five seconds at most.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(100);
        }
        Drawable drawable = view.getDrawable();
        // A crossfade leaves a TransitionDrawable in the view, and its layer 1 holds the newly
        // loaded image.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        return ((GlideBitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    private static View row(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listview);
        // This asks the adapter for a fresh row instead of reading an on-screen child, so rows
        // beyond the visible ones can be built too.
        return list.getAdapter().getView(position, null, list);
    }

    /** Two stored images show newest first, each with its own thumbnail. */
    private <T extends Activity> T showsNewestFirst(Class<T> type) throws Exception {
        // Red is stored first and blue second, so newest first puts blue at row 0 and red at row
        // 1.
        store(png(Color.RED));
        store(png(Color.BLUE));
        T activity = start(type);
        assertEquals(Color.BLUE, thumbnail(activity, 0));
        assertEquals(Color.RED, thumbnail(activity, 1));
        return activity;
    }

    /** A typed link is stored trimmed and comes back through the feed on top. */
    private void addsTrimmedLinkOnTop(Activity activity) throws Exception {
        String link = png(Color.GREEN);
        ((EditText) activity.findViewById(R.id.ed_link)).setText("  " + link + " \n");
        activity.findViewById(R.id.btn_Add).performClick();
        idle(100);
        // Row 0 is checked because this link is the newest row; rows from earlier tests sit below
        // it.
        assertEquals(link, shared(activity, 0));
        assertEquals(Color.GREEN, thumbnail(activity, 0));
    }

    private static String shared(Activity activity, int position) {
        row(activity, position).findViewById(R.id.img_share).performClick();
        // The share tap must start a chooser, and the send intent inside it carries the link as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void feedShowsStoredImagesNewestFirstWithTheirThumbnails() throws Exception {
        showsNewestFirst(MainActivity.class);
    }

    @Test
    public void addedLinkIsStoredTrimmedAndShowsOnTop() throws Exception {
        addsTrimmedLinkOnTop(start(MainActivity.class));
    }

    /** A screen recreated, as on rotation, stops feeding its old list. */
    @Test
    public void recreatedScreensStopListening() {
        // The same check runs on both screens that show the feed.
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, DeshBoard_Activity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            idle(100);
            ListView old = controller.get().findViewById(R.id.listview);
            // Rows are counted before recreation. A row stored afterwards leaves the old adapter
            // unchanged only if the old screen removed its listener.
            int rows = old.getAdapter().getCount();
            controller.recreate();
            // This is stored after recreate, so only the new screen should receive it.
            store("/pictures/later.png");
            idle(100);
            assertEquals(rows, old.getAdapter().getCount());
        }
    }

    @Test
    public void liveHidesTheAddForm() {
        assertEquals(View.VISIBLE, start(MainActivity.class).findViewById(R.id.linAdd).getVisibility());
        Global.isitLive = true;
        try {
            // The flag is read when a view is created, so a new activity is needed to see the
            // change.
            assertEquals(View.GONE, start(MainActivity.class).findViewById(R.id.linAdd).getVisibility());
        } finally {
            Global.isitLive = false;
        }
    }

    @Test
    public void everyFifthRowButTheFirstShowsALoadedBanner() {
        // Seven rows cover positions 0 to 6, which is enough to reach row 5 and reuse its view for
        // row 6; the paths need not exist.
        for (int i = 0; i < 7; i++) {
            store("/no/image/" + i + ".png");
        }
        MainActivity activity = start(MainActivity.class);
        // Per Global.divider of 5, row 0 shows no banner while row 5 does.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.adView).getVisibility());
        View fifth = row(activity, 5);
        TextView banner = fifth.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The ad stub's loadAd sets text, so non-empty text shows that loadAd ran for this row.
        assertFalse(banner.getText().toString().isEmpty());
        ListView list = activity.findViewById(R.id.listview);
        // Passing the fifth row as convertView checks that the adapter reuses it for row 6 and
        // hides the banner there.
        assertEquals(fifth, list.getAdapter().getView(6, fifth, list));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void shareSendsTheRowsLink() {
        String link = store("/pictures/first.png");
        store("/pictures/second.png");
        assertEquals(link, shared(start(MainActivity.class), 1));
    }

    @Test
    public void saveDownloadsTheRowsImageIntoPictures() {
        // The assertions below expect the request URI to be this link and the saved file to be
        // named cat.png under Pictures.
        String link = store("http://localhost/pictures/cat.png");
        MainActivity activity = start(MainActivity.class);
        row(activity, 0).findViewById(R.id.img_save).performClick();
        // Robolectric's download manager shadow records the request without downloading anything.
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(link, shadowOf(request).getUri().toString());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertEquals(new File(pictures, "cat.png").getPath(), shadowOf(request).getDestination().getPath());
    }

    @Test
    public void dashboardShowsTheFeedAndItsMenuButtonOpensTheSlideMenu() throws Exception {
        // The dashboard shows the same feed, so the MainActivity checks are reused on it first.
        DeshBoard_Activity activity = showsNewestFirst(DeshBoard_Activity.class);
        addsTrimmedLinkOnTop(activity);

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.img_menu).performClick();
        // Opening the drawer is animated, so it has to settle before isDrawerOpen is read.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(drawer.findViewById(R.id.slider)));
        activity.findViewById(R.id.txt_recent).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(drawer.findViewById(R.id.slider)));
    }

    private static void settle(DrawerLayout drawer) {
        // The second of clock time covers the slide. computeScroll then steps the drawer's drag
        // helpers, which normally run on each draw, and the last idle runs the resulting
        // callbacks.
        idle(1000);
        drawer.computeScroll();
        idle(100);
    }
}
