package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;

import com.app.vk.databinding.ActivityRegisteForLoginBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.ui.login.RegisteForLoginActivity;
import com.app.vk.utils.MyClickSpan;
import com.app.vk.web.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The login entry asks for the terms first; one-tap login is offered only when the carrier service is available,
 * which the stand-in says it is not, so the main button leads to the phone login screen.
 */
public class LoginEntryTest extends LoginTestBase {

    @Test
    public void entryNeedsTermsThenFallsBackToPhoneLogin() {
        HomeActivity home = startHome();
        tap(myTab(home), "点击登录/注册");
        RegisteForLoginActivity entry = next(RegisteForLoginActivity.class);
        // Opened from the My tab, the entry uses the plain variant, so EXTRA_RICH is false.
        assertFalse(entry.getIntent().getBooleanExtra("EXTRA_RICH", true));
        ActivityRegisteForLoginBinding b = binding(entry);

        // the terms: two spans, each opening its page
        MyClickSpan[] spans = ((Spanned) b.agreeTOSText.getText()).getSpans(0, b.agreeTOSText.length(), MyClickSpan.class);
        // Exactly two spans: span 0 is the user agreement and span 1 the privacy page.
        assertEquals(2, spans.length);
        assertEquals("《用户协议》", b.agreeTOSText.getText().subSequence(
                ((Spanned) b.agreeTOSText.getText()).getSpanStart(spans[0]), ((Spanned) b.agreeTOSText.getText()).getSpanEnd(spans[0])).toString());
        spans[1].onClick(b.agreeTOSText);
        WebActivity web = next(WebActivity.class);
        assertEquals("https://docs.example/priv.html", web.getIntent().getStringExtra("url"));
        web.finish();

        // nothing happens before the terms are agreed to
        b.loginButton.performClick();
        idle(100);
        assertEquals("请阅读并同意《用户许可协议》", ShadowToast.getTextOfLatestToast());
        // No activity starts; the button stays blocked until the box is ticked.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        b.agreeTOS.performClick();
        idle(100);
        // The ticked icon shows that the agreement state changed.
        assertEquals(com.app.vk.R.drawable.vk_icon_ticked, shadowOf(b.agreeTOSToggle.getDrawable()).getCreatedFromResId());

        // one-tap asked for but not available: the button keeps its phone meaning
        entry.finish();
        // EXTRA_RICH asks for one-tap login; with the carrier service unavailable, the label keeps
        // its phone wording.
        RegisteForLoginActivity rich = launch(RegisteForLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisteForLoginActivity.class).putExtra("EXTRA_RICH", true));
        ActivityRegisteForLoginBinding rb = binding(rich);
        assertEquals("手机号登录", rb.loginButton.getText().toString());
        rb.agreeTOS.performClick();
        // Agreeing and then tapping opens the phone login screen and finishes the entry.
        rb.loginButton.performClick();
        idle(100);
        next(LoginActivity.class);
        assertTrue(rich.isFinishing());
    }
}
