/*
 * Robolectric checks that ButterKnife bindings on the score, push and main screens, and on three
 * main-screen fragments, connect the right views. They also check that taps reach their handlers
 * and that teardown clears the bindings exactly once. checkFields reflects over each target's own
 * @BindView fields and compares each one with the view found under the root by the annotation's
 * id. Screens are opened with an explicit intent and run to the resumed state. Clicks idle the
 * main looper so posted work finishes before the assertions.
 */
package com.dorrivik.dmhw.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.fragment.TeamNewFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> c) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup();
    }

    /** Checks every @BindView field: the view with its id under root when bound, null after unbind. */
    private static int checkFields(Object target, View root, boolean bound) throws Exception {
        int n = 0;
        // getDeclaredFields sees only the class's own fields, so inherited bindings are not
        // counted.
        for (Field f : target.getClass().getDeclaredFields()) {
            BindView b = f.getAnnotation(BindView.class);
            if (b == null) continue;
            f.setAccessible(true);
            // assertSame demands the very same view instance, with the field name as the failure
            // message. When bound is false, root is never read, so callers may pass null.
            assertSame(f.getName(), bound ? root.findViewById(b.value()) : null, f.get(target));
            n++;
        }
        return n;
    }

    private static Fragment fragment(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentById(id);
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        // Idling runs any work the click posted to the main looper before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screensOpenWithEveryFieldBound() throws Exception {
        ScoreActivity score = open(ScoreActivity.class).get();
        // Seven bound fields; with no data loaded, the empty-state layout is shown.
        assertEquals(7, checkFields(score, score.getWindow().getDecorView(), true));
        assertEquals("积分", score.title.getText().toString());
        assertTrue(score.rl_nodata.isShown());
        PushActivity push = open(PushActivity.class).get();
        assertEquals(6, checkFields(push, push.getWindow().getDecorView(), true));
        MainActivity main = open(MainActivity.class).get();
        // Expected binding counts for fragment_two, fragment_three and fragment_team, paired by
        // index with ids.
        int[] counts = {5, 7, 13};
        int[] ids = {R.id.fragment_two, R.id.fragment_three, R.id.fragment_team};
        for (int i = 0; i < ids.length; i++) {
            Fragment f = fragment(main, ids[i]);
            assertTrue(f.getView().isShown());
            assertEquals(counts[i], checkFields(f, f.getView(), true));
        }
        assertNull(fragment(main, R.id.fragment_three).getView().findViewById(R.id.back));
    }

    @Test
    public void clicksReachTheScreens() {
        ScoreActivity score = open(ScoreActivity.class).get();
        click(score.back);
        assertTrue(score.isFinishing());

        ActivityController<PushActivity> push = open(PushActivity.class);
        // The switch starts off. After a tap and a full teardown, a new instance shows it on, so
        // the choice outlives the activity.
        assertFalse(push.get().pushSwitch.isChecked());
        click(push.get().pushSwitch);
        push.pause().stop().destroy();
        assertTrue(open(PushActivity.class).get().pushSwitch.isChecked());

        TeamNewFragment team = (TeamNewFragment) fragment(open(MainActivity.class).get(), R.id.fragment_team);
        View[] lines = {team.getView().findViewById(R.id.top_split_01), team.getView().findViewById(R.id.top_split_02),
                team.getView().findViewById(R.id.top_split_03), team.getView().findViewById(R.id.top_split_04)};
        // Tapping tab three and then the search button leaves only the third split line visible,
        // so search does not change which line shows.
        click(team.getView().findViewById(R.id.fragment_team_title_three));
        click(team.getView().findViewById(R.id.fragment_team_search));
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, lines[i].getVisibility());
        }
        click(team.getView().findViewById(R.id.fragment_team_title_four));
        // Tab four moves the visible line from index 2 to index 3.
        assertEquals(View.INVISIBLE, lines[2].getVisibility());
        assertEquals(View.VISIBLE, lines[3].getVisibility());
    }

    @Test
    public void unbindClearsOnce() throws Exception {
        ActivityController<ScoreActivity> score = open(ScoreActivity.class);
        // Views are captured before teardown, because teardown nulls the bound fields.
        View back = score.get().back;
        ActivityController<MainActivity> main = open(MainActivity.class);
        Fragment team = fragment(main.get(), R.id.fragment_team);
        View title = team.getView().findViewById(R.id.fragment_team_title_one);
        Object[] targets = {score.get(), fragment(main.get(), R.id.fragment_two),
                fragment(main.get(), R.id.fragment_three), team};
        score.pause().stop().destroy();
        main.pause().stop().destroy();
        // Teardown removes the click listeners as well as nulling the fields.
        assertFalse(back.hasOnClickListeners());
        assertFalse(title.hasOnClickListeners());
        for (Object t : targets) {
            checkFields(t, null, false);
            // Each target keeps its Unbinder in a field named unbinder. A second unbind must fail
            // with the fixed cleared message, which proves teardown already called it.
            Field f = t.getClass().getDeclaredField("unbinder");
            f.setAccessible(true);
            try {
                ((Unbinder) f.get(t)).unbind();
                fail();
            } catch (IllegalStateException e) {
                assertEquals("Bindings already cleared.", e.getMessage());
            }
        }
    }
}
