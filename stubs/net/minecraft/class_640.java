// Stand-in for Minecraft's PlayerInfo: an online player's profile.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile method_2966) {
}
