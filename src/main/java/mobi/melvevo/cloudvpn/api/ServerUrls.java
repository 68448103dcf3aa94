/*
 * Holds the report endpoint in a public mutable field that NetworkUtilsTest reassigns.
 */
package mobi.melvevo.cloudvpn.api;

public class ServerUrls {
    public static String reportServerUrl = "http://localhost:8765/report";

    public static String getReportServerUrl() {
        return reportServerUrl;
    }
}
