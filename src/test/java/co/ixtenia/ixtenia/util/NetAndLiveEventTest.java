/*
 * Checks two small helpers under Robolectric with a bare Application. NetUtil.isNetConnected is
 * tested against the shadowed ConnectivityManager, and MutableLiveEvent against its once-only
 * delivery of content. Robolectric's default active network counts as connected, so the first test
 * changes it to a disconnected Wi-Fi network and then to none.
 */
package co.ixtenia.ixtenia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetAndLiveEventTest {

    @Test
    public void netIsConnectedOnlyWithAConnectedActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(NetUtil.isNetConnected(context));

        // The network stays the active one but its state is DISCONNECTED, so a mere non-null check
        // on the active network would not give false here.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetUtil.isNetConnected(context));

        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network at all, the result must be false rather than an exception.
        assertFalse(NetUtil.isNetConnected(context));
    }

    @Test
    public void postedEventReachesOnlyTheFirstObserver() {
        MutableLiveEvent<String> purchase = new MutableLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        purchase.observeForever(event -> first.add(event.getContentIfNotHandled()));
        purchase.postEvent("premium");
        // The posted event reaches the observer only once the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();

        // a screen that observes again (e.g. after rotation) gets the same event, already handled
        purchase.observeForever(event -> second.add(event.getContentIfNotHandled()));

        assertEquals(List.of("premium"), first);
        // The late observer still receives the current event when it registers, but
        // getContentIfNotHandled returns null because the first observer already took the content.
        assertEquals(1, second.size());
        assertNull(second.get(0));
    }
}
