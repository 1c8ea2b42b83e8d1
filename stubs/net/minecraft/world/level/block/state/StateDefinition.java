// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    /**
     * Duplicates overwrite silently here; Minecraft's builder throws.
     */
    public static class Builder<O, S> {
        public final Map<Property<?>, Object> values = new HashMap<>();

        public Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) values.put(property, property.possibleValues().get(0));
            return this;
        }
    }
}
