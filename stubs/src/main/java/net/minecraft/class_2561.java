// Stand-in for Minecraft's Text (class_2561): only what this mod calls.
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
    List<class_2561> method_10855();

    List<class_124> getFormatting();

    class_5250 method_27662();

    static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    /**
     * Copies siblings recursively, whereas Minecraft's copy puts the same sibling objects into a
     * new list.
     */
    default class_5250 method_27661() {
        class_5250 copy = method_27662();
        method_10855().forEach(s -> copy.method_10852(s.method_27661()));
        getFormatting().forEach(copy::method_27692);
        return copy;
    }
}
