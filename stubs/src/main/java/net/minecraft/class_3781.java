// Stand-in for Minecraft's SinglePoolElement (class_3781): only what this mod calls.
package net.minecraft;

public class class_3781 extends class_3784 {
    private final class_2960 location;
    private final class_6880<class_5497> processors;

    protected class_3781(class_2960 location, class_6880<class_5497> processors, class_3785.class_3786 projection) {
        super(projection);
        this.location = location;
        this.processors = processors;
    }

    public class_2960 getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "Single[" + location + "]";
    }
}
