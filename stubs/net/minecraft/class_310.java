// Stand-in for Minecraft's client: the local player, its copy of the level, the open screen and the options.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    final int width, height;
    MinecraftServer server;
    private final class_327 font = new class_327();
    private final class_10442 itemModelResolver = new class_10442();
    private final class_634 connection = new class_634();

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public MinecraftServer method_1576() {
        return server;
    }

    /** The client connects to the server as NAME: a new copy of the level, then NAME joins and the world is sent. */
    public void connect(MinecraftServer server, String name, boolean op) {
        this.server = server;
        method_1507(null);
        this.field_1687 = new class_638();
        this.field_1724 = new class_746(name);
        server.method_3760().join(name, op);
        server.level.sendAll();
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) System.out.println("[screen] closed " + field_1755.title.getString());
        field_1755 = screen;
        if (screen != null) {
            System.out.println("[screen] opened " + screen.title.getString());
            screen.open(this, font, width, height);
        }
    }

    public class_10442 method_65386() {
        return itemModelResolver;
    }

    public int method_47599() {
        return 60;
    }

    public class_634 method_1562() {
        return connection;
    }

    /**
     * Runs the task at once on the calling thread; Minecraft's client can queue it for its own
     * thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
