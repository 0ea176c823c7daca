// Stand-in for Minecraft's integrated server: one level, the players, and the command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Map;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3218 level = new class_3218(this);
    public final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
    private final class_3324 playerList;

    /** Starts the server; the players it has known keep their data. */
    public MinecraftServer(Map<String, class_3222> knownPlayers) {
        this.playerList = new class_3324(this, knownPlayers);
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(commands, null, class_2170.class_5364.INTEGRATED));
    }

    public void execute(Runnable task) {
        task.run();
    }

    public class_3324 method_3760() {
        return playerList;
    }
}
