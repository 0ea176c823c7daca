// Stand-in for Minecraft's Player: what it is shown is printed, through the language.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    protected class_1657(String name) {
        super(name);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println("[" + method_5820() + (actionBar ? " action bar] " : " chat] ") + message.getString());
    }

    public GameProfile method_7334() {
        return new GameProfile(method_5667(), method_5820());
    }
}
