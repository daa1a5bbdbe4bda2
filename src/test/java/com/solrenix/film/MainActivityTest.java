/*
 * Launches MainActivity under Robolectric through a full setup and checks two things: that the
 * running application object is the app's App class, and that the main tab bar is found in the
 * activity's layout and is actually shown.
 */
package com.solrenix.film;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.app.start.App;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainActivityStartsUnderTheAppAndShowsItsTabBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof App);
        TabLayout bar = activity.findViewById(R.id.main_tab_bar);
        assertNotNull(bar);
        assertTrue(bar.isShown());
    }
}
