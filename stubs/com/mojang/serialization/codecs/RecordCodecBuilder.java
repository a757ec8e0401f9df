package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's RecordCodecBuilder: a record's fields, each read by its own codec,
 * then handed to the record's constructor. Decoding only.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
        return built.field;
    }

    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new P1<>(t1);
        }
    }

    /** Stand-in for DataFixerUpper's Products.P1: one field, waiting for the constructor. */
    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        /**
         * The instance is ignored here, unlike DataFixerUpper.
         */
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> function) {
            return new RecordCodecBuilder<>(json -> function.apply(t1.field.decode(json)));
        }
    }
}
