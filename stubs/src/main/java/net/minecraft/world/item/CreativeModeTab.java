// Stand-in for net.minecraft.world.item.CreativeModeTab (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** A creative inventory tab: a title, an icon and a generator that lists the tab's stacks when the tab is built. */
public class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;

    CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    /** Forge: a builder for a tab in the regular rows. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stand-in: builds the tab's contents by running the display generator, as the game does when the tab is shown.
     * Like the game's builder it throws when the same item with the same tag is added twice, or a stack is not
     * exactly one item.
     */
    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        Output output = stack -> {
            if (stack.m_41613_() != 1) {
                throw new IllegalArgumentException("Stack size must be exactly 1");
            }
            for (ItemStack present : contents) {
                if (ItemStack.m_150942_(present, stack)) {
                    throw new IllegalStateException("Accidentally adding the same item stack twice "
                            + stack + " to a Creative Mode Tab: " + displayName);
                }
            }
            contents.add(stack);
        };
        displayItemsGenerator.accept(new ItemDisplayParameters(false), output);
        return Collections.unmodifiableList(contents);
    }

    /** The settings the display generator sees. */
    public static class ItemDisplayParameters {
        public ItemDisplayParameters(boolean hasPermissions) {
        }
    }

    /** Where the display generator puts the tab's stacks. */
    @FunctionalInterface
    public interface Output {
        /** accept(stack) */
        void m_246342_(ItemStack stack);

        /** accept(item): one plain stack of the item */
        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }

    /** Lists a tab's stacks. */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /** Builds a tab. */
    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        /** icon(supplier) */
        public Builder m_257737_(Supplier<ItemStack> icon) {
            return this;
        }

        /** title(component) */
        public Builder m_257941_(Component title) {
            this.displayName = title;
            return this;
        }

        /** displayItems(generator) */
        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        /** build() */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
