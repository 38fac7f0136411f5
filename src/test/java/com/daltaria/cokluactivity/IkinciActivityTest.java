/*
 * Robolectric tests drive IkinciActivity through its two number fields and three buttons, checking
 * what UcuncuActivity shows and which toast comes back. Each test starts from the launcher intent.
 * The first button is followed by reading the intent it started and building UcuncuActivity from
 * it. The other two buttons are followed through a full for-result round trip, whose result is
 * handed back to IkinciActivity by hand.
 */
package com.daltaria.cokluactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IkinciActivityTest {

    private static Intent baslatmaIntenti() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.daltaria.cokluactivity");
    }

    private static IkinciActivity sayilariYaz(String sayi1, String sayi2) {
        // setup() runs create, start and resume, so the views exist before the fields are filled.
        IkinciActivity ikinci = Robolectric.buildActivity(IkinciActivity.class, baslatmaIntenti()).setup().get();
        ikinci.editText1.setText(sayi1);
        ikinci.editText2.setText(sayi2);
        return ikinci;
    }

    private static String toplamMetni(String sayi1, String sayi2) {
        IkinciActivity ikinci = sayilariYaz(sayi1, sayi2);
        ikinci.findViewById(R.id.buttonSayfa2).performClick();
        // Robolectric only records the started intent, so the test builds UcuncuActivity itself
        // from that intent.
        Intent acilan = shadowOf(ikinci).getNextStartedActivity();
        assertEquals(UcuncuActivity.class.getName(), acilan.getComponent().getClassName());
        Activity ucuncu = Robolectric.buildActivity(UcuncuActivity.class, acilan).setup().get();
        return ((TextView) ucuncu.findViewById(R.id.textViewUcuncuSayfa)).getText().toString();
    }

    // Opens UcuncuActivity for a result, leaves it with Geri or back and hands the result back.
    private static void sonucIste(int buttonId, int requestCode, boolean geri) {
        IkinciActivity ikinci = sayilariYaz("12", "30");
        ikinci.findViewById(buttonId).performClick();
        ShadowActivity.IntentForResult istek = shadowOf(ikinci).getNextStartedActivityForResult();
        assertEquals(requestCode, istek.requestCode);
        UcuncuActivity ucuncu = Robolectric.buildActivity(UcuncuActivity.class, istek.intent).setup().get();
        if (geri) {
            ucuncu.findViewById(R.id.buttonGeri).performClick();
        } else {
            ucuncu.onBackPressed();
        }
        assertTrue(ucuncu.isFinishing());
        // Clears earlier toasts so the later assertions see only a toast raised by delivering this
        // result.
        ShadowToast.reset();
        // Hands the request intent, result code and result intent that UcuncuActivity set back to
        // IkinciActivity's result handling.
        shadowOf(ikinci).receiveResult(istek.intent, shadowOf(ucuncu).getResultCode(), shadowOf(ucuncu).getResultIntent());
    }

    @Test
    public void launcherStartsIkinciActivityWithFieldsAndButtons() {
        Intent baslat = baslatmaIntenti();
        assertEquals(IkinciActivity.class.getName(), baslat.getComponent().getClassName());
        Activity ikinci = Robolectric.buildActivity(IkinciActivity.class, baslat).setup().get();
        for (int id : new int[] {R.id.editText1, R.id.editText2, R.id.buttonSayfa2,
                R.id.buttonSayfa2Bundle, R.id.buttonSayfa2BundleCarp}) {
            assertTrue(ikinci.findViewById(id).isShown());
        }
    }

    @Test
    public void firstButtonOpensUcuncuActivityShowingTheSum() {
        assertEquals("Sayıların Toplamı = 42", toplamMetni("12", "30"));
        // 2147483647 + 2147483647 = 4294967294, which is past the int range. The expected text
        // shows the sum does not wrap to -2.
        assertEquals("Sayıların Toplamı = 4294967294", toplamMetni("2147483647", "2147483647"));
        // An empty first field yields the prompt instead of a sum.
        assertEquals("İki tam sayı girin", toplamMetni("", "5"));
    }

    @Test
    public void geriHandsTheSumBackAsToastForBothRequestCodes() {
        sonucIste(R.id.buttonSayfa2Bundle, 1, true);
        assertEquals("Sayıların Toplamı = 42", ShadowToast.getTextOfLatestToast());
        // The button with request code 2 also expects the sum 12 + 30 = 42.
        sonucIste(R.id.buttonSayfa2BundleCarp, 2, true);
        assertEquals("Sayıların Toplamı = 42", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingUcuncuActivityWithoutGeriShowsNoToast() {
        sonucIste(R.id.buttonSayfa2Bundle, 1, false);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
