// Forge stand-in.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.*;

public class Capability<T> {
    private final String name;
    Capability(String name) { this.name = name; }
    public String getName() { return name; }

    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) {
        return this == toCheck ? instance.cast() : LazyOptional.empty();
    }
}
