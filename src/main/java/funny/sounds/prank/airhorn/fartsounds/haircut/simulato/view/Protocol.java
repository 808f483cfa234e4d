/*
 * ALPN protocol ids, each paired with an enum constant.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Application protocols offered through ALPN; toString gives the protocol id.
 */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    HTTP_2("h2"),
    QUIC("quic");

    private final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        // For HTTP_2, this returns "h2" rather than the constant's name.
        return this.protocol;
    }
}
