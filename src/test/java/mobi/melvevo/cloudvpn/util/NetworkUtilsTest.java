/*
 * Covers NetworkUtils's connectivity check and its failure report, plus ApiRequest's failure path.
 * The report test starts ReportServer on a free port, points ServerUrls at it, and expects only
 * the report that has an IP, carrying the SIM country set through Robolectric. The last test sends
 * a request to a port that was just released, so onFailure must fire.
 */
package mobi.melvevo.cloudvpn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mobi.melvevo.cloudvpn.api.ApiRequest;
import mobi.melvevo.cloudvpn.api.ResultListener;
import mobi.melvevo.cloudvpn.api.ServerUrls;
import reportserver.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void connectedUnlessNoActiveNetwork() {
        // Robolectric's ConnectivityManager has an active network by default, so the check starts
        // true.
        assertTrue(NetworkUtils.isNetworkConnected(context));
        // Clearing the active NetworkInfo to null is what makes the check return false.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkConnected(context));
    }

    @Test
    public void reportsTheFailedIpAndCountry() throws Exception {
        // The SIM country is set so the reported country is known. CountryUtils reads the SIM
        // country before it falls back to the locale.
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("jp");
        // Port 0 lets the system choose a free port, which is read back from getAddress().
        HttpServer server = ReportServer.start(0);
        try {
            // The field is static, so this change outlives the test.
            ServerUrls.reportServerUrl = "http://localhost:" + server.getAddress().getPort() + "/report";
            // The queue is static too, so reports left over from other tests are cleared first.
            ReportServer.reports.clear();

            NetworkUtils.reportConnectFail(context, null);
            NetworkUtils.reportConnectFail(context, "198.51.100.7");

            // The report is sent on ApiRequest's own thread, so the test waits up to 10 seconds
            // for it.
            Map<String, String> report = ReportServer.reports.poll(10, TimeUnit.SECONDS);
            assertEquals("jp", report.get("country"));
            assertEquals("198.51.100.7", report.get("ip"));
            // No second report within 300 ms shows that the null-IP call sent nothing.
            assertNull(ReportServer.reports.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void requestToAClosedPortCallsOnFailure() throws Exception {
        int port;
        // Binding port 0 and closing the socket leaves a port that was just free, so nothing
        // should be listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final CountDownLatch failed = new CountDownLatch(1);
        ApiRequest.create("http://localhost:" + port + "/report", false, "closed_port", new ResultListener() {
            @Override
            public void onFailure(String requestTag, Exception e) {
                failed.countDown();
            }

            @Override
            public void onSuccess(String requestTag) {
            }

            @Override
            public void onResponse(String requestTag, String response) {
            }
        }).execute();
        // onFailure runs on the request's thread; the latch hands the result to the test thread,
        // which waits at most 10 seconds.
        assertTrue(failed.await(10, TimeUnit.SECONDS));
    }
}
