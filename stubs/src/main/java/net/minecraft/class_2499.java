// Stand-in for Minecraft's NbtList (class_2499): only what this mod calls.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    public byte getType() {
        return 9;
    }

    public class_2520 get(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    public class_2520 set(int index, class_2520 element) {
        return elements.set(index, element);
    }

    public void add(int index, class_2520 element) {
        elements.add(index, element);
    }

    public class_2520 remove(int index) {
        return elements.remove(index);
    }

    public Optional<class_2487> getCompound(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 c ? Optional.of(c) : Optional.empty();
    }

    public class_2487 getCompoundOrEmpty(int index) {
        return getCompound(index).orElseGet(class_2487::new);
    }

    public class_2499 copy() {
        class_2499 copy = new class_2499();
        for (class_2520 e : elements) copy.add(e.copy());
        return copy;
    }

    /**
     * Writes the count and then a type byte before every element, unlike Minecraft, which writes
     * one element type byte, then the count, then bare payloads.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(elements.size());
        for (class_2520 e : elements) {
            out.writeByte(e.getType());
            e.write(out);
        }
    }

    static class_2499 readPayload(DataInput in) throws IOException {
        class_2499 list = new class_2499();
        int size = in.readInt();
        for (int i = 0; i < size; i++) list.add(class_2520.read(in, in.readByte()));
        return list;
    }
}
