/*
 * An empty type that is never instantiated, because the private constructor blocks instances; it
 * is used only as a parameter type.
 */
package app.ui;

/**
 * Safe Args' directions class of the verification screen. The one action with an argument is
 * VerificationToSignUpArgs, which takes this type as its (unused, always null) access argument;
 * the action without arguments is navigated to by id.
 */
public final class VerificationFragmentDirections {
    private VerificationFragmentDirections() {
    }
}
