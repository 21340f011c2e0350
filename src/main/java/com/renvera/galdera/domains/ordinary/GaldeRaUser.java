package com.renvera.galdera.domains.ordinary;

import java.io.Serializable;

/**
 * The signed-in user's credentials: the login (e-mail) and password sent to the server when there
 * is no session yet. LTSettings keeps the one instance.
 */
public class GaldeRaUser implements Serializable {

    private String name;
    private String password;

    public GaldeRaUser(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Replaces both at once; nulls are accepted and make isValid false.
     */
    public void setNamePassword(String name, String password) {
        this.name = name;
        this.password = password;
    }

    /**
     * Forgets the credentials given by setNamePassword, e.g. after a failed sign-in.
     */
    public void invalidateProfile() {
        this.name = null;
        this.password = null;
    }

    /**
     * Both login and password are known.
     */
    public boolean isValid() {
        // An empty string counts as missing, so this is false after invalidateProfile or while
        // only one of the two is set.
        return name != null && !name.isEmpty() && password != null && !password.isEmpty();
    }
}
