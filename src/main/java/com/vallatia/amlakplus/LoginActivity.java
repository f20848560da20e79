/*
 * Launcher activity. It only calls the base onCreate and then inflates the login layout, whose
 * NavHostFragment takes over all navigation.
 */
package com.vallatia.amlakplus;

import android.os.Bundle;

import app.di.LoginActivityBase;

/**
 * The launcher. It hosts the login graph (res/navigation/login_nav.xml) in activity_login's
 * NavHostFragment: the splash FirstFragment checks the app version and the stored token, then leads
 * to the welcome, login, verification, sign-up, package and call-support screens, or on to
 * MainActivity or OfflineActivity. Hilt injects nothing into it (ApplicationComponent's
 * injectLoginActivity is empty); LoginActivityBase still builds its component, which the login
 * fragments and their view models are injected from.
 */
public class LoginActivity extends LoginActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs before setContentView, so its setup, including the
        // component, is in place before the layout's fragments are created and injected.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
