package com.renvera.galdera.domains.ordinary;

import android.database.Cursor;

import java.io.Serializable;

/**
 * A contact of the organisation as a row of the emps table gives it: its uid and login.
 */
public class Emp implements Serializable {

    private String uid;
    private String login;

    public Emp(Cursor cursor) {
        // getColumnIndex returns -1 for a column the cursor lacks; the field is then left null and
        // the read does not fail.
        int uidIndex = cursor.getColumnIndex("Uid");
        int loginIndex = cursor.getColumnIndex("Login");
        uid = uidIndex < 0 ? null : cursor.getString(uidIndex);
        login = loginIndex < 0 ? null : cursor.getString(loginIndex);
    }

    public String getUid() {
        return uid;
    }

    public String getLogin() {
        return login;
    }
}
