// Stand-in for Minecraft's TextureKey (class_4945): only what this mod calls.
package net.minecraft;

public final class class_4945 {
    static final class_4945 LAYER0 = method_27043("layer0");
    static final class_4945 CROP = method_27043("crop");
    static final class_4945 END = method_27043("end");
    static final class_4945 SIDE = method_27043("side");
    private final String name;

    private class_4945(String name) {
        this.name = name;
    }

    /**
     * This takes no parent key, unlike the game, where texture lookup can fall back to a key's
     * parent.
     */
    public static class_4945 method_27043(String name) {
        return new class_4945(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_4945 key && key.name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "#" + name;
    }
}
