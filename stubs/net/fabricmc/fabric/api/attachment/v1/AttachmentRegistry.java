// Stand-in for Fabric API's AttachmentRegistry and its builder.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> Builder<A> builder() {
        return new Builder<>();
    }

    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Only builds the type, whereas Fabric API also records it under the id in its attachment
         * registry.
         */
        public AttachmentType<A> buildAndRegister(class_2960 id) {
            return new AttachmentType<>(id, initializer, codec);
        }
    }
}
