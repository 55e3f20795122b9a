// Stand-in for DataFixerUpper's ForwardingDynamicOps: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * Only the members overridden here are forwarded. In DataFixerUpper's ForwardingDynamicOps,
 * mergeToPrimitive, compressMaps and mapBuilder also go to the delegate; here they run the
 * DynamicOps defaults against this object instead of the delegate's own versions.
 */
public abstract class ForwardingDynamicOps<T> implements DynamicOps<T> {
    protected final DynamicOps<T> delegate;

    protected ForwardingDynamicOps(DynamicOps<T> delegate) {
        this.delegate = delegate;
    }

    public T empty() {
        return delegate.empty();
    }

    public <U> U convertTo(DynamicOps<U> outOps, T input) {
        return delegate.convertTo(outOps, input);
    }

    public DataResult<Number> getNumberValue(T input) {
        return delegate.getNumberValue(input);
    }

    public T createNumeric(Number value) {
        return delegate.createNumeric(value);
    }

    public T createByte(byte value) {
        return delegate.createByte(value);
    }

    public T createShort(short value) {
        return delegate.createShort(value);
    }

    public T createInt(int value) {
        return delegate.createInt(value);
    }

    public T createLong(long value) {
        return delegate.createLong(value);
    }

    public T createFloat(float value) {
        return delegate.createFloat(value);
    }

    public T createDouble(double value) {
        return delegate.createDouble(value);
    }

    public DataResult<Boolean> getBooleanValue(T input) {
        return delegate.getBooleanValue(input);
    }

    public T createBoolean(boolean value) {
        return delegate.createBoolean(value);
    }

    public DataResult<String> getStringValue(T input) {
        return delegate.getStringValue(input);
    }

    public T createString(String value) {
        return delegate.createString(value);
    }

    public DataResult<T> mergeToList(T list, T value) {
        return delegate.mergeToList(list, value);
    }

    public DataResult<T> mergeToMap(T map, T key, T value) {
        return delegate.mergeToMap(map, key, value);
    }

    public DataResult<Stream<Pair<T, T>>> getMapValues(T input) {
        return delegate.getMapValues(input);
    }

    public T createMap(Stream<Pair<T, T>> map) {
        return delegate.createMap(map);
    }

    public DataResult<Stream<T>> getStream(T input) {
        return delegate.getStream(input);
    }

    public T createList(Stream<T> input) {
        return delegate.createList(input);
    }

    public DataResult<IntStream> getIntStream(T input) {
        return delegate.getIntStream(input);
    }

    public T createIntList(IntStream input) {
        return delegate.createIntList(input);
    }

    public DataResult<LongStream> getLongStream(T input) {
        return delegate.getLongStream(input);
    }

    public T createLongList(LongStream input) {
        return delegate.createLongList(input);
    }

    public T remove(T input, String key) {
        return delegate.remove(input, key);
    }
}
