/*
 * Robolectric tests drive the app's launcher activity through its screens. The activity starts on
 * a full-screen title picture with no action bar. A tap shows a scrollable text page, and twelve
 * image buttons each show their matching page string. Recreating the activity keeps the page that
 * was shown. Each test builds a fresh activity with launch(), clicks views, and compares the page
 * TextView's text with string resources.
 */
package android.nls.versus9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the launcher component through the package manager, so the class the manifest
     * launches is tested. asSubclass throws ClassCastException unless that class is a
     * MainActivity, and setup() runs the lifecycle through resume.
     */
    private ActivityController<? extends MainActivity> launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("android.nls.versus9");
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(MainActivity.class), intent).setup();
    }

    /**
     * Returns null while the title picture is shown, which the tests use to tell the title screen
     * from a page.
     */
    private static TextView page(MainActivity activity) {
        return activity.findViewById(R.id.TextViewPage);
    }

    @Test
    public void startsFullScreenOnTitlePicture() throws Exception {
        MainActivity activity = launch().get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(activity.getSupportActionBar());
        assertNull(page(activity));
        assertEquals(R.drawable.mainbild,
                shadowOf(activity.findViewById(R.id.ImageView01).getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapOnTitleOpensFirstPage() throws Exception {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.ImageView01).performClick();
        assertEquals(activity.getString(R.string.page_1), page(activity).getText().toString());
        assertTrue(page(activity).getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void eachButtonShowsItsPage() throws Exception {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.ImageView01).performClick();
        // %02d pads the counter, so i=7 looks up ImageButton07 and expects page_7. Each button
        // must still be findable after the previous click, or findViewById returns null and
        // performClick throws.
        for (int i = 12; i >= 1; i--) {
            String name = activity.getPackageName();
            activity.findViewById(activity.getResources().getIdentifier(
                    String.format("ImageButton%02d", i), "id", name)).performClick();
            assertEquals(activity.getString(activity.getResources().getIdentifier("page_" + i, "string", name)),
                    page(activity).getText().toString());
        }
    }

    @Test
    public void pageSurvivesRecreation() throws Exception {
        // Recreating before any click checks that a fresh instance still opens on the title
        // picture.
        ActivityController<? extends MainActivity> controller = launch().recreate();
        assertNull(page(controller.get()));
        controller.get().findViewById(R.id.ImageView01).performClick();
        controller.get().findViewById(R.id.ImageButton07).performClick();
        // After page 7 is chosen, this second recreate must restore that page rather than the
        // title.
        controller.recreate();
        assertEquals(controller.get().getString(R.string.page_7), page(controller.get()).getText().toString());
    }
}
