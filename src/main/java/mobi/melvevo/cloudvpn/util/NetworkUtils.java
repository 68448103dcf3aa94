/*
 * Network helpers: a connectivity check through ConnectivityManager, and a one-way report of a VPN
 * server IP that failed to connect. The report logs the IP, sends the device country and the IP to
 * the report server URL through an encrypted ApiRequestBuilder request, and runs it with a
 * listener that ignores every outcome.
 */
package mobi.melvevo.cloudvpn.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import mobi.melvevo.cloudvpn.api.ApiRequest;
import mobi.melvevo.cloudvpn.api.ApiRequestBuilder;
import mobi.melvevo.cloudvpn.api.ResultListener;
import mobi.melvevo.cloudvpn.api.ServerUrls;
import mobi.melvevo.cloudvpn.core.AppLog;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) return false;
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // A network that is still connecting counts as connected. A missing service or no active
        // network gives false.
        return info != null && info.isConnectedOrConnecting();
    }

    public static void reportConnectFail(final Context context, @Nullable String ip) {
        // A null ip returns at once, without logging or sending anything.
        if(ip ==  null) return;
        AppLog.log("NetworkUtils", "report connect fail : " + ip);
        String country = CountryUtils.getCountry(context);

        ApiRequestBuilder builder = new ApiRequestBuilder(ServerUrls.getReportServerUrl());
        builder.addParam("country", country);
        builder.addParam("ip", ip);

        // The listener's callbacks are empty, so callers get no signal of whether the report
        // succeeded or failed.
        ApiRequest requestReportVpnFail = ApiRequest.create(builder.encrypt(), false, "report_vpn_server", new ResultListener() {
            @Override
            public void onFailure(String requestTag, Exception e) {

            }

            @Override
            public void onSuccess(String requestTag) {

            }

            @Override
            public void onResponse(String requestTag, String response) {

            }

        });
        requestReportVpnFail.execute();
    }
}
