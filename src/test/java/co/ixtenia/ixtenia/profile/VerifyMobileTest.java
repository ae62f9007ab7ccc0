/*
 * Tests that a seeker's mobile number is verified with a code sent by SMS, against the in-process
 * server whose store (users, sentSms) the tests read directly. Each test logs in through seeker(),
 * opens either SeekerVerifyMobileNumberActivity or AddMobileNumberActivity, and waits for the
 * phone-code spinner's adapter before touching the screen. The code is never hard-coded: it is
 * read from the server's sentSms record and typed back, so the tests keep working whatever code
 * the server makes. Outcomes are checked in three places: the activity result, the server's user
 * record and the app's preferences.
 */
package co.ixtenia.ixtenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.ui.seeker.activities.AddMobileNumberActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerVerifyMobileNumberActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import me.philio.pinentry.PinEntryView;
import server.IxteniaServer;

/** The seeker's mobile number is verified with a code sent by SMS. */
public class VerifyMobileTest extends ProfileTestBase {

    /** As the profile screens open it: the number and the "+code" of the profile. */
    private SeekerVerifyMobileNumberActivity openVerify(String number) {
        // The number goes in as typed, leading zero included, with the "+65" country code as a
        // separate extra; the screen joins the two itself.
        Intent intent = new Intent(app, SeekerVerifyMobileNumberActivity.class)
                .putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, number)
                .putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, "+65");
        SeekerVerifyMobileNumberActivity screen = start(SeekerVerifyMobileNumberActivity.class, intent);
        // The spinner's adapter appears only once the screen has finished setting up, so clicks
        // made before this point could land on a half-built screen.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.phonecode_spinner)).getAdapter() != null);
        return screen;
    }

    /** The code goes by SMS to the number (leading 0 dropped), and typing it verifies the number. */
    @Test
    public void numberIsVerifiedWithTheSmsCode() {
        // Must come first: it registers and logs the seeker in and caches the session, and me()
        // then finds that seeker's record in the server store.
        seeker();
        SeekerVerifyMobileNumberActivity screen = openVerify("091234567");
        screen.findViewById(R.id.btn_request_pin).performClick();
        // Worked case: number "091234567" with code "+65" is shown as "+6591234567". The leading 0
        // is dropped and the code is put in front.
        assertEquals("Send code to +6591234567. Please wait to receive sms code.", text(screen.getWindow().getDecorView(), R.id.show_number));
        // The request reaches the server asynchronously, so the test polls until exactly one SMS
        // record exists instead of reading sentSms at once.
        waitFor(() -> IxteniaServer.sentSms.size() == 1);
        JsonObject sms = IxteniaServer.sentSms.get(0);
        assertEquals("+6591234567", field(sms, "to"));

        ((PinEntryView) screen.findViewById(R.id.pin_entry_border)).setText(field(sms, "code"));
        // Setting the full code on the pin view is enough to start verification, with no button
        // press; the screen finishes only after the server accepts the code.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1", field(me(), "sms_verified"));
        // The server stores the number without its leading zero, "91234567", not as it was typed.
        assertEquals("91234567", field(me(), "mobile"));
        // Besides the server flag, the app caches the verified state locally under
        // MOBILE_NUM_VERIFY.
        assertTrue(PreferenceUtils.getPrefBoolean(app, "MOBILE_NUM_VERIFY", false));
    }

    /** Checks: no number sends nothing; a wrong code verifies nothing; after the countdown the number can be sent again. */
    @Test
    public void wrongCodeVerifiesNothingAndResendComesBack() {
        seeker();
        // Opening with an empty number is the "no number" case: the request button must send
        // nothing.
        SeekerVerifyMobileNumberActivity screen = openVerify("");
        View root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.btn_request_pin).performClick();
        // Lets pending work run out, so that the empty sentSms below means nothing was sent rather
        // than not sent yet.
        settle();
        assertTrue(IxteniaServer.sentSms.isEmpty());
        assertTrue(shown(root, R.id.entry_number_request));

        ((EditText) screen.findViewById(R.id.edt_mobile_num)).setText("91234567");
        screen.findViewById(R.id.btn_request_pin).performClick();
        waitFor(() -> IxteniaServer.sentSms.size() == 1);
        // Picks a code that can never match the real one: "1111" if the server sent "0000",
        // otherwise "0000".
        String wrong = field(IxteniaServer.sentSms.get(0), "code").equals("0000") ? "1111" : "0000";
        ((PinEntryView) screen.findViewById(R.id.pin_entry_border)).setText(wrong);
        settle();
        assertFalse(screen.isFinishing());
        // field() reads the flag as the string "0", so the server still has the number unverified
        // after the wrong code.
        assertEquals("0", field(me(), "sms_verified"));

        assertFalse(shown(root, R.id.resend_button));
        // Moves the main looper's clock 31 seconds, past the countdown, without real waiting; the
        // resend button is hidden until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(shown(root, R.id.resend_button));
        screen.findViewById(R.id.resend_button).performClick();
        // Resend returns to number entry rather than resending at once: the number panel shows
        // again and the pin view hides.
        assertTrue(shown(root, R.id.entry_number_request));
        assertFalse(shown(root, R.id.ll_pinView));
    }

    /** A number added to the profile is verified by its code and handed back with the profile. */
    @Test
    public void addedNumberIsVerifiedAndReturned() {
        seeker();
        SeekerProfileResult profile = profile();
        // The screen is built from the profile as the server returns it, so the test starts from
        // the same data the profile screens would pass.
        AddMobileNumberActivity screen = start(AddMobileNumberActivity.class, AddMobileNumberActivity.getIntent(app, profile));
        waitFor(() -> ((Spinner) screen.findViewById(R.id.phonecode_spinner)).getAdapter() != null);
        EditText number = screen.findViewById(R.id.et_mobile_number);
        screen.findViewById(R.id.tv_save).performClick();
        // An empty number is rejected on the field itself, with the required-field error, before
        // any request is made.
        assertEquals(screen.getString(R.string.error_field_required), number.getError().toString());
        settle();
        assertTrue(IxteniaServer.sentSms.isEmpty());

        number.setText("091112222");
        screen.findViewById(R.id.tv_save).performClick();
        // On this screen the code is typed into an alert dialog, not a pin view; the dialog
        // appears once the SMS has gone out.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("+6591112222", field(IxteniaServer.sentSms.get(0), "to"));
        ((EditText) shadowOf(ask).getView()).setText(field(IxteniaServer.sentSms.get(0), "code"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(screen::isFinishing);
        // The updated profile comes back as a Serializable extra under "seeker_profile", with the
        // number stripped of its zero and sms_verified set to 1.
        SeekerProfileResult back = (SeekerProfileResult) shadowOf(screen).getResultIntent().getSerializableExtra("seeker_profile");
        assertEquals("91112222", back.mobile);
        assertEquals("+65", back.mobile_code);
        assertEquals(1, back.sms_verified);
        assertEquals("91112222", field(me(), "mobile"));
        assertEquals("1", field(me(), "sms_verified"));
    }
}
