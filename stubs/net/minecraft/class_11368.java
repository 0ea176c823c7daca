// Stand-in for Minecraft's ValueInput.
package net.minecraft;

import java.util.Optional;

public interface class_11368 {
    Optional<Integer> method_71439(String key);

    Optional<String> method_71441(String key);
}
