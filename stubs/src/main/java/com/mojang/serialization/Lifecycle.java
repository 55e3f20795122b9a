// Stand-in for DataFixerUpper's Lifecycle: only what this mod calls.
package com.mojang.serialization;

public class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle("stable");
    private static final Lifecycle EXPERIMENTAL = new Lifecycle("experimental");
    private final String name;

    private Lifecycle(String name) {
        this.name = name;
    }

    public static Lifecycle stable() {
        return STABLE;
    }

    public static Lifecycle experimental() {
        return EXPERIMENTAL;
    }

    /**
     * Gives a plain named instance, not DataFixerUpper's Deprecated subtype with since().
     */
    public static Lifecycle deprecated(int since) {
        return new Lifecycle("deprecated since " + since);
    }

    @Override
    public String toString() {
        return name;
    }
}
