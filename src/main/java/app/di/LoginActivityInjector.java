/*
 * Called once per LoginActivity by LoginActivityInjectListener to inject it.
 */
package app.di;

import com.vallatia.amlakplus.LoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
