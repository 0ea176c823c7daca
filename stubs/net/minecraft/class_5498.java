// Stand-in for Minecraft's CameraType.
package net.minecraft;

public enum class_5498 {
    /**
     * Minecraft also has a front third-person view.
     */
    field_26664("first person"), field_26665("third person back");

    final String label;

    class_5498(String label) {
        this.label = label;
    }
}
