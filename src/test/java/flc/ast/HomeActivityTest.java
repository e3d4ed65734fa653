/*
 * Checks HomeActivity's bottom tabs. After setup and after every tab click the test idles the main
 * looper so fragment transactions run, then requires the single non-hidden fragment to be of the
 * expected type. It walks home, file, tool and home again. It checks the file tab's sub-tab
 * markers, tab selection, that the setting button starts SettingActivity, and the manifest launch
 * mode.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ast.activity.SettingActivity;
import app.ast.fragment.FileFragment;
import app.ast.fragment.FormatFragment;
import app.ast.fragment.HomeFragment;

/** H1: the launcher shows one tab at a time and is the one home that "go home" returns to. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Goes over every fragment in the support manager and fails once a second non-hidden one is
     * found. It returns null when all are hidden, so the instanceof checks then fail as well.
     */
    private static Fragment shown(HomeActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertTrue("only one tab is shown", visible == null);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void tappingATabShowsItsFragment() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab switches are run by the main looper, so without idling the previously shown fragment
        // could still be the visible one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);

        assertNull("the screens draw their own headers", activity.getSupportActionBar());
        activity.findViewById(R.id.tvFile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FileFragment);
        // The file tab opens marked on its first sub-tab; the audio one hides the add button with its word.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filePicTabLine).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.audioTabLine).getVisibility());
        activity.findViewById(R.id.audioTabText).performClick();
        // The check targets the add button's parent container, not the button alone.
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.ivAddAlbum).getParent()).getVisibility());

        activity.findViewById(R.id.tvTool).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FormatFragment);

        // Returning to the home tab after the tool tab must bring back HomeFragment, not create a
        // second visible fragment.
        activity.findViewById(R.id.tvHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Selection follows the last tab tapped: home is selected and tool is not.
        assertTrue(activity.findViewById(R.id.tvHome).isSelected());
        assertFalse(activity.findViewById(R.id.tvTool).isSelected());

        activity.findViewById(R.id.tvSetting).performClick();
        // The setting button leaves the fragments alone and records a start intent that must name
        // SettingActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        // Reads launchMode from the manifest entry through PackageManager, so this checks the
        // declared singleTask mode.
        ActivityInfo info = activity.getPackageManager().getActivityInfo(
                new ComponentName(activity, HomeActivity.class), 0);
        assertEquals("going home returns to the one HomeActivity", ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }
}
