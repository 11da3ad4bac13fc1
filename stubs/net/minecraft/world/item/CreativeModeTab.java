// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    public final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder builder() { return new Builder(); }
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemLike> getDisplayItems() {
        List<ItemLike> items = new ArrayList<>();
        // Runs the generator afresh on each call with empty parameters, whereas Minecraft builds
        // the tab's items once and then returns them.
        generator.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public static class ItemDisplayParameters {}

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
