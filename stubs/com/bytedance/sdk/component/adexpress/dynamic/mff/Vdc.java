// Stand-in for Pangle SDK internal class com.bytedance.sdk.component.adexpress.dynamic.mff.Vdc (obfuscated name): a node of a dynamic ad layout; pH() gives the node it belongs to, Xx() its type name.
package com.bytedance.sdk.component.adexpress.dynamic.mff;

public class Vdc {
    private final Vdc owner;
    private final String type;

    public Vdc(Vdc owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    public Vdc pH() {
        return owner;
    }

    public String Xx() {
        return type;
    }
}
