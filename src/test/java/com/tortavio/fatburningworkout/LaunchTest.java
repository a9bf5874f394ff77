/*
 * Launches the app's start activity under Robolectric on a fixed 360x640 dp xhdpi screen with
 * native graphics, checks that the first-run terms dialog is up, prints every visible non-empty
 * text of the activity and then of the dialog, and renders the dialog to a PNG file.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** Starts the launcher as the host does; also the README's start command: prints the screen's texts and saves target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    @Test
    public void firstRunShowsTermsDialog() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AbsWomenApplication);
        // setup() drives create, start and resume and makes the window visible, so the terms
        // dialog is already shown when it returns.
        CrossPromoMainActivity activity = Robolectric.buildActivity(CrossPromoMainActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        View root = terms.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.startbutton) != null);
        printTexts(activity.getWindow().getDecorView());
        printTexts(root);
        // The bitmap takes the dialog's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target folder makes the
        // stream fail.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE is skipped together with all its
     * children, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
