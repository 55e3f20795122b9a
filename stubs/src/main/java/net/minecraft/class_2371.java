// Stand-in for Minecraft's DefaultedList (class_2371): only what this mod calls.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    protected class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        // A null default is accepted here; Minecraft rejects it.
        E[] array = (E[]) new Object[size];
        Arrays.fill(array, defaultValue);
        return new class_2371<>(Arrays.asList(array), defaultValue);
    }

    @SafeVarargs
    public static <E> class_2371<E> method_10212(E defaultValue, E... values) {
        return new class_2371<>(Arrays.asList(values), defaultValue);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        if (element == null) throw new NullPointerException();
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        // No null check here, unlike set and unlike Minecraft, whose add rejects null elements.
        delegate.add(index, element);
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        if (initialElement == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, initialElement);
    }
}
