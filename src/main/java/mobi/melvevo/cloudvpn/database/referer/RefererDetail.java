/*
 * Serializable bean that holds a devicename, email, scode, index, inviteTime and isvip through
 * private fields with matching getters and setters. It has no logic, so each value is whatever a
 * caller last set. Fields that were never set stay null for the Strings and 0 for the numbers. All
 * fields are Strings or primitives, which Java serialization handles without any custom code.
 */
package mobi.melvevo.cloudvpn.database.referer;

import java.io.Serializable;

public class RefererDetail implements Serializable {
    private String devicename;
    private String email;
    private String scode;
    private int index;
    /**
     * A long, so it can hold millisecond-scale values; the shown code fixes no unit.
     */
    private long inviteTime;
    private int isvip;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }


    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
