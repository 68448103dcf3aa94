/*
 * Plain holder for a traffic response: an error code and a message, plus named groups that each
 * list entries with an id, a uuid, a long totalUse and an int isvip.
 */
package mobi.melvevo.cloudvpn.database;

import java.util.ArrayList;

public class TrafficObject {
    public int error;
    public String message;
    public ArrayList<TrafficData> data;

    public static class TrafficData {
        public String name;
        public ArrayList<TrafficDetail> data;
    }

    public static class TrafficDetail {
        public int id;
        public String uuid;
        public long totalUse;
        public int isvip;
    }
}
