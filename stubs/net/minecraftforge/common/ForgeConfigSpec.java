// Forge stand-in.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.*;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String... lines) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }

        /**
         * Path and validator are ignored.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> validator) {
            return new ConfigValue<>(defaultValue);
        }

        /**
         * Min and max are dropped, so no value is range-checked or corrected.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), new ForgeConfigSpec()); }
    }

    public static class ConfigValue<T> {
        private T value;
        ConfigValue(T defaultValue) { this.value = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) { super(defaultValue); }
    }
}
