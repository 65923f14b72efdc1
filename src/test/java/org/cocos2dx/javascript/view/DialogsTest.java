/*
 * Robolectric tests for the redeem-code, no-share and share-star dialogs, each built on a resumed
 * SplashedActivity. The listeners append strings to a shared list, so each test checks which
 * callbacks fired and with which values. The redeem test walks an empty commit, the switching of
 * the commit button's background with the input, and a real commit. The close/share helper uses
 * two instances of one dialog whose listeners record different words, so the final "[share]" shows
 * that closing called neither listener.
 */
package org.cocos2dx.javascript.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.norrilor.lp4.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.SplashedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The redeem-code, no-share and share-star dialogs, shown from a started activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity and an
     * empty calls list.
     */
    private final Activity activity = Robolectric.buildActivity(SplashedActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private int backgroundOf(TextView view) {
        // getCreatedFromResId returns the drawable resource the background came from, which lets
        // the test compare it with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void redeemCodeGoesToListenerOnlyWithText() {
        DuiHuanMaDialog dialog = new DuiHuanMaDialog(activity, 1);
        // The listener receives the entered code, and calls::add records it.
        dialog.setTijiaoListener(calls::add);
        dialog.show();
        EditText code = dialog.findViewById(R.id.etv_yzm);
        TextView commit = dialog.findViewById(R.id.btn_jigou);

        // With no text, a commit neither dismisses the dialog nor calls the listener.
        commit.performClick();
        assertTrue(dialog.isShowing());
        assertTrue(calls.isEmpty());

        code.setText("ABC123");
        // Each setText updates the button: non-empty input gives the _n drawable and empty input
        // gives _u.
        assertEquals(R.drawable.center_free_btn_commit_n, backgroundOf(commit));
        code.setText("");
        assertEquals(R.drawable.center_free_btn_commit_u, backgroundOf(commit));
        code.setText("ABC123");
        commit.performClick();
        // Exactly one call, carrying the entered text.
        assertEquals("[ABC123]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    /** Shows the dialog twice: once closed, once shared. */
    private void assertCloseAndShare(Dialog closed, Dialog shared) {
        closed.show();
        closed.findViewById(R.id.btn_close).performClick();
        assertFalse(closed.isShowing());
        // Closing fires no listener, so the list stays empty.
        assertTrue(calls.isEmpty());

        shared.show();
        shared.findViewById(R.id.btn_fenxiang).performClick();
        assertFalse(shared.isShowing());
        assertEquals("[share]", calls.toString());
    }

    @Test
    public void noShareDialogClosesAndShares() {
        NoShareDialog closed = new NoShareDialog(activity);
        NoShareDialog shared = new NoShareDialog(activity);
        closed.setButtonClickListnener(() -> calls.add("closed"));
        shared.setButtonClickListnener(() -> calls.add("share"));
        assertCloseAndShare(closed, shared);
    }

    @Test
    public void shareStarDialogShowsCountsClosesAndShares() {
        ShareStarDialog closed = new ShareStarDialog(activity, 3, 5);
        ShareStarDialog shared = new ShareStarDialog(activity, 3, 5);
        closed.setButtonClickListnener(() -> calls.add("closed"));
        shared.setButtonClickListnener(() -> calls.add("share"));
        closed.show();
        // The two constructor counts, 3 and 5, are placed into these two Chinese sentences.
        assertEquals("有3人查看了你分享的连接", ((TextView) closed.findViewById(R.id.tv_persongNum)).getText().toString());
        assertEquals("你获得5个星星", ((TextView) closed.findViewById(R.id.tv_starNum)).getText().toString());
        assertCloseAndShare(closed, shared);
    }
}
