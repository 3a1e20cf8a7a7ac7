/*
 * Checks helpers used across screens: FontManager setting an icon font on every text view in a
 * view tree and loading its named fonts, PermissionUtils asking for a permission only when no
 * rationale is due, and TermsTextView building its action text with a link. A last test calls ll
 * with three inputs.
 */
package com.lanvovex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.R;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.firebase.ui.auth.ui.FlowParameters;
import com.firebase.ui.auth.ui.TermsTextView;
import com.google.android.gms.internal.ll;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.lanvovex.fonts.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void markAsIconContainerSetsTheFontOnEveryTextInside() {
        Typeface icons = FontManager.getTypeface(context, FontManager.FONTAWESOME);
        LinearLayout outer = new LinearLayout(context);
        LinearLayout inner = new LinearLayout(context);
        TextView text = new TextView(context);
        Button button = new Button(context);
        // TextView and Button sit at different depths, with an ImageView beside them, so the call
        // must walk nested groups and skip views that are not text.
        outer.addView(text);
        outer.addView(new ImageView(context));
        outer.addView(inner);
        inner.addView(button);

        FontManager.markAsIconContainer(outer, icons);
        // assertSame demands the very Typeface passed in, not an equal copy.
        assertSame(icons, text.getTypeface());
        assertSame(icons, button.getTypeface());
        // The two other named fonts must also load.
        assertNotNull(FontManager.getTypeface(context, FontManager.FONTRECEIPT));
        assertNotNull(FontManager.getTypeface(context, FontManager.FONTCARD));
    }

    @Test
    public void requestPermissionAsksOnlyWhenNoRationaleIsDue() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        String location = Manifest.permission.ACCESS_FINE_LOCATION;

        // With a rationale due, requestPermission makes no system request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
        PermissionUtils.requestPermission(activity, 7, location, false);
        assertNull(shadow.getLastRequestedPermission());

        // Once the rationale is no longer due, the same call asks for the permission with request
        // code 7.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(location, false);
        PermissionUtils.requestPermission(activity, 7, location, false);
        assertEquals(7, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {location}, shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void showTermsPutsTheActionAndTheTermsLink() {
        TermsTextView view = new TermsTextView(context);
        view.showTerms(new FlowParameters("https://terms.example/"), R.string.credits_web);

        // The text is the action string, a space and the terms URL, and the link span below covers
        // the URL.
        assertEquals("Credits website https://terms.example/", view.getText().toString());
        URLSpan[] links = ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
        assertEquals("https://terms.example/", links[0].getURL());
    }

    @Test
    public void llTurnsAKnownCredentialAndRefusesOthers() {
        assertEquals(GithubAuthCredential.class, ll.zza(new GithubAuthCredential()).getProvider());
        assertThrows(IllegalArgumentException.class, () -> ll.zza(new AuthCredential() {}));
        assertThrows(NullPointerException.class, () -> ll.zza(null));
    }
}
