// Stand-in for Minecraft's StructureProcessorList (class_5497): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_5497 {
    private final List<Object> list;

    public class_5497(List<Object> list) {
        this.list = list;
    }
}
