// The start of the stand-in game: loads the mods, starts the integrated server, connects the local client, then plays the action lines it reads.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_11659;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

/**
 * Reads --username, --width and --height as option-value pairs and starts a game through start. It
 * then reads standard input line by line and passes each non-blank, trimmed line to act. start
 * loads the fabric.mod.json entrypoints only once, running every main entrypoint before any client
 * entrypoint, then builds a new server and connects the client. act dispatches on the first word.
 * The first word names a world action or a restart, which keeps the known players and the level. A
 * leading slash runs a command as the player. Otherwise, if a screen is open, actOnScreen handles
 * a click, typed text, a key or a redraw, and a redraw reuses the mouse position from the last
 * click.
 */
public final class Main {
    private static boolean modsLoaded;
    public static MinecraftServer server;
    public static class_310 client;
    private static int mouseX, mouseY;

    public static void main(String[] args) throws IOException {
        String username = "Player";
        int width = 854, height = 480;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--username" -> username = args[i + 1];
                case "--width" -> width = Integer.parseInt(args[i + 1]);
                case "--height" -> height = Integer.parseInt(args[i + 1]);
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        start(username, width, height);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) act(line.trim());
        }
    }

    /** Loads the mods (once), starts a new integrated server and connects the local client to it as an op. */
    public static void start(String username, int width, int height) {
        loadMods();
        server = new MinecraftServer(new LinkedHashMap<>());
        client = new class_310(width, height);
        client.connect(server, username, true);
        System.out.println("ready: " + username + " is playing");
    }

    private static void loadMods() {
        if (modsLoaded) return;
        modsLoaded = true;
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new Gson().fromJson(reader, JsonObject.class));
                }
            }
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
                }
            }
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
    }

    /** One action of the player, as a line of the start's input. */
    public static void act(String line) {
        System.out.println("> " + line);
        String[] words = line.split(" +");
        class_3222 player = server.method_3760().method_14602(client.field_1724.method_5667());
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "creative" -> class_7923.field_44687.entries().forEach((id, tab) -> {
                System.out.println("[creative] " + id + ": " + tab.title().getString());
                tab.items().forEach(item -> System.out.println("  " + item.getName().getString()));
            });
            case "login" -> client.connect(server, words[1], words.length > 2 && words[2].equals("op"));
            case "leave" -> server.method_3760().leave(words[1]);
            case "place" -> {
                class_1747 item = (class_1747) class_7923.field_41178.get(class_2960.method_60655("ludka", "roulette"));
                class_2338 pos = pos(words);
                class_1750 context = new class_1750(server.level, player, new class_1799(item), pos, class_2350.valueOf(words[4].toUpperCase()));
                boolean placed = item.method_7712(context) == class_1269.field_5812;
                System.out.println("[place] " + (placed ? "set " + server.level.method_8320(pos) + " at " + pos : "refused"));
            }
            case "use" -> {
                class_3965 hit = new class_3965(pos(words));
                client.field_1687.method_8320(hit.pos()).method_55781(client.field_1687, client.field_1724, hit);
                server.level.method_8320(hit.pos()).method_55781(server.level, player, hit);
            }
            case "break" -> {
                class_2338 pos = pos(words);
                class_2680 state = server.level.method_8320(pos);
                state.method_26204().method_9576(server.level, pos, state, player);
                server.level.method_8650(pos, false);
                System.out.println("[break] " + state + " at " + pos);
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    server.level.tick();
                    client.field_1687.tick();
                }
            }
            case "restart" -> {
                MinecraftServer old = server;
                server = new MinecraftServer(old.method_3760().known);
                server.level.load(old.level);
                client.connect(server, client.field_1724.method_5820(), false);
            }
            case "render" -> {
                class_2586 blockEntity = client.field_1687.method_8321(pos(words));
                class_5614<class_2586> provider = blockEntity == null ? null : (class_5614<class_2586>) class_5616.PROVIDERS.get(blockEntity.method_11017());
                if (provider == null) {
                    System.out.println("[render] nothing to render there");
                    return;
                }
                class_4587 poseStack = new class_4587();
                poseStack.method_46416(blockEntity.method_11016().method_10263(), blockEntity.method_11016().method_10264(), blockEntity.method_11016().method_10260());
                provider.create(new class_5614.class_5615()).render(blockEntity, poseStack, new class_11659());
            }
            default -> {
                if (line.startsWith("/")) {
                    try {
                        server.commands.execute(line.substring(1), player.createCommandSourceStack());
                    } catch (CommandSyntaxException e) {
                        System.out.println("[" + player.method_5820() + " error] " + e.getMessage());
                    }
                } else if (screen == null) {
                    System.out.println("[screen] none is open");
                } else {
                    actOnScreen(screen, words, line);
                }
            }
        }
    }

    private static void actOnScreen(class_437 screen, String[] words, String line) {
        switch (words[0]) {
            case "click" -> {
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                screen.method_25402(new class_11909(mouseX, mouseY, 0), false);
            }
            case "type" -> line.substring(5).chars().forEach(c -> screen.charTyped((char) c));
            case "key" -> screen.method_25404(new class_11908(switch (words[1]) {
                case "e" -> GLFW.GLFW_KEY_E;
                case "escape" -> GLFW.GLFW_KEY_ESCAPE;
                case "backspace" -> GLFW.GLFW_KEY_BACKSPACE;
                default -> throw new IllegalArgumentException("Unknown key " + words[1]);
            }));
            case "screen" -> screen.method_25394(new class_332(), mouseX, mouseY, 0);
            default -> throw new IllegalArgumentException("Unknown action " + line);
        }
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
