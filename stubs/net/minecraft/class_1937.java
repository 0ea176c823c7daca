// Stand-in for Minecraft's Level: block states and block entities by position, air where nothing is.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public abstract class class_1937 implements class_4538 {
    /** The java.util.Random behind the level's RandomSource. */
    public final Random random = new Random();
    public final class_5819 field_9229 = random::nextInt;
    final Map<class_2338, class_2680> states = new LinkedHashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    long gameTime;

    public abstract boolean method_8608();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2248.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Flags are ignored, no neighbours are updated and true comes back even for an unchanged
     * state, which Minecraft reports as false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_45474()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 entityBlock) {
            class_2586 blockEntity = entityBlock.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.field_11863 = this;
                blockEntities.put(pos, blockEntity);
            }
        }
        blockChanged(pos);
        return true;
    }

    void blockChanged(class_2338 pos) {
    }

    public boolean method_8650(class_2338 pos, boolean isMoving) {
        return method_8652(pos, class_2248.AIR.method_9564(), 3);
    }

    /**
     * The drop flag is ignored, so no items drop as they would in Minecraft.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8650(pos, false);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        return method_8650(pos, false);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public boolean method_8477(class_2338 pos) {
        // Every position counts as loaded here.
        return true;
    }

    public net.minecraft.server.MinecraftServer method_8503() {
        return null;
    }

    public long method_8532() {
        return gameTime;
    }

    public long method_75260() {
        return gameTime;
    }

    /** One game tick: the time, then each block entity's ticker from its block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            class_2338 pos = blockEntity.method_11016();
            class_2680 state = method_8320(pos);
            if (blockEntities.get(pos) == blockEntity && state.method_26204() instanceof class_2343 entityBlock) {
                class_5558 ticker = entityBlock.method_31645(this, state, (class_2591) blockEntity.type);
                if (ticker != null) ticker.method_31663(this, pos, state, blockEntity);
            }
        }
    }
}
