// Stand-in for Minecraft's Options: the camera type, printed when it changes.
package net.minecraft;

public class class_315 {
    private class_5498 cameraType = class_5498.field_26664;

    public class_5498 method_31044() {
        return cameraType;
    }

    public void method_31043(class_5498 cameraType) {
        if (cameraType != this.cameraType) System.out.println("[camera] " + cameraType.label);
        this.cameraType = cameraType;
    }
}
