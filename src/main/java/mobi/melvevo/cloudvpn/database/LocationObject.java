/*
 * Nests LocationDetail, a plain holder for a country's short code and long name.
 * ApplicationHelperTest fills it through its setters and passes it to ApplicationHelper.addApp.
 */
package mobi.melvevo.cloudvpn.database;

public class LocationObject {

    /**
     * A country as a short code and a full name.
     */
    public static class LocationDetail {
        /**
         * Both fields start null, and the setters take any value without a check.
         */
        private String countryShort;
        private String countryLong;

        public String getCountryShort() {
            return countryShort;
        }

        public void setCountryShort(String countryShort) {
            this.countryShort = countryShort;
        }

        public String getCountryLong() {
            return countryLong;
        }

        public void setCountryLong(String countryLong) {
            this.countryLong = countryLong;
        }
    }
}
