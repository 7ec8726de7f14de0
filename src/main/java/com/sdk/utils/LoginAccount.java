/*
 * Holds one saved account and password pair read back by LoginDbHelper. The two fields are
 * package-visible so that readAccount can fill them directly.
 */
package com.sdk.utils;

public final class LoginAccount {
    String account;
    String password;
    private LoginDbHelper dbHelper;

    public LoginAccount(LoginDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
