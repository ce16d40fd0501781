// Stand-in for the serialization library, which no reachable registry serves: the operations
// that the project's delegating ops forwards, each left to the format that implements them.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * Declares each format operation abstract, so an implementation must supply all; the serialization
 * library gives many, such as createByte and compressMaps, default bodies and has more methods.
 */
public interface DynamicOps<T> {
	T empty();

	<U> U convertTo(DynamicOps<U> outOps, T input);

	DataResult<Number> getNumberValue(T input);

	T createNumeric(Number i);

	T createByte(byte value);

	T createShort(short value);

	T createInt(int value);

	T createLong(long value);

	T createFloat(float value);

	T createDouble(double value);

	DataResult<Boolean> getBooleanValue(T input);

	T createBoolean(boolean value);

	DataResult<String> getStringValue(T input);

	T createString(String value);

	DataResult<T> mergeToList(T list, T value);

	DataResult<T> mergeToList(T list, List<T> values);

	DataResult<T> mergeToMap(T map, T key, T value);

	DataResult<T> mergeToMap(T map, MapLike<T> values);

	DataResult<Stream<Pair<T, T>>> getMapValues(T input);

	DataResult<Consumer<BiConsumer<T, T>>> getMapEntries(T input);

	T createMap(Stream<Pair<T, T>> map);

	DataResult<MapLike<T>> getMap(T input);

	DataResult<Stream<T>> getStream(T input);

	DataResult<Consumer<Consumer<T>>> getList(T input);

	T createList(Stream<T> input);

	DataResult<ByteBuffer> getByteBuffer(T input);

	T createByteList(ByteBuffer input);

	DataResult<IntStream> getIntStream(T input);

	T createIntList(IntStream input);

	DataResult<LongStream> getLongStream(T input);

	T createLongList(LongStream input);

	T remove(T input, String key);

	boolean compressMaps();

	ListBuilder<T> listBuilder();

	RecordBuilder<T> mapBuilder();
}
