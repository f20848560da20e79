package app.model.envelope;

import ea.b_2;

/**
 * A state value paired with its url. It has no accessors, and StatusEnvelope holds it as its data.
 */
public class StateLink {
    @b_2("state")
    private String state;
    @b_2("url")
    private String url;
}
